/*
 * Gives typed access to the include_toolbar_transparent_close layout. That layout names no child
 * views, so this binding only offers ways to create it or attach it. Each inflate overload without
 * a component fills in DataBindingUtil.getDefaultComponent() and forwards to the overload that
 * takes one. That overload hands the layout id to ViewDataBinding.inflateInternal, and bind does
 * the same for a view that was already inflated.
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

public abstract class IncludeToolbarTransparentCloseBinding extends ViewDataBinding {
  protected IncludeToolbarTransparentCloseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncludeToolbarTransparentCloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeToolbarTransparentCloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller must add
    // the returned root to it.
    return ViewDataBinding.<IncludeToolbarTransparentCloseBinding>inflateInternal(inflater, R.layout.include_toolbar_transparent_close, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeToolbarTransparentCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeToolbarTransparentCloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root comes back detached and without
    // parent layout parameters.
    return ViewDataBinding.<IncludeToolbarTransparentCloseBinding>inflateInternal(inflater, R.layout.include_toolbar_transparent_close, null, false, component);
  }

  public static IncludeToolbarTransparentCloseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeToolbarTransparentCloseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from include_toolbar_transparent_close, because
    // the lookup is keyed by that layout id.
    return (IncludeToolbarTransparentCloseBinding)bind(component, view, R.layout.include_toolbar_transparent_close);
  }
}
