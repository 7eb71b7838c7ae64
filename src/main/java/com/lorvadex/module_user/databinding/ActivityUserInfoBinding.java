/*
 * Binds the user info screen layout, R.layout.activity_user_info, to typed references for its
 * avatar, name and VIP text views, their two containers and two buttons. The references are public
 * final fields set only in the protected constructor. The static factories either bind an existing
 * view or inflate the layout. The component-free overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which call
 * ViewDataBinding with the layout id and cast the result.
 */
package com.lorvadex.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvadex.module_user.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, and is instantiated as ActivityUserInfoBindingImpl through the factories below.
 */
public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDeleteUser;

  @NonNull
  public final Button btnLoginOut;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVipDay;

  @NonNull
  public final TextView tvVipLevel;

  @NonNull
  public final CircleImageView userHead;

  @NonNull
  public final RelativeLayout vipDayContainer;

  @NonNull
  public final RelativeLayout vipLevelContainer;

  /**
   * The subclass casts the views in its mapped array to these types before this constructor stores
   * them, so the fields here are never re-queried from the view tree.
   */
  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDeleteUser, Button btnLoginOut, TextView tvUserName, TextView tvVipDay,
      TextView tvVipLevel, CircleImageView userHead, RelativeLayout vipDayContainer,
      RelativeLayout vipLevelContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteUser = btnDeleteUser;
    this.btnLoginOut = btnLoginOut;
    this.tvUserName = tvUserName;
    this.tvVipDay = tvVipDay;
    this.tvVipLevel = tvVipLevel;
    this.userHead = userHead;
    this.vipDayContainer = vipDayContainer;
    this.vipLevelContainer = vipLevelContainer;
  }

  /**
   * Uses the default component and expects a view inflated from activity_user_info.
   */
  public static ActivityUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the binding class, and the cast depends on that
    // being this type.
    return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
  }

  @Deprecated
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step, respecting root and attachToRoot as given.
    return (ActivityUserInfoBinding)ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree is not attached anywhere when returned.
    return (ActivityUserInfoBinding)ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }
}
