/*
 * Typed handle on the privacy-or-agreement layout, exposing a VTBRefreshLayout as swipeFresh and a
 * WebView as tvContent, both final and set once in the constructor. The static bind overloads wrap
 * an existing view and the inflate overloads create one. Each ends in a library call with
 * R.layout.activity_user_pravicy_or_agreement and a cast to this type. The short overloads supply
 * the library's default component.
 */
package com.brarefen.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.common.R;
import com.brarefen.common.widget.view.VTBRefreshLayout;

/**
 * Typed view holder for the activity_user_pravicy_or_agreement layout.
 */
public abstract class ActivityUserPravicyOrAgreementBinding extends ViewDataBinding {
  @NonNull
  public final VTBRefreshLayout swipeFresh;

  @NonNull
  public final WebView tvContent;

  /**
   * _localFieldCount tells how many observable fields the subclass watches; the implementation
   * passes 0.
   */
  protected ActivityUserPravicyOrAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VTBRefreshLayout swipeFresh, WebView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeFresh = swipeFresh;
    this.tvContent = tvContent;
  }

  public static ActivityUserPravicyOrAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserPravicyOrAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserPravicyOrAgreementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout; another layout's binding fails the cast.
    return (ActivityUserPravicyOrAgreementBinding)bind(component, view, R.layout.activity_user_pravicy_or_agreement);
  }

  @Deprecated
  @NonNull
  public static ActivityUserPravicyOrAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and it also becomes the parent when attachToRoot is true.
    return (ActivityUserPravicyOrAgreementBinding)ViewDataBinding.<ActivityUserPravicyOrAgreementBinding>inflateInternal(inflater, R.layout.activity_user_pravicy_or_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserPravicyOrAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserPravicyOrAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the returned root is unattached and sized without parent layout parameters.
    return (ActivityUserPravicyOrAgreementBinding)ViewDataBinding.<ActivityUserPravicyOrAgreementBinding>inflateInternal(inflater, R.layout.activity_user_pravicy_or_agreement, null, false, component);
  }
}
