/*
 * Typed view holder for R.layout.activity_text_video_result_detail, exposing a RelativeLayout, a
 * VideoView from the xyz.doikki player library and a nested binding for an included toolbar layout
 * as final fields. Component-less inflate and bind overloads fill in
 * DataBindingUtil.getDefaultComponent() and forward to the component-taking ones. Those pass this
 * layout id to ViewDataBinding for inflation or mapping. Views inside the include are reached
 * through toolbar.
 */
package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import xyz.doikki.videoplayer.player.VideoView;

import com.sw.textvideo.R;

public abstract class ActivityTextVideoResultDetailBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlSaveLocation;

  /**
   * This is the binding of the included layout, not a View; its fields expose the views inside the
   * include.
   */
  @NonNull
  public final IncludeToolbarTransparentRecordBinding toolbar;

  /**
   * This is the player view from the xyz.doikki library, placed in the layout like any other view.
   */
  @NonNull
  public final VideoView vvCourse;

  /**
   * The parameters are in field-name order; the subclass maps array slots onto them, for example
   * slot 3 to rlSaveLocation.
   */
  protected ActivityTextVideoResultDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlSaveLocation, IncludeToolbarTransparentRecordBinding toolbar, VideoView vvCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlSaveLocation = rlSaveLocation;
    this.toolbar = toolbar;
    this.vvCourse = vvCourse;
  }

  @NonNull
  public static ActivityTextVideoResultDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout parameters to the inflated
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTextVideoResultDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate paths name activity_text_video_result_detail, so the binding always wraps that
    // layout.
    return ViewDataBinding.<ActivityTextVideoResultDetailBinding>inflateInternal(inflater, R.layout.activity_text_video_result_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTextVideoResultDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTextVideoResultDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityTextVideoResultDetailBinding>inflateInternal(inflater, R.layout.activity_text_video_result_detail, null, false, component);
  }

  /**
   * Wraps an already inflated tree instead of inflating a new one.
   */
  public static ActivityTextVideoResultDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTextVideoResultDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from activity_text_video_result_detail.
    return (ActivityTextVideoResultDetailBinding)bind(component, view, R.layout.activity_text_video_result_detail);
  }
}
