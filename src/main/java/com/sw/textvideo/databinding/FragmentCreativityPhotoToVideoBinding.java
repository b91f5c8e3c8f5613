/*
 * Declares the binding type for fragment_creativity_photo_to_video. It exposes no views as fields,
 * so callers reach the hierarchy only through the binding's root. Static inflate overloads build
 * the tree from that layout, and bind overloads wrap an existing root. Overloads without a
 * component pass the DataBindingUtil default.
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

public abstract class FragmentCreativityPhotoToVideoBinding extends ViewDataBinding {
  /**
   * Takes no view parameters; only the component, the root and the field count go to
   * ViewDataBinding.
   */
  protected FragmentCreativityPhotoToVideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentCreativityPhotoToVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreativityPhotoToVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches the tree to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentCreativityPhotoToVideoBinding>inflateInternal(inflater, R.layout.fragment_creativity_photo_to_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreativityPhotoToVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreativityPhotoToVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation.
    return ViewDataBinding.<FragmentCreativityPhotoToVideoBinding>inflateInternal(inflater, R.layout.fragment_creativity_photo_to_video, null, false, component);
  }

  public static FragmentCreativityPhotoToVideoBinding bind(@NonNull View view) {
    // Default component, then the bind for this layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreativityPhotoToVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding to build, and the cast narrows it.
    return (FragmentCreativityPhotoToVideoBinding)bind(component, view, R.layout.fragment_creativity_photo_to_video);
  }
}
