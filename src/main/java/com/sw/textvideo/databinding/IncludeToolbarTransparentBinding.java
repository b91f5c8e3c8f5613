/*
 * Exposes the transparent toolbar layout's Toolbar, its title and a right-side text view as public
 * final fields. The Toolbar is also the layout's root in IncludeToolbarTransparentBindingImpl.
 * Instances come from inflating include_toolbar_transparent, with or without a parent, or from
 * binding an existing root. The component-free overloads use DataBindingUtil's default component
 * and delegate.
 */
package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.textvideo.R;

public abstract class IncludeToolbarTransparentBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvRight;

  /**
   * toolbarTitle and tvRight share a type. A subclass must pass them in this order, or the title
   * and the right text would be swapped without a compile error.
   */
  protected IncludeToolbarTransparentBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, TextView toolbarTitle, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvRight = tvRight;
  }

  @NonNull
  public static IncludeToolbarTransparentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the inflated Toolbar is added to
    // root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeToolbarTransparentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflating path for this type loads include_toolbar_transparent.
    return ViewDataBinding.<IncludeToolbarTransparentBinding>inflateInternal(inflater, R.layout.include_toolbar_transparent, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeToolbarTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeToolbarTransparentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach. The caller must add the returned Toolbar to a
    // container.
    return ViewDataBinding.<IncludeToolbarTransparentBinding>inflateInternal(inflater, R.layout.include_toolbar_transparent, null, false, component);
  }

  public static IncludeToolbarTransparentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeToolbarTransparentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of include_toolbar_transparent.
    return (IncludeToolbarTransparentBinding)bind(component, view, R.layout.include_toolbar_transparent);
  }
}
