/*
 * Gives typed access to the draft list item layout: a delete icon plus three TextViews for
 * content, status and time. Callers obtain an instance by inflating R.layout.item_draft, with or
 * without a parent, or by binding a view already inflated from that layout. The non-deprecated
 * overloads and bind(View) only supply DataBindingUtil's default component and delegate to the
 * deprecated ones. Subclasses must supply all four views in constructor order.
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

public abstract class ItemDraftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDraftDelete;

  @NonNull
  public final TextView tvDraftContent;

  @NonNull
  public final TextView tvDraftStatus;

  @NonNull
  public final TextView tvDraftTime;

  /**
   * Parameters follow the fields' alphabetical order, so a subclass must pass its views in that
   * order rather than the order it finds them.
   */
  protected ItemDraftBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDraftDelete, TextView tvDraftContent, TextView tvDraftStatus, TextView tvDraftTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDraftDelete = ivDraftDelete;
    this.tvDraftContent = tvDraftContent;
    this.tvDraftStatus = tvDraftStatus;
    this.tvDraftTime = tvDraftTime;
  }

  @NonNull
  public static ItemDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is given it supplies layout parameters for the new view, and attachToRoot decides
    // whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDraftBinding>inflateInternal(inflater, R.layout.item_draft, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view returned here has no parent, which suits adapters that attach item views
    // themselves.
    return ViewDataBinding.<ItemDraftBinding>inflateInternal(inflater, R.layout.item_draft, null, false, component);
  }

  public static ItemDraftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDraftBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from R.layout.item_draft; the cast assumes that layout id maps
    // to this binding type.
    return (ItemDraftBinding)bind(component, view, R.layout.item_draft);
  }
}
