/*
 * Typed handle on the audio list layout, exposing its RecyclerView and the warning TextView as
 * final fields set once in the constructor. Every static factory ends in one of two library calls
 * tied to R.layout.activity_base_audio_list: bind attaches to a view that already exists, and
 * inflate builds a new view tree first. The short overloads pass the library's default component,
 * and the deprecated ones take one explicitly.
 */
package com.brarefen.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.common.R;

/**
 * Typed view holder for the activity_base_audio_list layout.
 */
public abstract class ActivityBaseAudioListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvWarn;

  protected ActivityBaseAudioListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, TextView tvWarn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.tvWarn = tvWarn;
  }

  /**
   * The view must be a root inflated from this layout, or the cast in the two-argument overload
   * fails.
   */
  public static ActivityBaseAudioListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBaseAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseAudioListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBaseAudioListBinding)bind(component, view, R.layout.activity_base_audio_list);
  }

  @Deprecated
  @NonNull
  public static ActivityBaseAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the new view its layout parameters and, when attachToRoot is true, also becomes
    // its parent.
    return (ActivityBaseAudioListBinding)ViewDataBinding.<ActivityBaseAudioListBinding>inflateInternal(inflater, R.layout.activity_base_audio_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseAudioListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the root view itself, for example through
    // setContentView.
    return (ActivityBaseAudioListBinding)ViewDataBinding.<ActivityBaseAudioListBinding>inflateInternal(inflater, R.layout.activity_base_audio_list, null, false, component);
  }
}
