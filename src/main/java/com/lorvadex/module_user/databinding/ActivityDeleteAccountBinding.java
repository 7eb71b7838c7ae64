/*
 * Typed access to the three views of the activity_delete_account layout: the delete button, the
 * password field and the action bar. Each static bind or inflate goes through ViewDataBinding with
 * this layout's id. The shorter overloads pass DataBindingUtil's default component. A concrete
 * subclass finds the views and passes them into the final fields through the protected
 * constructor.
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
 * Typed view holder for the activity_delete_account layout.
 */
public abstract class ActivityDeleteAccountBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDelete;

  @NonNull
  public final EditText etInputPassword;

  @NonNull
  public final MyActionBar myActionBar;

  /**
   * _localFieldCount is the number of observed fields. Each view reference is stored once and
   * never changes afterwards.
   */
  protected ActivityDeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDelete, EditText etInputPassword, MyActionBar myActionBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.etInputPassword = etInputPassword;
    this.myActionBar = myActionBar;
  }

  /**
   * Binds a view that was already inflated. The view must come from activity_delete_account,
   * because the lookup is done by that layout id.
   */
  public static ActivityDeleteAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot follows LayoutInflater rules: when it is true and root is given, the inflated
   * view is added to root.
   */
  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeleteAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding class is produced, which is why the cast to this type
    // holds.
    return (ActivityDeleteAccountBinding)bind(component, view, R.layout.activity_delete_account);
  }

  @Deprecated
  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one step, so the returned object already holds the three
    // views.
    return (ActivityDeleteAccountBinding)ViewDataBinding.<ActivityDeleteAccountBinding>inflateInternal(inflater, R.layout.activity_delete_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the layout parameters of the root element are not applied
    // until the view is added somewhere.
    return (ActivityDeleteAccountBinding)ViewDataBinding.<ActivityDeleteAccountBinding>inflateInternal(inflater, R.layout.activity_delete_account, null, false, component);
  }
}
