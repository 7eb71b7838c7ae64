/*
 * Integer codes that tell event kinds apart in EventEntity. Each constant is a distinct value from
 * 1001 to 1007.
 */
package com.lorvadex.module_user.constant;

/**
 * EventBus 事件码
 */
public class EventCode {
    public static final int LOGIN_SUCCESS = 1001;
    public static final int REGISTER_SUCCESS = 1002;
    public static final int ACCOUNT_LOGOUT = 1003;
    public static final int CLOSE_LOGIN = 1004;
    public static final int LOGOUT = 1005;
    public static final int CLOSE_PAGE = 1006;
    public static final int USER_INFO_CHANGED = 1007;
}
