/*
 * Exposes the views of activity_paint_mj_result as public final fields: a photo ImageView, a
 * LinearLayout holding an SVGA animation view, a NestedScrollView for the result, four TextViews
 * and an included transparent record toolbar. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from it.
 * The overloads without a component argument pass DataBindingUtil's default component. A concrete
 * subclass hands the views in through the protected constructor.
 */
package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

import com.sw.textvideo.R;

public abstract class ActivityPaintMjResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llShowSvga;

  @NonNull
  public final NestedScrollView nsvShowResult;

  @NonNull
  public final SVGAImageView svgaTop;

  @NonNull
  public final IncludeToolbarTransparentRecordBinding toolbar;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvPaintCopy;

  @NonNull
  public final TextView tvPaintFail;

  @NonNull
  public final TextView tvTipDesc;

  /**
   * The argument order is set by this signature, not by the layout. A subclass must pass the nine
   * views in exactly this sequence, since four arguments share the type TextView and a swap would
   * still compile but fill the wrong fields.
   */
  protected ActivityPaintMjResultBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPhoto, LinearLayout llShowSvga, NestedScrollView nsvShowResult, SVGAImageView svgaTop, IncludeToolbarTransparentRecordBinding toolbar, TextView tvDownload, TextView tvPaintCopy, TextView tvPaintFail, TextView tvTipDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.llShowSvga = llShowSvga;
    this.nsvShowResult = nsvShowResult;
    this.svgaTop = svgaTop;
    this.toolbar = toolbar;
    this.tvDownload = tvDownload;
    this.tvPaintCopy = tvPaintCopy;
    this.tvPaintFail = tvPaintFail;
    this.tvTipDesc = tvTipDesc;
  }

  @NonNull
  public static ActivityPaintMjResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, null if none was set, and delegates to the overload that
    // takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaintMjResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaintMjResultBinding>inflateInternal(inflater, R.layout.activity_paint_mj_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaintMjResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaintMjResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so no parent layout params are applied and
    // attaching the root is left to the caller.
    return ViewDataBinding.<ActivityPaintMjResultBinding>inflateInternal(inflater, R.layout.activity_paint_mj_result, null, false, component);
  }

  public static ActivityPaintMjResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaintMjResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for a view inflated from activity_paint_mj_result, then casts it to this
    // abstract type.
    return (ActivityPaintMjResultBinding)bind(component, view, R.layout.activity_paint_mj_result);
  }
}
