/*
 * Lets a presenter show and hide a screen's loading dialog.
 */
package com.brarefen.common.base;

/**
 * @description: 封装了属性dialog的出现方式，子类若有多个dialog可以重新写
 */
public interface LoadingView {

    void showLoadingDialog();

    void hideLoading();

}
