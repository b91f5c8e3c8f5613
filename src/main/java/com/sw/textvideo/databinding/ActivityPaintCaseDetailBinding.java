/*
 * Abstract binding type for activity_paint_case_detail, exposing an ImageView, three TextViews and
 * the binding of an included transparent toolbar layout. The inflate and bind overloads without a
 * component look up DataBindingUtil's default component and forward to the versions that pass
 * activity_paint_case_detail to ViewDataBinding, which builds the concrete subclass. The returned
 * object's final fields then give direct access to those views.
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

public abstract class ActivityPaintCaseDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhoto;

  /**
   * This is a binding for the included toolbar layout rather than a plain view, so its inner views
   * are reached through it.
   */
  @NonNull
  public final IncludeToolbarTransparentRecordBinding toolbar;

  @NonNull
  public final TextView tvDrawSame;

  @NonNull
  public final TextView tvPaintCopy;

  @NonNull
  public final TextView tvTip2;

  /**
   * Parameters are ordered by field name, and the subclass must pass views in exactly this order.
   */
  protected ActivityPaintCaseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPhoto, IncludeToolbarTransparentRecordBinding toolbar, TextView tvDrawSame, TextView tvPaintCopy, TextView tvTip2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.toolbar = toolbar;
    this.tvDrawSame = tvDrawSame;
    this.tvPaintCopy = tvPaintCopy;
    this.tvTip2 = tvTip2;
  }

  @NonNull
  public static ActivityPaintCaseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaintCaseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaintCaseDetailBinding>inflateInternal(inflater, R.layout.activity_paint_case_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaintCaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaintCaseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment: the returned root is detached.
    return ViewDataBinding.<ActivityPaintCaseDetailBinding>inflateInternal(inflater, R.layout.activity_paint_case_detail, null, false, component);
  }

  public static ActivityPaintCaseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaintCaseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from this layout.
    return (ActivityPaintCaseDetailBinding)bind(component, view, R.layout.activity_paint_case_detail);
  }
}
