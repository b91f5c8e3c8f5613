/*
 * Exposes the video template list layout's list view and empty-state text as public final fields,
 * and offers the usual ways to get an instance. inflate creates the view tree from
 * fragment_video_template_list, optionally under a parent. bind wraps a tree that already exists.
 * The overloads without a component supply DataBindingUtil's default and delegate.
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

public abstract class FragmentVideoTemplateListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Each view is stored exactly as passed. The subclass decides which mapped view fills which
   * field.
   */
  protected FragmentVideoTemplateListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvList, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static FragmentVideoTemplateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the new root is added to the parent at once. With false, the parent
    // is used only for the root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoTemplateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoTemplateListBinding>inflateInternal(inflater, R.layout.fragment_video_template_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoTemplateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoTemplateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root's own layout width and height attributes are not
    // applied against any container.
    return ViewDataBinding.<FragmentVideoTemplateListBinding>inflateInternal(inflater, R.layout.fragment_video_template_list, null, false, component);
  }

  public static FragmentVideoTemplateListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoTemplateListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of fragment_video_template_list. The base bind
    // looks up or creates the binding for that layout id.
    return (FragmentVideoTemplateListBinding)bind(component, view, R.layout.fragment_video_template_list);
  }
}
