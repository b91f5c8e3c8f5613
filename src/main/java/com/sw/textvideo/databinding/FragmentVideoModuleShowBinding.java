/*
 * Holds final references to a refreshable list screen's two views: a SmartRefreshLayout and the
 * RecyclerView inside it. The inflate and bind overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one, which pass
 * R.layout.fragment_video_module_show to ViewDataBinding. The subclass provides both views through
 * the protected constructor.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sw.textvideo.R;

public abstract class FragmentVideoModuleShowBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  protected FragmentVideoModuleShowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rvList) {
    // The superclass must be set up first; both view fields are then assigned once.
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  @NonNull
  public static FragmentVideoModuleShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout attributes on the root are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoModuleShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false give a detached tree for the caller to place.
    return ViewDataBinding.<FragmentVideoModuleShowBinding>inflateInternal(inflater, R.layout.fragment_video_module_show, null, false, component);
  }

  @NonNull
  public static FragmentVideoModuleShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoModuleShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoModuleShowBinding>inflateInternal(inflater, R.layout.fragment_video_module_show, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoModuleShowBinding bind(@NonNull View view) {
    // Binds a tree already inflated from this layout; the view passed must be its root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoModuleShowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited static bind returns a plain ViewDataBinding, hence the cast.
    return (FragmentVideoModuleShowBinding)bind(component, view, R.layout.fragment_video_module_show);
  }
}
