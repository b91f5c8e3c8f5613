/*
 * Typed view holder for R.layout.activity_text_video_result, exposing no view fields, only static
 * inflate and bind factories. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the component-taking forms. Those hand
 * this layout id to ViewDataBinding, which builds the binding. Access to the tree goes through
 * getRoot() on the base class.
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

public abstract class ActivityTextVideoResultBinding extends ViewDataBinding {
  /**
   * Nothing is captured besides what the base class stores; _localFieldCount sizes its observer
   * slots.
   */
  protected ActivityTextVideoResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityTextVideoResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root with attachToRoot false only supplies layout parameters; with true the tree
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTextVideoResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path names activity_text_video_result, so the result always wraps that layout.
    return ViewDataBinding.<ActivityTextVideoResultBinding>inflateInternal(inflater, R.layout.activity_text_video_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTextVideoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTextVideoResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The tree is inflated without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityTextVideoResultBinding>inflateInternal(inflater, R.layout.activity_text_video_result, null, false, component);
  }

  /**
   * Builds a binding over a tree that is already inflated.
   */
  public static ActivityTextVideoResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTextVideoResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to activity_text_video_result.
    return (ActivityTextVideoResultBinding)bind(component, view, R.layout.activity_text_video_result);
  }
}
