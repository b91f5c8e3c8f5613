/*
 * Abstract binding type for activity_new_guide_home, holding the included toolbar's own binding
 * and a VideoView as final, non-null fields. Callers get these fields from the instance returned
 * by inflate or bind. The overloads without a component fetch the default binding component and
 * pass it on to the overloads that give ViewDataBinding the layout resource.
 */
package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import xyz.doikki.videoplayer.player.VideoView;

import com.sw.textvideo.R;

public abstract class ActivityNewGuideHomeBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout, so its views are reached through this object rather
   * than by field on this class.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final VideoView vvCourse;

  /**
   * The subclass passes already-resolved views here; each field is final and cannot be swapped
   * after construction.
   */
  protected ActivityNewGuideHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeToolbarBinding toolbar, VideoView vvCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.vvCourse = vvCourse;
  }

  @NonNull
  public static ActivityNewGuideHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewGuideHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewGuideHomeBinding>inflateInternal(inflater, R.layout.activity_new_guide_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewGuideHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewGuideHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with no attachment returns a detached root, which the caller must place in a
    // window or container.
    return ViewDataBinding.<ActivityNewGuideHomeBinding>inflateInternal(inflater, R.layout.activity_new_guide_home, null, false, component);
  }

  public static ActivityNewGuideHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewGuideHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewGuideHomeBinding)bind(component, view, R.layout.activity_new_guide_home);
  }
}
