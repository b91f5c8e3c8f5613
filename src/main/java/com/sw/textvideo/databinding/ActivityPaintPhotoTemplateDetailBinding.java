/*
 * Declares the typed handles for the paint-photo template-detail layout, along with its static
 * factories. The handles are a template image, a title and a "make" TextView, and the included
 * transparent toolbar, which is a nested binding. The inflate overloads create the tree through
 * ViewDataBinding.inflateInternal with activity_paint_photo_template_detail, and the bind
 * overloads wrap a view that already exists. The overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. The concrete subclass sets all
 * four final fields once, in the protected constructor.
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

public abstract class ActivityPaintPhotoTemplateDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTemplate;

  /**
   * A nested binding, so the toolbar's own views are reached through it rather than found by id.
   */
  @NonNull
  public final IncludeToolbarTransparentBinding toolbar;

  @NonNull
  public final TextView tvMake;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes 1 here because it watches the toolbar as its single local field.
   */
  protected ActivityPaintPhotoTemplateDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivTemplate, IncludeToolbarTransparentBinding toolbar, TextView tvMake, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTemplate = ivTemplate;
    this.toolbar = toolbar;
    this.tvMake = tvMake;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityPaintPhotoTemplateDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root; when it is false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaintPhotoTemplateDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaintPhotoTemplateDetailBinding>inflateInternal(inflater, R.layout.activity_paint_photo_template_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaintPhotoTemplateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaintPhotoTemplateDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the tree is returned unattached.
    return ViewDataBinding.<ActivityPaintPhotoTemplateDetailBinding>inflateInternal(inflater, R.layout.activity_paint_photo_template_detail, null, false, component);
  }

  public static ActivityPaintPhotoTemplateDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaintPhotoTemplateDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_paint_photo_template_detail, since the
    // base bind picks the binding class by that id.
    return (ActivityPaintPhotoTemplateDetailBinding)bind(component, view, R.layout.activity_paint_photo_template_detail);
  }
}
