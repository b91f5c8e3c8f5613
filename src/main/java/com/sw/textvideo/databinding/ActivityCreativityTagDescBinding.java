/*
 * Gives typed access to the views of the activity_creativity_tag_desc layout: a RecyclerView, an
 * included toolbar held as its own nested binding, two TextViews and a VideoView. The static
 * inflate overloads build a new view tree from that layout, and the bind overloads wrap a tree
 * that already exists. Every path ends in the library's inflateInternal or bind, which return the
 * concrete subclass; that subclass fills the final fields through the protected constructor.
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

import com.sw.textvideo.R;

import xyz.doikki.videoplayer.player.VideoView;

public abstract class ActivityCreativityTagDescBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvList;

  /**
   * The toolbar is a binding rather than a view, so its own views are reached through its fields,
   * and its pending bindings are run by this binding.
   */
  @NonNull
  public final IncludeToolbarTransparentBinding toolbar;

  @NonNull
  public final TextView tvTextDesc;

  @NonNull
  public final TextView tvTextTip;

  @NonNull
  public final VideoView vvSameCourse;

  /**
   * _localFieldCount tells the base class how many observed fields to track; the subclass passes
   * 1, which is the toolbar slot.
   */
  protected ActivityCreativityTagDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, IncludeToolbarTransparentBinding toolbar, TextView tvTextDesc,
      TextView tvTextTip, VideoView vvSameCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.tvTextDesc = tvTextDesc;
    this.tvTextTip = tvTextTip;
    this.vvSameCourse = vvSameCourse;
  }

  @NonNull
  public static ActivityCreativityTagDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the component registered with DataBindingUtil as the default, which can be
    // null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreativityTagDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreativityTagDescBinding>inflateInternal(inflater, R.layout.activity_creativity_tag_desc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreativityTagDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreativityTagDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back unattached, and LayoutInflater
    // does not apply its XML layout params until the caller adds it to a container.
    return ViewDataBinding.<ActivityCreativityTagDescBinding>inflateInternal(inflater, R.layout.activity_creativity_tag_desc, null, false, component);
  }

  public static ActivityCreativityTagDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreativityTagDescBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the given view is the root of activity_creativity_tag_desc.
    return (ActivityCreativityTagDescBinding)bind(component, view, R.layout.activity_creativity_tag_desc);
  }
}
