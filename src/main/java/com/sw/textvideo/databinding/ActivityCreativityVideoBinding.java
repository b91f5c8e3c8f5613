/*
 * Gives typed access to the views of the activity_creativity_video layout: a TabLayout, a
 * ViewPager2 and an included record toolbar kept as a nested binding. The inflate overloads create
 * a tree from that layout, and the bind overloads wrap an existing one. Both go through the
 * library, which returns the concrete subclass that fills the three final fields through the
 * protected constructor.
 */
package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sw.textvideo.R;

public abstract class ActivityCreativityVideoBinding extends ViewDataBinding {

  @NonNull
  public final TabLayout tabLayoutCreateVideo;

  /**
   * The toolbar is a nested binding; its views are reached through its own fields.
   */
  @NonNull
  public final IncludeToolbarTransparentRecordBinding toolbar;

  @NonNull
  public final ViewPager2 videPageCreateVideo;

  /**
   * _localFieldCount is the number of observed fields; the subclass passes 1, which is the
   * toolbar.
   */
  protected ActivityCreativityVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayoutCreateVideo,
      IncludeToolbarTransparentRecordBinding toolbar, ViewPager2 videPageCreateVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayoutCreateVideo = tabLayoutCreateVideo;
    this.toolbar = toolbar;
    this.videPageCreateVideo = videPageCreateVideo;
  }

  @NonNull
  public static ActivityCreativityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component can be null when DataBindingUtil has none registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreativityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreativityVideoBinding>inflateInternal(inflater, R.layout.activity_creativity_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreativityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreativityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root: with no parent, the XML layout params of the root are not applied
    // until the caller adds it to a container.
    return ViewDataBinding.<ActivityCreativityVideoBinding>inflateInternal(inflater, R.layout.activity_creativity_video, null, false, component);
  }

  public static ActivityCreativityVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreativityVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of activity_creativity_video.
    return (ActivityCreativityVideoBinding)bind(component, view, R.layout.activity_creativity_video);
  }
}
