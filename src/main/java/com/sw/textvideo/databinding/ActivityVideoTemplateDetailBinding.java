/*
 * Declares the binding type for activity_video_template_detail. It holds final references to a
 * RecyclerView, the included transparent toolbar binding, two TextViews and a VideoView from the
 * doikki player library, all set once in the constructor. The component-free inflate and bind
 * overloads fetch DataBindingUtil's default component and forward to the deprecated ones. Those
 * pass the layout id to ViewDataBinding's inflateInternal for a new tree, or to bind for an
 * existing root.
 */
package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import xyz.doikki.videoplayer.player.VideoView;

import com.sw.textvideo.R;

public abstract class ActivityVideoTemplateDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvUploadHead;

  /**
   * Held as the include's own binding, so the toolbar's views are reached through it, not
   * directly.
   */
  @NonNull
  public final IncludeToolbarTransparentBinding toolbar;

  @NonNull
  public final TextView tvFreeTime;

  @NonNull
  public final TextView tvTemplateConfirm;

  @NonNull
  public final VideoView vvCourse;

  /**
   * Parameters are in field name order; the implementation fills them from slots 3, 1, 4, 5 and 2
   * respectively, matching the ids registered in its static block.
   */
  protected ActivityVideoTemplateDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvUploadHead, IncludeToolbarTransparentBinding toolbar, TextView tvFreeTime, TextView tvTemplateConfirm, VideoView vvCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvUploadHead = rvUploadHead;
    this.toolbar = toolbar;
    this.tvFreeTime = tvFreeTime;
    this.tvTemplateConfirm = tvTemplateConfirm;
    this.vvCourse = vvCourse;
  }

  @NonNull
  public static ActivityVideoTemplateDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoTemplateDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoTemplateDetailBinding>inflateInternal(inflater, R.layout.activity_video_template_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoTemplateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoTemplateDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller attaches the returned root.
    return ViewDataBinding.<ActivityVideoTemplateDetailBinding>inflateInternal(inflater, R.layout.activity_video_template_detail, null, false, component);
  }

  public static ActivityVideoTemplateDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoTemplateDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideoTemplateDetailBinding)bind(component, view, R.layout.activity_video_template_detail);
  }
}
