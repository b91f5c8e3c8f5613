/*
 * Binds the activity_choose_photo_model layout to typed final fields, among them a toolbar include
 * of type IncludeToolbarTransparentScoreBinding. It also provides static ways to inflate the
 * layout or bind to an existing view. The overloads without a component fetch DataBindingUtil's
 * default and forward to the deprecated ones, which pass the layout id to ViewDataBinding and
 * return the subclass it creates.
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

public abstract class ActivityChoosePhotoModelBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvModel;

  @NonNull
  public final IncludeToolbarTransparentScoreBinding toolbar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvModelTip;

  @NonNull
  public final TextView tvReupload;

  /**
   * Subclasses supply the views in this parameter order; the fields are final, so they cannot be
   * swapped later.
   */
  protected ActivityChoosePhotoModelBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvModel, IncludeToolbarTransparentScoreBinding toolbar, TextView tvConfirm, TextView tvModelTip, TextView tvReupload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvModel = rvModel;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
    this.tvModelTip = tvModelTip;
    this.tvReupload = tvReupload;
  }

  @NonNull
  public static ActivityChoosePhotoModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, the view stays detached but still uses root's layout params.
   */
  @NonNull
  @Deprecated
  public static ActivityChoosePhotoModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChoosePhotoModelBinding>inflateInternal(inflater, R.layout.activity_choose_photo_model, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChoosePhotoModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is passed, so the root's layout params from the layout file are not resolved against
   * one.
   */
  @NonNull
  @Deprecated
  public static ActivityChoosePhotoModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityChoosePhotoModelBinding>inflateInternal(inflater, R.layout.activity_choose_photo_model, null, false, component);
  }

  /**
   * Creates the binding for a view inflated earlier from activity_choose_photo_model, without
   * inflating it again.
   */
  public static ActivityChoosePhotoModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChoosePhotoModelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChoosePhotoModelBinding)bind(component, view, R.layout.activity_choose_photo_model);
  }
}
