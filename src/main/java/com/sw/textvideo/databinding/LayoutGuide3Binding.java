/*
 * Abstract binding for layout_guide_3; it keeps no child view fields. Two inflate overloads and
 * one bind overload take no component and forward DataBindingUtil's default component to the
 * matching deprecated overload, which hands R.layout.layout_guide_3 to ViewDataBinding. Inflate
 * creates a new view tree, while bind wraps one that already exists.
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

public abstract class LayoutGuide3Binding extends ViewDataBinding {
  /**
   * Only the root and the observed field count are passed; the subclass uses 0.
   */
  protected LayoutGuide3Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutGuide3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGuide3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true receives the new view; with false it only provides
    // layout parameters.
    return ViewDataBinding.<LayoutGuide3Binding>inflateInternal(inflater, R.layout.layout_guide_3, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGuide3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGuide3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflate: with no parent, the XML root's layout parameters are not applied.
    return ViewDataBinding.<LayoutGuide3Binding>inflateInternal(inflater, R.layout.layout_guide_3, null, false, component);
  }

  public static LayoutGuide3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGuide3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails unless view is the root of a layout_guide_3 hierarchy.
    return (LayoutGuide3Binding)bind(component, view, R.layout.layout_guide_3);
  }
}
