/*
 * Gives typed access to the activity_paint_photo_result layout. It holds three ConstraintLayout
 * sections, a photo ImageView, a NestedScrollView, an SVGA animation view, three TextViews and an
 * included transparent toolbar binding. Static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and bind overloads wrap a view already inflated from it. The
 * overloads without a component argument pass DataBindingUtil's default component. A concrete
 * subclass passes all ten views into the protected constructor.
 */
package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

import com.sw.textvideo.R;

public abstract class ActivityPaintPhotoResultBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clShowFail;

  @NonNull
  public final ConstraintLayout clShowSvga;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final NestedScrollView nsvShowResult;

  @NonNull
  public final SVGAImageView svgaTop;

  @NonNull
  public final IncludeToolbarTransparentBinding toolbar;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvSaveLocation;

  /**
   * Parameter order is fixed by this signature. The three ConstraintLayouts and three TextViews
   * share types, so passing them in the wrong order would compile yet fill the wrong fields.
   */
  protected ActivityPaintPhotoResultBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clBottom, ConstraintLayout clShowFail, ConstraintLayout clShowSvga, ImageView ivPhoto, NestedScrollView nsvShowResult, SVGAImageView svgaTop, IncludeToolbarTransparentBinding toolbar, TextView tvAgain, TextView tvCreateTime, TextView tvSaveLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.clShowFail = clShowFail;
    this.clShowSvga = clShowSvga;
    this.ivPhoto = ivPhoto;
    this.nsvShowResult = nsvShowResult;
    this.svgaTop = svgaTop;
    this.toolbar = toolbar;
    this.tvAgain = tvAgain;
    this.tvCreateTime = tvCreateTime;
    this.tvSaveLocation = tvSaveLocation;
  }

  @NonNull
  public static ActivityPaintPhotoResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaintPhotoResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_paint_photo_result and attaches it to root only if attachToRoot
    // is true.
    return ViewDataBinding.<ActivityPaintPhotoResultBinding>inflateInternal(inflater, R.layout.activity_paint_photo_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaintPhotoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaintPhotoResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so attaching the returned root view is the caller's
    // job.
    return ViewDataBinding.<ActivityPaintPhotoResultBinding>inflateInternal(inflater, R.layout.activity_paint_photo_result, null, false, component);
  }

  public static ActivityPaintPhotoResultBinding bind(@NonNull View view) {
    // Uses the default component for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaintPhotoResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Produces the binding for a view inflated from activity_paint_photo_result and casts it to
    // this type.
    return (ActivityPaintPhotoResultBinding)bind(component, view, R.layout.activity_paint_photo_result);
  }
}
