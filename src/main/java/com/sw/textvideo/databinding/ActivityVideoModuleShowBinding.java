/*
 * Binding for activity_video_module_show, which exposes a TabLayout and a ViewPager2 as final
 * fields. Its static inflate and bind factories all resolve against
 * R.layout.activity_video_module_show through ViewDataBinding. The included toolbar is not exposed
 * here; only the concrete subclass holds it.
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

/**
 * The class is abstract because the library supplies the concrete subclass for this layout id when
 * inflate or bind is called.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityVideoModuleShowBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayoutCreateVideo;

  @NonNull
  public final ViewPager2 videPageCreateVideo;

  /**
   * The two views are passed in by the subclass after it has mapped them from the inflated tree.
   */
  protected ActivityVideoModuleShowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayoutCreateVideo, ViewPager2 videPageCreateVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayoutCreateVideo = tabLayoutCreateVideo;
    this.videPageCreateVideo = videPageCreateVideo;
  }

  /**
   * Applies root's layout params and attaches the tree only when attachToRoot is true.
   */
  @NonNull
  public static ActivityVideoModuleShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoModuleShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload that takes a parent ends in this single call into the library.
    return ViewDataBinding.<ActivityVideoModuleShowBinding>inflateInternal(inflater, R.layout.activity_video_module_show, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoModuleShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoModuleShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree returned here is detached; the caller must add it to a window or parent.
    return ViewDataBinding.<ActivityVideoModuleShowBinding>inflateInternal(inflater, R.layout.activity_video_module_show, null, false, component);
  }

  /**
   * The view must come from this layout, or the library will not build this binding.
   */
  public static ActivityVideoModuleShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoModuleShowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityVideoModuleShowBinding)bind(component, view, R.layout.activity_video_module_show);
  }
}
