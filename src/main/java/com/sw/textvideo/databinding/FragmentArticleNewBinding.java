/*
 * Declares the binding type for fragment_article_new and exposes four views as final fields set
 * once in the constructor: a padding FrameLayout, a RecyclerView, a TextView and a MarqueeView.
 * Static inflate overloads build the tree from R.layout.fragment_article_new, and bind overloads
 * wrap an existing root. The shorter variants fill in DataBindingUtil's default component and
 * delegate to the deprecated ones that take a component explicitly.
 */
package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.textvideo.R;
import com.sw.textvideo.view.marquee.MarqueeView;

public abstract class FragmentArticleNewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flPadding;

  @NonNull
  public final RecyclerView rvArticleDrafts;

  @NonNull
  public final TextView tvCaogao;

  @NonNull
  public final MarqueeView tvElipezz;

  /**
   * Fields are filled from views already found, and the count is forwarded to ViewDataBinding as
   * is.
   */
  protected FragmentArticleNewBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flPadding, RecyclerView rvArticleDrafts, TextView tvCaogao, MarqueeView tvElipezz) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flPadding = flPadding;
    this.rvArticleDrafts = rvArticleDrafts;
    this.tvCaogao = tvCaogao;
    this.tvElipezz = tvElipezz;
  }

  @NonNull
  public static FragmentArticleNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArticleNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the new views are added to root or only take
    // its layout parameters.
    return ViewDataBinding.<FragmentArticleNewBinding>inflateInternal(inflater, R.layout.fragment_article_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArticleNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArticleNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: no parent, and attachToRoot is false.
    return ViewDataBinding.<FragmentArticleNewBinding>inflateInternal(inflater, R.layout.fragment_article_new, null, false, component);
  }

  public static FragmentArticleNewBinding bind(@NonNull View view) {
    // Looks up the binding for view by the fragment_article_new layout id, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArticleNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup building a FragmentArticleNewBinding for this layout id.
    return (FragmentArticleNewBinding)bind(component, view, R.layout.fragment_article_new);
  }
}
