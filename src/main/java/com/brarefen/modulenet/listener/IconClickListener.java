/*
 * Single-method callback that receives a value when a title-bar icon is clicked.
 */
package com.brarefen.modulenet.listener;

/**
 * 标题栏图标点击回调
 */
public interface IconClickListener<T> {

    void onIconClick(T t);
}
