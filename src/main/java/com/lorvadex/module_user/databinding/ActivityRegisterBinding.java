/*
 * Binds the register screen layout, R.layout.activity_register, to typed view references. The
 * protected constructor stores each view once in a public final field. The static bind and inflate
 * factories are the entry points. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads, which call ViewDataBinding
 * and cast the result to this type. ActivityRegisterBindingImpl is the concrete subclass that
 * finds the views and supplies them.
 */
package com.lorvadex.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvadex.module_user.R;
import com.lorvadex.module_user.weight.MyActionBar;

import pl.droidsonroids.gif.GifImageView;

/**
 * Abstract, so callers get an instance only through bind or inflate, which return
 * ActivityRegisterBindingImpl for this layout.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRegister;

  @NonNull
  public final View checkView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etConfirmInputPassword;

  @NonNull
  public final EditText etConfirmInputPhone;

  @NonNull
  public final EditText etInputPassword;

  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final GifImageView iVCode;

  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final View vline5;

  /**
   * Receives the views already found and cast by the subclass, and hands _localFieldCount to
   * ViewDataBinding; the Impl passes 0 because it observes no fields.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRegister, View checkView, EditText etCode, EditText etConfirmInputPassword,
      EditText etConfirmInputPhone, EditText etInputPassword, EditText etInputPhone,
      GifImageView iVCode, MyActionBar myActionBar, TextView tvPrivacy, View vline5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.checkView = checkView;
    this.etCode = etCode;
    this.etConfirmInputPassword = etConfirmInputPassword;
    this.etConfirmInputPhone = etConfirmInputPhone;
    this.etInputPassword = etInputPassword;
    this.etInputPhone = etInputPhone;
    this.iVCode = iVCode;
    this.myActionBar = myActionBar;
    this.tvPrivacy = tvPrivacy;
    this.vline5 = vline5;
  }

  /**
   * Wraps an already inflated view rather than inflating a new one.
   */
  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged, so attachToRoot true adds the inflated tree
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing R.layout.activity_register lets ViewDataBinding pick the binding class for this
    // layout; the cast assumes it returns this type.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates the layout and builds the binding, so no separate bind call is
    // needed afterwards.
    return (ActivityRegisterBinding)ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is returned detached, and the caller must
    // add it to a parent or use it as content.
    return (ActivityRegisterBinding)ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }
}
