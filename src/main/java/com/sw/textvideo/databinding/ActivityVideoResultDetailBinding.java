/*
 * Declares the binding type for activity_video_result_detail, which exposes no views and only
 * static factories. Each overload without a component fetches DataBindingUtil's default component
 * and forwards to its deprecated twin. Those pass the layout id to ViewDataBinding's
 * inflateInternal for a new tree, or to bind for a view already inflated from the layout.
 */
package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.textvideo.R;

public abstract class ActivityVideoResultDetailBinding extends ViewDataBinding {
  /**
   * Only subclasses call this; the local field count goes unchanged to ViewDataBinding.
   */
  protected ActivityVideoResultDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityVideoResultDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoResultDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoResultDetailBinding>inflateInternal(inflater, R.layout.activity_video_result_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoResultDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoResultDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoResultDetailBinding>inflateInternal(inflater, R.layout.activity_video_result_detail, null, false, component);
  }

  public static ActivityVideoResultDetailBinding bind(@NonNull View view) {
    // The view is looked up against the activity_video_result_detail layout id, so it should be
    // the root of a tree inflated from that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoResultDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideoResultDetailBinding)bind(component, view, R.layout.activity_video_result_detail);
  }
}
