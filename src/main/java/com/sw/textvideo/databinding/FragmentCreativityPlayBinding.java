/*
 * Declares the binding type for fragment_creativity_play, exposing a padding FrameLayout, a
 * RecyclerView list and a TextView as final fields set once. Static inflate overloads build the
 * tree from that layout, with an optional parent, and bind overloads wrap an existing root. The
 * versions without a component use the DataBindingUtil default and delegate to the ones that take
 * a component. The views come in through the protected constructor already resolved.
 */
package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.textvideo.R;

public abstract class FragmentCreativityPlayBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flPadding;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvPoint;

  /**
   * Stores the three views; the field count is forwarded unchanged.
   */
  protected FragmentCreativityPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flPadding, RecyclerView rvList, TextView tvPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flPadding = flPadding;
    this.rvList = rvList;
    this.tvPoint = tvPoint;
  }

  @NonNull
  public static FragmentCreativityPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreativityPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and adds the tree to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentCreativityPlayBinding>inflateInternal(inflater, R.layout.fragment_creativity_play, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreativityPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreativityPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached: a null parent and no attaching.
    return ViewDataBinding.<FragmentCreativityPlayBinding>inflateInternal(inflater, R.layout.fragment_creativity_play, null, false, component);
  }

  public static FragmentCreativityPlayBinding bind(@NonNull View view) {
    // view should be a root inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreativityPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding built for this layout id.
    return (FragmentCreativityPlayBinding)bind(component, view, R.layout.fragment_creativity_play);
  }
}
