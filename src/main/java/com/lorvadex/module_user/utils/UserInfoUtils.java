/*
 * Keeps the logged-in user's UserInfoEntity as JSON in the default SPUtils preferences, with an
 * in-memory copy loaded lazily on first read. Save, read and clear share that cached field, so a
 * read after clearLoginInfo goes back to preferences and finds nothing. The phone, VIP name and
 * VIP days helpers first check isLogin, so they return fallback text instead of reading a missing
 * user.
 */
package com.lorvadex.module_user.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.lorvadex.module_user.entity.UserInfoEntity;

/**
 * 本地登录信息，保存在SharedPreferences中，重启后仍在
 */
public class UserInfoUtils {
    private static final String KEY_USER_INFO = "user_info";
    /**
     * One day in milliseconds, used to round the remaining VIP time up to whole days.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    private static final UserInfoUtils INSTANCE = new UserInfoUtils();

    private final Gson gson = new Gson();
    private UserInfoEntity userInfoEntity;

    public static UserInfoUtils getInstance() {
        return INSTANCE;
    }

    public void saveUserInfoToLocal(UserInfoEntity entity) {
        userInfoEntity = entity;
        SPUtils.getInstance().put(KEY_USER_INFO, gson.toJson(entity));
    }

    public UserInfoEntity getUserInfoEntity() {
        // Only the first read after start-up or a clear touches preferences; an absent or empty
        // value leaves the result null.
        if (userInfoEntity == null) {
            String json = SPUtils.getInstance().getString(KEY_USER_INFO, "");
            if (!TextUtils.isEmpty(json)) {
                userInfoEntity = gson.fromJson(json, UserInfoEntity.class);
            }
        }
        return userInfoEntity;
    }

    public void clearLoginInfo() {
        userInfoEntity = null;
        SPUtils.getInstance().remove(KEY_USER_INFO);
    }

    public boolean isLogin() {
        UserInfoEntity entity = getUserInfoEntity();
        // Counts as logged in only with a stored entity, a non-empty token and a non-null nested
        // user info.
        return entity != null && !TextUtils.isEmpty(entity.getLoginToken()) && entity.getUserInfo() != null;
    }

    /**
     * 是否为手机号账号
     */
    public boolean isPhoneNum() {
        return isLogin() && !TextUtils.isEmpty(getUserInfoEntity().getUserInfo().getPhone());
    }

    public String getVipNameByType() {
        if (!isLogin()) {
            return "非会员";
        }
        // Vip 1 and 2 have names; any other value, including 0, reads as a non-member.
        switch (getUserInfoEntity().getUserInfo().getVip()) {
            case 1:
                return "会员";
            case 2:
                return "永久会员";
            default:
                return "非会员";
        }
    }

    /**
     * 会员剩余天数，不足一天按一天计
     */
    public String getShowVipDaysByType() {
        if (!isLogin()) {
            return "0天";
        }
        UserInfoEntity.UserInfo userInfo = getUserInfoEntity().getUserInfo();
        if (userInfo.getVip() == 2) {
            return "永久";
        }
        if (userInfo.getVip() == 0) {
            return "0天";
        }
        // Ceiling division: 1 ms left gives 1 day, exactly 2 days gives 2, and a past end time
        // gives 0.
        long left = userInfo.getVipEndTime() - System.currentTimeMillis();
        return (left <= 0 ? 0 : (left + DAY - 1) / DAY) + "天";
    }
}
