/*
 * Gives typed access to the views of the fragment_paint_case_list layout, whose one exposed child
 * is the RecyclerView rvList. The static inflate and bind methods turn a LayoutInflater or an
 * existing View into an instance. Each short overload fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes a component, which
 * passes the layout id to ViewDataBinding. FragmentPaintCaseListBindingImpl finds the views and
 * calls the constructor.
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

public abstract class FragmentPaintCaseListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  /**
   * The subclass passes in the RecyclerView it located in the inflated tree, and the final field
   * keeps that same view for the binding's lifetime.
   */
  protected FragmentPaintCaseListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static FragmentPaintCaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaintCaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaintCaseListBinding>inflateInternal(inflater, R.layout.fragment_paint_case_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaintCaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaintCaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a container itself.
    return ViewDataBinding.<FragmentPaintCaseListBinding>inflateInternal(inflater, R.layout.fragment_paint_case_list, null, false, component);
  }

  public static FragmentPaintCaseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaintCaseListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this layout id, so a binding of any other type fails here with
    // ClassCastException.
    return (FragmentPaintCaseListBinding)bind(component, view, R.layout.fragment_paint_case_list);
  }
}
