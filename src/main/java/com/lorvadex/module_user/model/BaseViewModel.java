/*
 * Drives a screen through three LiveData fields it observes: loading text (null hides it), toast
 * text and a finish flag. The methods only set values, and setValue must run on the main thread.
 * handlerTokenError hides loading, wipes the stored login through UserInfoUtils, then posts a
 * re-login toast.
 */
package com.lorvadex.module_user.model;

import androidx.lifecycle.MutableLiveData;

import com.lorvadex.module_user.utils.UserInfoUtils;

/**
 * ViewModel基类：通过LiveData让界面显示或隐藏加载框、提示、关闭
 */
public class BaseViewModel {
    /**
     * 加载提示文字，null 表示隐藏加载框
     */
    public MutableLiveData<String> loadingText = new MutableLiveData<>();
    public MutableLiveData<String> toastText = new MutableLiveData<>();
    public MutableLiveData<Boolean> finishPage = new MutableLiveData<>();

    public void showLoading(String text) {
        loadingText.setValue(text);
    }

    public void hideLoading() {
        loadingText.setValue(null);
    }

    public void showToast(String msg) {
        toastText.setValue(msg);
    }

    public void finishActivity() {
        finishPage.setValue(true);
    }

    /**
     * 登录失效：清除本地登录信息并提示
     */
    public void handlerTokenError() {
        hideLoading();
        UserInfoUtils.getInstance().clearLoginInfo();
        showToast("登录已失效，请重新登录");
    }
}
