/*
 * Gives typed access to the fragment_paint_record_dalle layout through two fields: refreshLayout,
 * a SmartRefreshLayout, and rvList, a RecyclerView. A caller gets an instance either by inflating
 * through one of the inflate overloads or by wrapping an existing view with bind. The
 * component-free overloads use DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated forms that take one. Those forms call ViewDataBinding with
 * R.layout.fragment_paint_record_dalle, and FragmentPaintRecordDalleBindingImpl builds the
 * instance and fills the fields.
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

public abstract class FragmentPaintRecordDalleBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Assigned once from the views the subclass located, these fields stay fixed afterwards.
   */
  protected FragmentPaintRecordDalleBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  @NonNull
  public static FragmentPaintRecordDalleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaintRecordDalleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. With false, root, if given, only shapes
    // the layout parameters, and the caller adds the view.
    return ViewDataBinding.<FragmentPaintRecordDalleBinding>inflateInternal(inflater, R.layout.fragment_paint_record_dalle, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaintRecordDalleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaintRecordDalleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned tree is not inside any
    // container yet.
    return ViewDataBinding.<FragmentPaintRecordDalleBinding>inflateInternal(inflater, R.layout.fragment_paint_record_dalle, null, false, component);
  }

  public static FragmentPaintRecordDalleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaintRecordDalleBinding bind(@NonNull View view, @Nullable Object component) {
    // A binding of any class other than this one fails the cast with ClassCastException.
    return (FragmentPaintRecordDalleBinding)bind(component, view, R.layout.fragment_paint_record_dalle);
  }
}
