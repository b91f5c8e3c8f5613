/*
 * Gives typed access to the draft list screen's views: a padding frame, a pull-to-refresh
 * container, the drafts RecyclerView and an included video-content toolbar held as its own
 * binding. The static inflate and bind methods load activity_draft_list and return the concrete
 * subclass, which sets these final fields once in its constructor.
 */
package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.sw.textvideo.R;

public abstract class ActivityDraftListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flPadding;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDrafts;

  /**
   * This is an included layout's binding, not a view; its views are reached through it.
   */
  @NonNull
  public final IncludeToolbarVideoContentBinding toolbar;

  protected ActivityDraftListBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flPadding, SmartRefreshLayout refreshLayout, RecyclerView rvDrafts, IncludeToolbarVideoContentBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flPadding = flPadding;
    this.refreshLayout = refreshLayout;
    this.rvDrafts = rvDrafts;
    this.toolbar = toolbar;
  }

  /**
   * Uses the default binding component; with a null root, the layout's root layout parameters are
   * not applied.
   */
  @NonNull
  public static ActivityDraftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDraftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDraftListBinding>inflateInternal(inflater, R.layout.activity_draft_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is never attached.
   */
  @NonNull
  public static ActivityDraftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDraftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDraftListBinding>inflateInternal(inflater, R.layout.activity_draft_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_draft_list rather than creating a new one.
   */
  public static ActivityDraftListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDraftListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDraftListBinding)bind(component, view, R.layout.activity_draft_list);
  }
}
