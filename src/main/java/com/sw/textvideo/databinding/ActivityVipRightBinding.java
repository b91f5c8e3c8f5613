/*
 * Binding for activity_vip_right, which exposes the included toolbar's binding and a WebView. Its
 * static inflate and bind factories all resolve against R.layout.activity_vip_right through
 * ViewDataBinding.
 */
package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.textvideo.R;

@SuppressWarnings("unchecked")
public abstract class ActivityVipRightBinding extends ViewDataBinding {
  /**
   * This is the included toolbar layout's own binding, and its views are reached through it.
   */
  @NonNull
  public final IncludeToolbarTransparentBinding toolbar;

  @NonNull
  public final WebView webView;

  /**
   * The subclass supplies both references after mapping them from the inflated tree.
   */
  protected ActivityVipRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarTransparentBinding toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.webView = webView;
  }

  /**
   * Applies root's layout params and attaches the tree only when attachToRoot is true.
   */
  @NonNull
  public static ActivityVipRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVipRightBinding>inflateInternal(inflater, R.layout.activity_vip_right, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false returns a tree the caller must attach.
    return ViewDataBinding.<ActivityVipRightBinding>inflateInternal(inflater, R.layout.activity_vip_right, null, false, component);
  }

  public static ActivityVipRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of this layout. The cast holds only because the layout id selects
   * this binding.
   */
  @Deprecated
  public static ActivityVipRightBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVipRightBinding)bind(component, view, R.layout.activity_vip_right);
  }
}
