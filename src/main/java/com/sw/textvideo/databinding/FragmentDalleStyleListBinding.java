/*
 * Binds the style-list fragment layout, exposing no view fields beyond the root that
 * ViewDataBinding already holds. Its static factories inflate R.layout.fragment_dalle_style_list
 * or bind an existing view. Factories without a component argument forward to their component
 * overloads using DataBindingUtil's default component.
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

public abstract class FragmentDalleStyleListBinding extends ViewDataBinding {
  /**
   * Only forwards to the superclass, since this layout gives no child view a field.
   */
  protected FragmentDalleStyleListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Delegates with the default component; attachToRoot chooses between adding the tree to root and
   * only using root's layout parameters.
   */
  @NonNull
  public static FragmentDalleStyleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDalleStyleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDalleStyleListBinding>inflateInternal(inflater, R.layout.fragment_dalle_style_list, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching.
   */
  @NonNull
  public static FragmentDalleStyleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDalleStyleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDalleStyleListBinding>inflateInternal(inflater, R.layout.fragment_dalle_style_list, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout.
   */
  public static FragmentDalleStyleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDalleStyleListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from fragment_dalle_style_list.
    return (FragmentDalleStyleListBinding)bind(component, view, R.layout.fragment_dalle_style_list);
  }
}
