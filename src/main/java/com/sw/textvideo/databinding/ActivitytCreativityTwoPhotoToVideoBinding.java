/*
 * Declares the typed view holder for the layout activityt_creativity_two_photo_to_video. It has
 * the same shape as the photos-to-video binding, but with two upload slots instead of four and an
 * extra ivExchange image. A subclass locates the views and passes them to the protected
 * constructor, which stores each in its public final field. Callers reach instances only through
 * the static inflate and bind overloads. Each overload without a component argument uses
 * DataBindingUtil.getDefaultComponent() and delegates to its deprecated twin, which calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource id.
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

/**
 * Abstract like its four-slot counterpart: a subclass finds the views and does the binding, and
 * every field is final once set.
 */
public abstract class ActivitytCreativityTwoPhotoToVideoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clConfirm;

  @NonNull
  public final ConstraintLayout clDuration;

  @NonNull
  public final ConstraintLayout clFun1;

  @NonNull
  public final ConstraintLayout clFun2;

  @NonNull
  public final ConstraintLayout clParameterSetting;

  @NonNull
  public final ConstraintLayout clRatio;

  @NonNull
  public final ConstraintLayout clResolution;

  @NonNull
  public final ConstraintLayout clUpload;

  /**
   * Two upload slots; slot N has container clUploadN, label tvUploadN, image ivUploadNImg, delete
   * icon ivUploadNDelete and ivZheN.
   */
  @NonNull
  public final ConstraintLayout clUpload1;

  @NonNull
  public final ConstraintLayout clUpload2;

  @NonNull
  public final ConstraintLayout clVideoContent;

  @NonNull
  public final ConstraintLayout clVoice;

  @NonNull
  public final EditText etTextContent;

  @NonNull
  public final FrameLayout flSetting;

  @NonNull
  public final FrameLayout flTag;

  /**
   * ivExchange has no counterpart in the four-slot binding; it sits between flTag and
   * ivUpload1Delete in the constructor's parameter order.
   */
  @NonNull
  public final ImageView ivExchange;

  @NonNull
  public final ImageView ivUpload1Delete;

  @NonNull
  public final ImageView ivUpload1Img;

  @NonNull
  public final ImageView ivUpload2Delete;

  @NonNull
  public final ImageView ivUpload2Img;

  @NonNull
  public final ImageView ivZhe1;

  @NonNull
  public final ImageView ivZhe2;

  @NonNull
  public final LinearLayout llSettingErro;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Binding of the included toolbar layout, not a plain view; it carries its own pending-binding
   * state.
   */
  @NonNull
  public final IncludeToolbarTransparentRecordBinding toolbar;

  /**
   * Typed as ImageView, so callers get ImageView methods on it, not TextView ones.
   */
  @NonNull
  public final ImageView tvClear;

  @NonNull
  public final TextView tvContentCount;

  @NonNull
  public final TextView tvDescTip;

  @NonNull
  public final TextView tvDrawLimit;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvGetTip;

  @NonNull
  public final TextView tvIntelligentGeneration;

  @NonNull
  public final TextView tvParameterTip;

  @NonNull
  public final TextView tvRatio;

  @NonNull
  public final TextView tvResolution;

  @NonNull
  public final TextView tvTagTip;

  @NonNull
  public final TextView tvUpload1;

  @NonNull
  public final TextView tvUpload2;

  @NonNull
  public final TextView tvVideoContentConfirm;

  @NonNull
  public final TextView tvVoice;

  /**
   * Views come in by position, in declaration order. With 12 ConstraintLayouts and 14 TextViews
   * sharing types, swapped arguments still compile but wire the wrong views. _localFieldCount
   * sizes the base class's table of observed fields.
   */
  protected ActivitytCreativityTwoPhotoToVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clConfirm, ConstraintLayout clDuration,
      ConstraintLayout clFun1, ConstraintLayout clFun2, ConstraintLayout clParameterSetting,
      ConstraintLayout clRatio, ConstraintLayout clResolution, ConstraintLayout clUpload,
      ConstraintLayout clUpload1, ConstraintLayout clUpload2, ConstraintLayout clVideoContent,
      ConstraintLayout clVoice, EditText etTextContent, FrameLayout flSetting, FrameLayout flTag,
      ImageView ivExchange, ImageView ivUpload1Delete, ImageView ivUpload1Img,
      ImageView ivUpload2Delete, ImageView ivUpload2Img, ImageView ivZhe1, ImageView ivZhe2,
      LinearLayout llSettingErro, RecyclerView rvList, IncludeToolbarTransparentRecordBinding toolbar,
      ImageView tvClear, TextView tvContentCount, TextView tvDescTip, TextView tvDrawLimit,
      TextView tvDuration, TextView tvGetTip, TextView tvIntelligentGeneration,
      TextView tvParameterTip, TextView tvRatio, TextView tvResolution, TextView tvTagTip,
      TextView tvUpload1, TextView tvUpload2, TextView tvVideoContentConfirm, TextView tvVoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clConfirm = clConfirm;
    this.clDuration = clDuration;
    this.clFun1 = clFun1;
    this.clFun2 = clFun2;
    this.clParameterSetting = clParameterSetting;
    this.clRatio = clRatio;
    this.clResolution = clResolution;
    this.clUpload = clUpload;
    this.clUpload1 = clUpload1;
    this.clUpload2 = clUpload2;
    this.clVideoContent = clVideoContent;
    this.clVoice = clVoice;
    this.etTextContent = etTextContent;
    this.flSetting = flSetting;
    this.flTag = flTag;
    this.ivExchange = ivExchange;
    this.ivUpload1Delete = ivUpload1Delete;
    this.ivUpload1Img = ivUpload1Img;
    this.ivUpload2Delete = ivUpload2Delete;
    this.ivUpload2Img = ivUpload2Img;
    this.ivZhe1 = ivZhe1;
    this.ivZhe2 = ivZhe2;
    this.llSettingErro = llSettingErro;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.tvClear = tvClear;
    this.tvContentCount = tvContentCount;
    this.tvDescTip = tvDescTip;
    this.tvDrawLimit = tvDrawLimit;
    this.tvDuration = tvDuration;
    this.tvGetTip = tvGetTip;
    this.tvIntelligentGeneration = tvIntelligentGeneration;
    this.tvParameterTip = tvParameterTip;
    this.tvRatio = tvRatio;
    this.tvResolution = tvResolution;
    this.tvTagTip = tvTagTip;
    this.tvUpload1 = tvUpload1;
    this.tvUpload2 = tvUpload2;
    this.tvVideoContentConfirm = tvVideoContentConfirm;
    this.tvVoice = tvVoice;
  }

  /**
   * root provides layout parameters and, if attachToRoot is true, becomes the parent of the new
   * tree.
   */
  @NonNull
  public static ActivitytCreativityTwoPhotoToVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitytCreativityTwoPhotoToVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activityt_creativity_two_photo_to_video by resource id; the type argument only
    // fixes the static return type.
    return ViewDataBinding.<ActivitytCreativityTwoPhotoToVideoBinding>inflateInternal(inflater, R.layout.activityt_creativity_two_photo_to_video, root, attachToRoot, component);
  }

  /**
   * Returns a detached tree, because the overload it reaches passes a null parent and attachToRoot
   * false.
   */
  @NonNull
  public static ActivitytCreativityTwoPhotoToVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitytCreativityTwoPhotoToVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitytCreativityTwoPhotoToVideoBinding>inflateInternal(inflater, R.layout.activityt_creativity_two_photo_to_video, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from activityt_creativity_two_photo_to_video, because
   * the lookup is keyed by that layout id.
   */
  public static ActivitytCreativityTwoPhotoToVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitytCreativityTwoPhotoToVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the lookup for this layout id yields this layout's concrete binding
    // class.
    return (ActivitytCreativityTwoPhotoToVideoBinding)bind(component, view, R.layout.activityt_creativity_two_photo_to_video);
  }
}
