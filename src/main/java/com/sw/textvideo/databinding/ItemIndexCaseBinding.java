/*
 * Gives typed access to the case item layout, an ImageView and a title TextView. Instances come
 * from inflating R.layout.item_index_case, with or without a parent, or from binding a view
 * already inflated from it. Each non-deprecated factory supplies DataBindingUtil's default
 * component and forwards to the deprecated overload, which calls into ViewDataBinding.
 */
package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.textvideo.R;

public abstract class ItemIndexCaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCase;

  @NonNull
  public final TextView tvCaseTitle;

  /**
   * Subclasses pass the image and then the title view; _localFieldCount sets how many observable
   * fields the base class watches.
   */
  protected ItemIndexCaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCase, TextView tvCaseTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCase = ivCase;
    this.tvCaseTitle = tvCaseTitle;
  }

  @NonNull
  public static ItemIndexCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is given it supplies layout parameters for the new view, and attachToRoot decides
    // whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndexCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIndexCaseBinding>inflateInternal(inflater, R.layout.item_index_case, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIndexCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndexCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view that the caller must place in
    // a hierarchy.
    return ViewDataBinding.<ItemIndexCaseBinding>inflateInternal(inflater, R.layout.item_index_case, null, false, component);
  }

  public static ItemIndexCaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIndexCaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from R.layout.item_index_case; the cast relies on that layout
    // id mapping to this type.
    return (ItemIndexCaseBinding)bind(component, view, R.layout.item_index_case);
  }
}
