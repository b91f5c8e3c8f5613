/*
 * Abstract binding for the layout_guide_2 layout, which exposes no child view fields. The inflate
 * overloads create a new view tree from that layout, under an optional parent or detached, and the
 * bind overloads wrap an existing one. Those without a component argument fill in
 * DataBindingUtil's default component before forwarding.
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

public abstract class LayoutGuide2Binding extends ViewDataBinding {
  /**
   * Takes only the root and the count of observed fields; the subclass passes 0.
   */
  protected LayoutGuide2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutGuide2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGuide2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters.
    return ViewDataBinding.<LayoutGuide2Binding>inflateInternal(inflater, R.layout.layout_guide_2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGuide2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGuide2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutGuide2Binding>inflateInternal(inflater, R.layout.layout_guide_2, null, false, component);
  }

  public static LayoutGuide2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGuide2Binding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a layout_guide_2 hierarchy for this cast to hold.
    return (LayoutGuide2Binding)bind(component, view, R.layout.layout_guide_2);
  }
}
