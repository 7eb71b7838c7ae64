/*
 * Returns the application package name of the given context through Context.getPackageName.
 */
package com.lorvadex.module_user.utils;

import android.content.Context;

/**
 * 应用包信息
 */
public class AppPackageInfo {

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
