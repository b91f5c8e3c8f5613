/*
 * Gives typed access to the item_article_case layout. It exposes no child views, so it only offers
 * creation and attachment. Overloads without a component use DataBindingUtil.getDefaultComponent()
 * and forward to those with one. Those end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id.
 */
package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.textvideo.R;

public abstract class ItemArticleCaseBinding extends ViewDataBinding {
  protected ItemArticleCaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemArticleCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent supplies only layout parameters and the caller adds
    // the root.
    return ViewDataBinding.<ItemArticleCaseBinding>inflateInternal(inflater, R.layout.item_article_case, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArticleCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the root is returned detached.
    return ViewDataBinding.<ItemArticleCaseBinding>inflateInternal(inflater, R.layout.item_article_case, null, false, component);
  }

  public static ItemArticleCaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArticleCaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_article_case, because the lookup is keyed
    // by that id.
    return (ItemArticleCaseBinding)bind(component, view, R.layout.item_article_case);
  }
}
