/*
 * Reads and writes boolean flags in the default SPUtils preferences file; a key never saved
 * returns the caller's default.
 */
package com.lorvadex.module_user.utils;

import com.blankj.utilcode.util.SPUtils;

/**
 * 键值存储，保存在SharedPreferences中
 */
public class MmkvUtils {

    public static boolean get(String key, boolean defValue) {
        return SPUtils.getInstance().getBoolean(key, defValue);
    }

    public static void save(String key, boolean value) {
        SPUtils.getInstance().put(key, value);
    }
}
