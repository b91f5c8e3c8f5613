/*
 * Declares the views of the activityt_creativity_photo_to_video layout as public, final, non-null
 * fields, with the included toolbar held as its own binding, and offers the static inflate and
 * bind entry points. A subclass collects the views from the inflated tree and passes them to the
 * protected constructor. That constructor first hands the component, root and local field count to
 * the base, then only stores the views. Inflate overloads go through
 * ViewDataBinding.inflateInternal with this layout id, and bind overloads go through the base bind
 * call. Overloads without a component use DataBindingUtil's default component.
 */
package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.textvideo.R;

public abstract class ActivitytCreativityPhotoToVideoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clConfirm;

  @NonNull
  public final ConstraintLayout clDuration;

  @NonNull
  public final ConstraintLayout clFun1;

  @NonNull
  public final ConstraintLayout clFun2;

  @NonNull
  public final ConstraintLayout clImg;

  @NonNull
  public final ConstraintLayout clParameterSetting;

  @NonNull
  public final ConstraintLayout clRatio;

  @NonNull
  public final ConstraintLayout clResolution;

  @NonNull
  public final ConstraintLayout clUpload;

  @NonNull
  public final ConstraintLayout clVoice;

  @NonNull
  public final EditText etTextContent;

  @NonNull
  public final FrameLayout flTag;

  @NonNull
  public final ImageView ivUpload1Delete;

  @NonNull
  public final ImageView ivUpload1Img;

  @NonNull
  public final LinearLayout llSettingErro;

  @NonNull
  public final RecyclerView rvList;

  /**
   * This is the binding of the included toolbar layout, not a View; the toolbar's views are
   * reached through it.
   */
  @NonNull
  public final IncludeToolbarTransparentRecordBinding toolbar;

  @NonNull
  public final ImageView tvClear;

  @NonNull
  public final TextView tvContentCount;

  @NonNull
  public final TextView tvDrawLimit;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvGetTip;

  @NonNull
  public final TextView tvIntelligentGeneration;

  @NonNull
  public final TextView tvRatio;

  @NonNull
  public final TextView tvResolution;

  @NonNull
  public final TextView tvVoice;

  /**
   * The arguments are positional and must arrive in exactly this order. Many share a type, so a
   * swap would compile but attach the wrong view to a field. _localFieldCount tells the base how
   * many observed fields the subclass uses.
   */
  protected ActivitytCreativityPhotoToVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clConfirm, ConstraintLayout clDuration, ConstraintLayout clFun1, ConstraintLayout clFun2, ConstraintLayout clImg, ConstraintLayout clParameterSetting, ConstraintLayout clRatio, ConstraintLayout clResolution, ConstraintLayout clUpload, ConstraintLayout clVoice, EditText etTextContent, FrameLayout flTag, ImageView ivUpload1Delete, ImageView ivUpload1Img, LinearLayout llSettingErro, RecyclerView rvList, IncludeToolbarTransparentRecordBinding toolbar, ImageView tvClear, TextView tvContentCount, TextView tvDrawLimit, TextView tvDuration, TextView tvGetTip, TextView tvIntelligentGeneration, TextView tvRatio, TextView tvResolution, TextView tvVoice) {
    // The base must be set up before the fields are assigned, so that the root and component are
    // in place first.
    super(_bindingComponent, _root, _localFieldCount);
    this.clConfirm = clConfirm;
    this.clDuration = clDuration;
    this.clFun1 = clFun1;
    this.clFun2 = clFun2;
    this.clImg = clImg;
    this.clParameterSetting = clParameterSetting;
    this.clRatio = clRatio;
    this.clResolution = clResolution;
    this.clUpload = clUpload;
    this.clVoice = clVoice;
    this.etTextContent = etTextContent;
    this.flTag = flTag;
    this.ivUpload1Delete = ivUpload1Delete;
    this.ivUpload1Img = ivUpload1Img;
    this.llSettingErro = llSettingErro;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.tvClear = tvClear;
    this.tvContentCount = tvContentCount;
    this.tvDrawLimit = tvDrawLimit;
    this.tvDuration = tvDuration;
    this.tvGetTip = tvGetTip;
    this.tvIntelligentGeneration = tvIntelligentGeneration;
    this.tvRatio = tvRatio;
    this.tvResolution = tvResolution;
    this.tvVoice = tvVoice;
  }

  @NonNull
  public static ActivitytCreativityPhotoToVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; with attachToRoot false, root only supplies layout
    // params and the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitytCreativityPhotoToVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is passed on as given; the layout id fixes which view tree is inflated and
    // which binding is created.
    return ViewDataBinding.<ActivitytCreativityPhotoToVideoBinding>inflateInternal(inflater, R.layout.activityt_creativity_photo_to_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitytCreativityPhotoToVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent available, this overload cannot size the root from parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitytCreativityPhotoToVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller attaches the returned
    // root.
    return ViewDataBinding.<ActivitytCreativityPhotoToVideoBinding>inflateInternal(inflater, R.layout.activityt_creativity_photo_to_video, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated activityt_creativity_photo_to_video layout.
   */
  public static ActivitytCreativityPhotoToVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitytCreativityPhotoToVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base call returns a general ViewDataBinding, which is cast to this type.
    return (ActivitytCreativityPhotoToVideoBinding)bind(component, view, R.layout.activityt_creativity_photo_to_video);
  }
}
