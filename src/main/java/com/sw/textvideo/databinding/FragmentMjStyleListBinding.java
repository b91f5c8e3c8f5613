/*
 * Gives typed access to the single RecyclerView, rvStyle, in the fragment_mj_style_list layout.
 * The inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.fragment_mj_style_list, and the bind overloads reach the inherited bind with the same
 * id; forms without a component use the default one.
 */
package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.textvideo.R;

public abstract class FragmentMjStyleListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvStyle;

  /**
   * The base class receives the component, root and local field count; rvStyle is then set once
   * and never changed.
   */
  protected FragmentMjStyleListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvStyle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvStyle = rvStyle;
  }

  /**
   * attachToRoot true adds the tree to root; false uses root only for layout params.
   */
  @NonNull
  public static FragmentMjStyleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id and the component to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentMjStyleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMjStyleListBinding>inflateInternal(inflater, R.layout.fragment_mj_style_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMjStyleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No root, so the returned tree is detached until the caller adds it.
   */
  @NonNull
  @Deprecated
  public static FragmentMjStyleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMjStyleListBinding>inflateInternal(inflater, R.layout.fragment_mj_style_list, null, false, component);
  }

  /**
   * The view must be the root of this layout.
   */
  public static FragmentMjStyleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the id resolving to this binding type.
   */
  @Deprecated
  public static FragmentMjStyleListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMjStyleListBinding)bind(component, view, R.layout.fragment_mj_style_list);
  }
}
