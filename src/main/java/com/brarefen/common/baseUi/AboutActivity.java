/*
 * Shows an about screen. initView fills in the toolbar title, the app name from AppConfig, and the
 * version name and app icon read through AppInfoUtils.
 */
package com.brarefen.common.baseUi;

import android.os.Bundle;
import android.view.View;

import com.brarefen.common.R;
import com.brarefen.common.base.Releasable;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.databinding.ActivityAboutBinding;
import com.brarefen.common.config.AppConfig;
import com.brarefen.common.utils.AppInfoUtils;

/**
 * 关于界面
 */
public class AboutActivity extends WrapperBaseActivity<ActivityAboutBinding,Releasable> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creates binding, so it must come before anything that reads binding.
        setDataBindingLayout(R.layout.activity_about);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void initView() {
        initToolBar(getString(R.string.common_title_01));
        binding.tvName.setText(AppConfig.appName);
        binding.tvVersion.setText(AppInfoUtils.getVersionName(mContext));
        binding.ivLogo.setImageBitmap(AppInfoUtils.getAppIcon(mContext));
    }

    @Override
    public void onClickCallback(View v) {

    }



}
