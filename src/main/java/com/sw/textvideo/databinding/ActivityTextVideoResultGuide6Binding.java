/*
 * Holds typed references to the views of the activity_text_video_result_guide6 layout and offers
 * static ways to get them, either by inflating that layout or by attaching to a view already
 * inflated from it. Each factory ends in a ViewDataBinding helper keyed by that layout id, which
 * returns the concrete binding after the located views have been passed up through the protected
 * constructor. The fields are final and set once there, so callers can read them as soon as
 * inflate or bind returns.
 */
package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import xyz.doikki.videoplayer.player.VideoView;

import com.sw.textvideo.R;

public abstract class ActivityTextVideoResultGuide6Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flPadding;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView saveVideo;

  /**
   * The status area comes from an included layout, so it is exposed as its own binding; reach its
   * views through toolbarStatus.
   */
  @NonNull
  public final IncludeTextVideoStatusBinding toolbarStatus;

  @NonNull
  public final TextView tvVideoResultSave;

  @NonNull
  public final VideoView vvResult;

  protected ActivityTextVideoResultGuide6Binding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flPadding, ImageView ivBack, ImageView ivClose, TextView saveVideo, IncludeTextVideoStatusBinding toolbarStatus, TextView tvVideoResultSave, VideoView vvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flPadding = flPadding;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.saveVideo = saveVideo;
    this.toolbarStatus = toolbarStatus;
    this.tvVideoResultSave = tvVideoResultSave;
    this.vvResult = vvResult;
  }

  @NonNull
  public static ActivityTextVideoResultGuide6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the app-wide default component from DataBindingUtil, which stays null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTextVideoResultGuide6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTextVideoResultGuide6Binding>inflateInternal(inflater, R.layout.activity_text_video_result_guide6, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTextVideoResultGuide6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTextVideoResultGuide6Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false: the root gets no parent layout params, and the caller must
    // add it to a view tree.
    return ViewDataBinding.<ActivityTextVideoResultGuide6Binding>inflateInternal(inflater, R.layout.activity_text_video_result_guide6, null, false, component);
  }

  public static ActivityTextVideoResultGuide6Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTextVideoResultGuide6Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTextVideoResultGuide6Binding)bind(component, view, R.layout.activity_text_video_result_guide6);
  }
}
