/*
 * Typed access to the seven views of the activity_forget_password layout: phone, code, password
 * and confirm-password fields, a code button, a confirm button and the action bar. The bind and
 * inflate overloads all run through ViewDataBinding with this layout's id. The shorter forms use
 * DataBindingUtil's default component. A subclass supplies the views through the protected
 * constructor, and they stay fixed after that.
 */
package com.lorvadex.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvadex.module_user.R;
import com.lorvadex.module_user.weight.MyActionBar;

/**
 * Typed view holder for the activity_forget_password layout.
 */
public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button codemsg;

  @NonNull
  public final EditText etConfirmInputPassword;

  @NonNull
  public final EditText etInputCode;

  @NonNull
  public final EditText etInputPassword;

  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final MyActionBar myActionBar;

  /**
   * The parameters are in alphabetical name order. A subclass has to pass each view in this order,
   * or the fields get the wrong views.
   */
  protected ActivityForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, Button codemsg, EditText etConfirmInputPassword, EditText etInputCode, EditText etInputPassword, EditText etInputPhone, MyActionBar myActionBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.codemsg = codemsg;
    this.etConfirmInputPassword = etConfirmInputPassword;
    this.etInputCode = etInputCode;
    this.etInputPassword = etInputPassword;
    this.etInputPhone = etInputPhone;
    this.myActionBar = myActionBar;
  }

  /**
   * The view must have been inflated from activity_forget_password, because binding looks it up by
   * that layout id.
   */
  public static ActivityForgetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout, optionally into root, and returns its binding in one step.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides the binding class, so the cast to this type holds.
    return (ActivityForgetPasswordBinding)bind(component, view, R.layout.activity_forget_password);
  }

  @Deprecated
  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot set to true, the new view is added to root as well as bound.
    return (ActivityForgetPasswordBinding)ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root element's layout parameters wait until the view is added to a
    // container.
    return (ActivityForgetPasswordBinding)ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, null, false, component);
  }
}
