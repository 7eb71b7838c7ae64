/*
 * Typed handle on the feedback layout, exposing as final fields the content EditText, the QQ row
 * and its text, the commit text and the tip text. All bind and inflate overloads end in a library
 * call carrying R.layout.activity_feedback, and the result is cast to this type. Overloads without
 * a component argument use the library's default component.
 */
package com.brarefen.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.common.R;

/**
 * Typed view holder for the activity_feedback layout.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout layoutQq;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvTip;

  /**
   * Parameters come in alphabetical order of field name, not layout order; the implementation
   * reorders its slots to match.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, LinearLayout layoutQq, TextView tvCommit, TextView tvQq, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.layoutQq = layoutQq;
    this.tvCommit = tvCommit;
    this.tvQq = tvQq;
    this.tvTip = tvTip;
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's binding is the feedback one; a view from another layout makes
    // the cast throw.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false only borrows root's layout parameters.
    return (ActivityFeedbackBinding)ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent: the root view comes back unattached, for the caller to place.
    return (ActivityFeedbackBinding)ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }
}
