/*
 * Typed access to the twelve views of the activity_login layout: phone, password and code inputs,
 * a GIF code image, the login button, text links, a check view, images and the action bar. The
 * bind and inflate overloads pass this layout's id to ViewDataBinding. The short forms use
 * DataBindingUtil's default component. A subclass passes all twelve views in through the protected
 * constructor, and the fields never change after that.
 */
package com.lorvadex.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvadex.module_user.R;
import com.lorvadex.module_user.weight.MyActionBar;

import pl.droidsonroids.gif.GifImageView;

/**
 * Typed view holder for the activity_login layout.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  /**
   * Typed as a plain View, so only View methods can be used on it without a cast.
   */
  @NonNull
  public final View checkView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etInputPassword;

  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final ImageView ivChangePwdStatus;

  /**
   * A GifImageView from android-gif-drawable, so it can play animated GIFs.
   */
  @NonNull
  public final GifImageView iVCode;

  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvRegister;

  /**
   * The parameters are in alphabetical name order, which callers must follow exactly. The two
   * EditTexts after etCode, for example, are password and then phone.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, View checkView, EditText etCode, EditText etInputPassword, EditText etInputPhone, ImageView iconImg, ImageView ivChangePwdStatus, GifImageView iVCode, MyActionBar myActionBar, TextView tvForgetPassword, TextView tvPrivacy, TextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.checkView = checkView;
    this.etCode = etCode;
    this.etInputPassword = etInputPassword;
    this.etInputPhone = etInputPhone;
    this.iconImg = iconImg;
    this.ivChangePwdStatus = ivChangePwdStatus;
    this.iVCode = iVCode;
    this.myActionBar = myActionBar;
    this.tvForgetPassword = tvForgetPassword;
    this.tvPrivacy = tvPrivacy;
    this.tvRegister = tvRegister;
  }

  /**
   * Binds an existing view, which must have been inflated from activity_login because the lookup
   * is done by that layout id.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates and binds in one call, optionally adding the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides the binding class, so the cast to this type holds.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is given, the inflated view is also added to root.
    return (ActivityLoginBinding)ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent, so the root element's layout parameters apply only once
    // it is added to a container.
    return (ActivityLoginBinding)ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }
}
