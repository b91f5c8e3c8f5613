/*
 * Typed view holder for R.layout.activity_text_video_creating, exposing a FrameLayout, a
 * ProgressBar, a TextView and two nested bindings for included layouts as final fields.
 * Component-less inflate and bind overloads supply DataBindingUtil.getDefaultComponent() and
 * forward to the overloads that accept a component. Those hand this layout id to ViewDataBinding
 * for inflation or mapping. Views inside the includes are reached through toolbar and
 * toolbarStatus.
 */
package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.textvideo.R;

public abstract class ActivityTextVideoCreatingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flPadding;

  @NonNull
  public final ProgressBar pbProgress;

  /**
   * This holds the included layout's binding, not a View; its own fields expose that layout's
   * views.
   */
  @NonNull
  public final IncludeToolbarVideoContentBinding toolbar;

  @NonNull
  public final IncludeTextVideoStatusBinding toolbarStatus;

  @NonNull
  public final TextView tvProgress;

  /**
   * The parameters follow field-name order; the subclass maps bindings-array slots onto them, for
   * example slot 5 to pbProgress.
   */
  protected ActivityTextVideoCreatingBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flPadding, ProgressBar pbProgress, IncludeToolbarVideoContentBinding toolbar, IncludeTextVideoStatusBinding toolbarStatus, TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flPadding = flPadding;
    this.pbProgress = pbProgress;
    this.toolbar = toolbar;
    this.toolbarStatus = toolbarStatus;
    this.tvProgress = tvProgress;
  }

  @NonNull
  public static ActivityTextVideoCreatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout parameters to the inflated
    // root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTextVideoCreatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end up naming activity_text_video_creating, so the returned binding
    // always wraps that layout.
    return ViewDataBinding.<ActivityTextVideoCreatingBinding>inflateInternal(inflater, R.layout.activity_text_video_creating, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTextVideoCreatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTextVideoCreatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the returned root is detached until the caller places it.
    return ViewDataBinding.<ActivityTextVideoCreatingBinding>inflateInternal(inflater, R.layout.activity_text_video_creating, null, false, component);
  }

  /**
   * Wraps a tree that is already inflated rather than inflating a new one.
   */
  public static ActivityTextVideoCreatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTextVideoCreatingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_text_video_creating.
    return (ActivityTextVideoCreatingBinding)bind(component, view, R.layout.activity_text_video_creating);
  }
}
