/*
 * Exposes the five views of the fragment_article layout as public final fields and offers static
 * ways to create or attach the binding. Each inflate or bind overload funnels into ViewDataBinding
 * with R.layout.fragment_article and a component, either one the caller passes or the default
 * DataBindingComponent. The views arrive already resolved through the protected constructor.
 * Callers read the fields directly after inflation, because the type holds no variables of its
 * own.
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

import com.opensource.svgaplayer.SVGAImageView;

import com.sw.textvideo.R;
import com.sw.textvideo.view.marquee.MarqueeView;

public abstract class FragmentArticleBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flPadding;

  @NonNull
  public final SVGAImageView ivBgArticleAdd;

  @NonNull
  public final RecyclerView rvArticleDrafts;

  @NonNull
  public final TextView tvArticleDraftsMore;

  @NonNull
  public final MarqueeView tvElipezz;

  /**
   * Stores views that were already found and cast, once; _localFieldCount goes to the base class
   * unchanged.
   */
  protected FragmentArticleBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flPadding, SVGAImageView ivBgArticleAdd, RecyclerView rvArticleDrafts, TextView tvArticleDraftsMore, MarqueeView tvElipezz) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flPadding = flPadding;
    this.ivBgArticleAdd = ivBgArticleAdd;
    this.rvArticleDrafts = rvArticleDrafts;
    this.tvArticleDraftsMore = tvArticleDraftsMore;
    this.tvElipezz = tvElipezz;
  }

  @NonNull
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentArticleBinding>inflateInternal(inflater, R.layout.fragment_article, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and its root gets no layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentArticleBinding>inflateInternal(inflater, R.layout.fragment_article, null, false, component);
  }

  public static FragmentArticleBinding bind(@NonNull View view) {
    // view should be the root of a fragment_article inflation; the default component is filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding to build, and the cast narrows the result.
    return (FragmentArticleBinding)bind(component, view, R.layout.fragment_article);
  }
}
