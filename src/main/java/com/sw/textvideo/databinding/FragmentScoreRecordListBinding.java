/*
 * Gives typed access to the score record list layout: a list view and an empty-state text view,
 * both set once in the constructor. Callers get an instance in one of two ways: inflate the layout
 * through an inflate overload, or wrap an already inflated root with bind. The overloads without a
 * component fall back to DataBindingUtil's default component and forward to the ones that take
 * one.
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

import com.sw.textvideo.R;

public abstract class FragmentScoreRecordListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvEmpty;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   * FragmentScoreRecordListBindingImpl passes 0.
   */
  protected FragmentScoreRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvList, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static FragmentScoreRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScoreRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScoreRecordListBinding>inflateInternal(inflater, R.layout.fragment_score_record_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScoreRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScoreRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflater cannot resolve the root's layout parameters against one. Use
    // the three-argument form when a container is known.
    return ViewDataBinding.<FragmentScoreRecordListBinding>inflateInternal(inflater, R.layout.fragment_score_record_list, null, false, component);
  }

  public static FragmentScoreRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScoreRecordListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of fragment_score_record_list.
    return (FragmentScoreRecordListBinding)bind(component, view, R.layout.fragment_score_record_list);
  }
}
