/*
 * Holds typed references to a refresh layout, a list and a delete text view from the
 * creativity-record fragment layout. Its static factories either inflate that layout or attach to
 * a view that is already inflated. Each factory without a component argument fetches
 * DataBindingUtil's default component and forwards to the matching component overload, and that
 * overload is where R.layout.fragment_creativity_record is named.
 */
package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.sw.textvideo.R;

public abstract class FragmentCreativityRecordBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so the set of views is fixed for the life of the
   * binding.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvDelete;

  /**
   * Subclasses pass views already found in the inflated tree, and this constructor only stores
   * them; the local field count goes to the superclass unchanged.
   */
  protected FragmentCreativityRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rvList, TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tvDelete = tvDelete;
  }

  /**
   * Delegates with the default component. With attachToRoot true the new tree is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentCreativityRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The only place besides the other component overload and bind that names the layout id, so a
   * renamed layout must be changed in all three.
   */
  @NonNull
  @Deprecated
  public static FragmentCreativityRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreativityRecordBinding>inflateInternal(inflater, R.layout.fragment_creativity_record, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root receives no layout parameters from
   * a container.
   */
  @NonNull
  public static FragmentCreativityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreativityRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreativityRecordBinding>inflateInternal(inflater, R.layout.fragment_creativity_record, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentCreativityRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreativityRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for this layout id is of this type.
    return (FragmentCreativityRecordBinding)bind(component, view, R.layout.fragment_creativity_record);
  }
}
