/*
 * A login result that holds a token and a nested UserInfo with id, phone, nickname and membership
 * fields. Only the profile has a setter, so the token stays as it was first set while the profile
 * can be replaced.
 */
package com.lorvadex.module_user.entity;

/**
 * 登录结果：登录token与用户信息
 */
public class UserInfoEntity {
    private String loginToken;
    private UserInfo userInfo;

    public String getLoginToken() {
        return loginToken;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * Replaces the whole profile object, while the token stays unchanged.
     */
    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Static nested class, so a UserInfo can be created and held without an outer instance.
     */
    public static class UserInfo {
        private String userId;
        private String phone;
        private String nickname;
        /**
         * 会员类型：0 非会员，1 会员，2 永久会员
         */
        private int vip;
        /**
         * 会员到期时间(ms)
         */
        private long vipEndTime;

        public String getUserId() {
            return userId;
        }

        public String getPhone() {
            return phone;
        }

        public String getNickname() {
            return nickname;
        }

        public int getVip() {
            return vip;
        }

        public long getVipEndTime() {
            return vipEndTime;
        }
    }
}
