/*
 * Declares typed handles for the paint-photo upload layout and the static factories that create a
 * binding for it. The handles cover an upload list RecyclerView, four TextViews for status, error
 * contact, previous step and confirm, and the included score toolbar as a nested binding. The
 * inflate overloads use ViewDataBinding.inflateInternal with activity_paint_photo_upload, while
 * the bind overloads wrap an existing view. The overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. The concrete subclass assigns all
 * six final fields once, in the protected constructor.
 */
package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.textvideo.R;

public abstract class ActivityPaintPhotoUploadBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvUpload;

  /**
   * A nested binding, so its views are reached through this field instead of by id lookup.
   */
  @NonNull
  public final IncludeToolbarTransparentScoreBinding toolbar;

  @NonNull
  public final TextView tvLastStep;

  @NonNull
  public final TextView tvUploadConfirm;

  @NonNull
  public final TextView tvUploadErrorContact;

  @NonNull
  public final TextView tvUploadStatus;

  /**
   * The subclass passes 1 as _localFieldCount because it observes the toolbar binding as local
   * field 0.
   */
  protected ActivityPaintPhotoUploadBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvUpload, IncludeToolbarTransparentScoreBinding toolbar, TextView tvLastStep, TextView tvUploadConfirm, TextView tvUploadErrorContact, TextView tvUploadStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvUpload = rvUpload;
    this.toolbar = toolbar;
    this.tvLastStep = tvLastStep;
    this.tvUploadConfirm = tvUploadConfirm;
    this.tvUploadErrorContact = tvUploadErrorContact;
    this.tvUploadStatus = tvUploadStatus;
  }

  @NonNull
  public static ActivityPaintPhotoUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the tree joins root; otherwise root, if given, only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaintPhotoUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaintPhotoUploadBinding>inflateInternal(inflater, R.layout.activity_paint_photo_upload, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaintPhotoUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaintPhotoUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return a detached tree that the caller must place.
    return ViewDataBinding.<ActivityPaintPhotoUploadBinding>inflateInternal(inflater, R.layout.activity_paint_photo_upload, null, false, component);
  }

  public static ActivityPaintPhotoUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaintPhotoUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view built from activity_paint_photo_upload, because the base
    // bind chooses the class by that layout id.
    return (ActivityPaintPhotoUploadBinding)bind(component, view, R.layout.activity_paint_photo_upload);
  }
}
