/*
 * Holds typed references to the views of activity_paint_word_result, and gives static factories
 * that inflate that layout or attach to a copy of it that is already inflated. Unlike the
 * picture-result binding, it has no ivPhotoImg or tvTipTitleNew field, and its toolbar is an
 * IncludeToolbarTransparentRecordBinding. Every factory ends in ViewDataBinding, which builds the
 * concrete subclass and fills these final fields before returning.
 */
package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

import com.sw.textvideo.R;

public abstract class ActivityPaintWordResultBinding extends ViewDataBinding {
  /**
   * All fields are non-null and final and are set once in the constructor, so they can be read
   * without checks while the binding lives.
   */
  @NonNull
  public final ConstraintLayout clDrawUnShow;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clShowFail;

  @NonNull
  public final ConstraintLayout clShowSvga;

  @NonNull
  public final CardView cvPhotoImg;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final NestedScrollView nsvShowResult;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final SVGAImageView svgaTop;

  /**
   * Binding of the included toolbar layout, of a different type from the toolbar in the
   * picture-result binding; its views are fields of that binding.
   */
  @NonNull
  public final IncludeToolbarTransparentRecordBinding toolbar;

  @NonNull
  public final TextView tvPaintCopy;

  @NonNull
  public final TextView tvPaintCopyNew;

  @NonNull
  public final TextView tvPaintFail;

  @NonNull
  public final TextView tvProcess;

  @NonNull
  public final TextView tvTipDesc;

  @NonNull
  public final TextView tvTipDescNew;

  /**
   * Parameters arrive in field order; the subclass supplies each view after finding it in the
   * inflated tree, and _localFieldCount sizes the table of observed fields.
   */
  protected ActivityPaintWordResultBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clDrawUnShow, ConstraintLayout clInfo, ConstraintLayout clShowFail, ConstraintLayout clShowSvga, CardView cvPhotoImg, ImageView ivPhoto, NestedScrollView nsvShowResult, RelativeLayout rlBottom, SVGAImageView svgaTop, IncludeToolbarTransparentRecordBinding toolbar, TextView tvPaintCopy, TextView tvPaintCopyNew, TextView tvPaintFail, TextView tvProcess, TextView tvTipDesc, TextView tvTipDescNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDrawUnShow = clDrawUnShow;
    this.clInfo = clInfo;
    this.clShowFail = clShowFail;
    this.clShowSvga = clShowSvga;
    this.cvPhotoImg = cvPhotoImg;
    this.ivPhoto = ivPhoto;
    this.nsvShowResult = nsvShowResult;
    this.rlBottom = rlBottom;
    this.svgaTop = svgaTop;
    this.toolbar = toolbar;
    this.tvPaintCopy = tvPaintCopy;
    this.tvPaintCopyNew = tvPaintCopyNew;
    this.tvPaintFail = tvPaintFail;
    this.tvProcess = tvProcess;
    this.tvTipDesc = tvTipDesc;
    this.tvTipDescNew = tvTipDescNew;
  }

  @NonNull
  public static ActivityPaintWordResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaintWordResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root provides the layout parameters; the tree is attached to it only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityPaintWordResultBinding>inflateInternal(inflater, R.layout.activity_paint_word_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaintWordResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaintWordResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the root's layout_ attributes are not applied until the caller
    // adds the view to a parent.
    return ViewDataBinding.<ActivityPaintWordResultBinding>inflateInternal(inflater, R.layout.activity_paint_word_result, null, false, component);
  }

  public static ActivityPaintWordResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaintWordResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from activity_paint_word_result; the cast narrows the
    // general binding that the base method returns.
    return (ActivityPaintWordResultBinding)bind(component, view, R.layout.activity_paint_word_result);
  }
}
