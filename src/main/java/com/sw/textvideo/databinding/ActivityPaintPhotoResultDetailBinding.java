/*
 * Declares typed handles for the four named views of the paint-photo result-detail layout, along
 * with static factories that create a binding for it. The inflate overloads create the view tree
 * through ViewDataBinding.inflateInternal using the activity_paint_photo_result_detail layout id.
 * The bind overloads instead wrap a view that already exists. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, so the layout
 * id is written only in those overloads. A concrete subclass fills the final fields from its slot
 * array through the protected constructor.
 */
package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.textvideo.R;

public abstract class ActivityPaintPhotoResultDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final NestedScrollView nsvShowResult;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvSaveLocation;

  /**
   * _localFieldCount tells the base class how many observed fields to track; the subclass in this
   * set passes 0 because this layout includes no nested binding.
   */
  protected ActivityPaintPhotoResultDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPhoto, NestedScrollView nsvShowResult, TextView tvAgain, TextView tvSaveLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.nsvShowResult = nsvShowResult;
    this.tvAgain = tvAgain;
    this.tvSaveLocation = tvSaveLocation;
  }

  @NonNull
  public static ActivityPaintPhotoResultDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root; otherwise root only supplies
    // layout parameters, if it is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaintPhotoResultDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaintPhotoResultDetailBinding>inflateInternal(inflater, R.layout.activity_paint_photo_result_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaintPhotoResultDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaintPhotoResultDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the new tree comes back detached, and the caller must add it to
    // a window or container.
    return ViewDataBinding.<ActivityPaintPhotoResultDetailBinding>inflateInternal(inflater, R.layout.activity_paint_photo_result_detail, null, false, component);
  }

  public static ActivityPaintPhotoResultDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaintPhotoResultDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_paint_photo_result_detail,
    // because the base bind resolves the binding class by that layout id.
    return (ActivityPaintPhotoResultDetailBinding)bind(component, view, R.layout.activity_paint_photo_result_detail);
  }
}
