/*
 * Gives typed access to the item_article_draft layout, exposing a content TextView and a time
 * TextView. The subclass supplies both views to the protected constructor, which keeps them in
 * final fields. Inflate overloads fill in DataBindingUtil.getDefaultComponent() when no component
 * is given and end in ViewDataBinding.inflateInternal with this layout id. bind wraps a view
 * already inflated from that layout.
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

import com.sw.textvideo.R;

public abstract class ItemArticleDraftBinding extends ViewDataBinding {
  /**
   * The constructor sets it once. Nothing here writes text into it, so callers fill it per item.
   */
  @NonNull
  public final TextView tvDraftContent;

  /**
   * Set once like tvDraftContent, and also left for callers to fill.
   */
  @NonNull
  public final TextView tvDraftTime;

  protected ItemArticleDraftBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDraftContent, TextView tvDraftTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDraftContent = tvDraftContent;
    this.tvDraftTime = tvDraftTime;
  }

  @NonNull
  public static ItemArticleDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent gives layout parameters, and is also the attach target only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemArticleDraftBinding>inflateInternal(inflater, R.layout.item_article_draft, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArticleDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root.
    return ViewDataBinding.<ItemArticleDraftBinding>inflateInternal(inflater, R.layout.item_article_draft, null, false, component);
  }

  public static ItemArticleDraftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArticleDraftBinding bind(@NonNull View view, @Nullable Object component) {
    // Looked up by item_article_draft, so the cast expects a view from that layout.
    return (ItemArticleDraftBinding)bind(component, view, R.layout.item_article_draft);
  }
}
