/*
 * Shows a message as a short toast through utilcode's ToastUtils.
 */
package com.brarefen.common.utils;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 短提示
 */
public class ToastUtils2 {

    public static void showToast(String msg) {
        ToastUtils.showShort(msg);
    }
}
