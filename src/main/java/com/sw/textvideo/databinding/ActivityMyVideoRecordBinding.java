/*
 * Binds the activity_my_video_record layout without exposing any views of its own, so callers
 * reach only the root through the base class. The static inflate and bind methods load the layout
 * and return the concrete subclass.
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

public abstract class ActivityMyVideoRecordBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because there are no fields to set.
   */
  protected ActivityMyVideoRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the default binding component; a null root leaves the layout's root layout parameters
   * unapplied.
   */
  @NonNull
  public static ActivityMyVideoRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyVideoRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyVideoRecordBinding>inflateInternal(inflater, R.layout.activity_my_video_record, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent.
   */
  @NonNull
  public static ActivityMyVideoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyVideoRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyVideoRecordBinding>inflateInternal(inflater, R.layout.activity_my_video_record, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static ActivityMyVideoRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyVideoRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyVideoRecordBinding)bind(component, view, R.layout.activity_my_video_record);
  }
}
