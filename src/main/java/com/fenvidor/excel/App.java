/*
 * At application start, sets up the utilcode library. It then fills the static AppConfig fields
 * from string resources, the package name and the launcher icon, so other modules can read them.
 */
package com.fenvidor.excel;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.brarefen.common.config.AppConfig;

/**
 * 应用入口：填写公共配置
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // This has to run before any utilcode call, such as the toasts and dp conversions used
        // elsewhere.
        Utils.init(this);
        AppConfig.appName = getString(R.string.app_name);
        AppConfig.packageName = getPackageName();
        AppConfig.companyName = getString(R.string.company_name);
        AppConfig.channelType = getString(R.string.channel_type);
        AppConfig.appPrivacy = getString(R.string.app_privacy);
        AppConfig.appIcon = R.mipmap.ic_launcher;
    }
}
