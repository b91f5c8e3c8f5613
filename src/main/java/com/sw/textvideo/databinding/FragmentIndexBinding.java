/*
 * Holds typed references to seventeen views of the index fragment layout: eight ConstraintLayout
 * tiles, a top-padding frame, four ImageViews including one SVGAImageView, an open-vip row with
 * its text, a case list and a report text. Its static factories inflate R.layout.fragment_index or
 * bind an existing view. Overloads without a component argument forward to the component overloads
 * with DataBindingUtil's default component, and those overloads pass the layout id to
 * ViewDataBinding.
 */
package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;

import com.sw.textvideo.R;

public abstract class FragmentIndexBinding extends ViewDataBinding {
  /**
   * The first of eight ConstraintLayout tiles whose names start with clIndex; all fields are final
   * and set once.
   */
  @NonNull
  public final ConstraintLayout clIndexArticleChanged;

  @NonNull
  public final ConstraintLayout clIndexArticleXin;

  @NonNull
  public final ConstraintLayout clIndexCourse;

  @NonNull
  public final ConstraintLayout clIndexCreate;

  @NonNull
  public final ConstraintLayout clIndexGushi;

  @NonNull
  public final ConstraintLayout clIndexVideoScript;

  @NonNull
  public final ConstraintLayout clIndexVideoZibian;

  @NonNull
  public final ConstraintLayout clIndexWenzhang;

  /**
   * Frame named for top padding; this binding only keeps the reference.
   */
  @NonNull
  public final FrameLayout flTopPadding;

  @NonNull
  public final ImageView ivAiPaint;

  @NonNull
  public final ImageView ivArticleVideo;

  @NonNull
  public final ImageView ivCeshi;

  /**
   * Typed as SVGAImageView from the SVGA player library, so callers can use that library's
   * playback methods without casting.
   */
  @NonNull
  public final SVGAImageView ivSvga;

  /**
   * The open-vip row, with its text held separately in tvIndexOpenVip.
   */
  @NonNull
  public final RelativeLayout rlIndexOpenVip;

  /**
   * The case list; an adapter has to be attached elsewhere.
   */
  @NonNull
  public final RecyclerView rvIndexCase;

  @NonNull
  public final TextView tvIndexOpenVip;

  @NonNull
  public final TextView tvReport;

  /**
   * Seventeen views in alphabetical field order, from clIndexArticleChanged first to tvReport
   * last; a subclass must pass flTopPadding ninth and ivSvga thirteenth, whatever their place in
   * the layout.
   */
  protected FragmentIndexBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clIndexArticleChanged, ConstraintLayout clIndexArticleXin, ConstraintLayout clIndexCourse, ConstraintLayout clIndexCreate, ConstraintLayout clIndexGushi, ConstraintLayout clIndexVideoScript, ConstraintLayout clIndexVideoZibian, ConstraintLayout clIndexWenzhang, FrameLayout flTopPadding, ImageView ivAiPaint, ImageView ivArticleVideo, ImageView ivCeshi, SVGAImageView ivSvga, RelativeLayout rlIndexOpenVip, RecyclerView rvIndexCase, TextView tvIndexOpenVip, TextView tvReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clIndexArticleChanged = clIndexArticleChanged;
    this.clIndexArticleXin = clIndexArticleXin;
    this.clIndexCourse = clIndexCourse;
    this.clIndexCreate = clIndexCreate;
    this.clIndexGushi = clIndexGushi;
    this.clIndexVideoScript = clIndexVideoScript;
    this.clIndexVideoZibian = clIndexVideoZibian;
    this.clIndexWenzhang = clIndexWenzhang;
    this.flTopPadding = flTopPadding;
    this.ivAiPaint = ivAiPaint;
    this.ivArticleVideo = ivArticleVideo;
    this.ivCeshi = ivCeshi;
    this.ivSvga = ivSvga;
    this.rlIndexOpenVip = rlIndexOpenVip;
    this.rvIndexCase = rvIndexCase;
    this.tvIndexOpenVip = tvIndexOpenVip;
    this.tvReport = tvReport;
  }

  /**
   * Uses the default component; attachToRoot decides whether the tree joins root or only takes its
   * layout parameters.
   */
  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Names R.layout.fragment_index, the same id used by the other component overload and by bind.
   */
  @NonNull
  @Deprecated
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIndexBinding>inflateInternal(inflater, R.layout.fragment_index, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so no container layout parameters are applied.
   */
  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentIndexBinding>inflateInternal(inflater, R.layout.fragment_index, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_index instead of inflating again.
   */
  public static FragmentIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_index.
    return (FragmentIndexBinding)bind(component, view, R.layout.fragment_index);
  }
}
