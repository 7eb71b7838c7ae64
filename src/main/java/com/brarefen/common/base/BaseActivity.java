/*
 * Base screen that keeps a binding slot, a context reference and one progress dialog built on
 * first use. Overriding setContentView(View) makes a subclass's initView and then bindEvent run
 * right after the view is attached. onClick forwards every click to onClickCallback, so one
 * handler serves all views that use the activity as listener. The dialog shows whatever text
 * setLoadingWarn last stored and is dismissed by hideLoading and in onDestroy.
 */
package com.brarefen.common.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;

/**
 * @description: activity基类，持有dataBinding和加载框；布局设置后依次执行initView和bindEvent
 */
public abstract class BaseActivity<BD extends ViewDataBinding, T extends Releasable> extends AppCompatActivity
        implements View.OnClickListener, LoadingView {

    protected BD binding;

    protected Context mContext;

    private ProgressDialog loadingDialog;

    private String loadingWarn = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    public abstract void setDataBindingLayout(int layoutID);

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        initView();
        bindEvent();
    }

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View v);

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    /**
     * 状态栏使用深色图标
     */
    public void setStatusBar() {
        // Replaces all system UI visibility flags with just the light-status-bar flag, so any
        // flags set earlier are cleared.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public void setLoadingWarn(String warn) {
        loadingWarn = warn;
    }

    @Override
    public void showLoadingDialog() {
        // Built once and reused; back press and outside touches cannot cancel it, so hideLoading
        // must close it.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setCancelable(false);
        }
        loadingDialog.setMessage(loadingWarn);
        loadingDialog.show();
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the activity goes away, so the dialog window is not left attached to a
        // destroyed activity.
        hideLoadingDialog();
        super.onDestroy();
    }
}
