/*
 * Flags a call as a fast click when it comes under 500 ms after the previous call; every call,
 * fast or not, resets the reference time.
 */
package com.lorvadex.module_user.utils;

import android.os.SystemClock;

/**
 * 防止快速重复点击
 */
public class QuickClickUtils {
    private static final long MIN_CLICK_INTERVAL = 500;
    /**
     * Starting at -500 means the first call is never fast.
     */
    private static long lastClickTime = -MIN_CLICK_INTERVAL;

    /**
     * 距上次点击不足500ms时为快速点击
     */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - lastClickTime < MIN_CLICK_INTERVAL;
        lastClickTime = now;
        return fast;
    }
}
