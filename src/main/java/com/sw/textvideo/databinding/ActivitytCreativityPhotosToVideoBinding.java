/*
 * Declares the typed view holder for the layout activityt_creativity_photos_to_video. Each public
 * final field references one view of that layout and is set once by the protected constructor,
 * from a subclass that has already located the views. Callers get an instance through the static
 * inflate overloads, which build a new view tree from the layout, or through bind, which attaches
 * to a tree already inflated from it. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. Every entry point therefore ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout resource id.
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
 * Abstract: the concrete subclass locates the views and does the binding work, while these fields
 * are what callers use. Every field is final, so a view reference cannot be swapped after
 * construction.
 */
public abstract class ActivitytCreativityPhotosToVideoBinding extends ViewDataBinding {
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
   * Upload slots are numbered 1 to 4, and the number is shared across field groups: slot N has
   * container clUploadN, label tvUploadN, image ivUploadNImg, delete icon ivUploadNDelete and
   * ivZheN.
   */
  @NonNull
  public final ConstraintLayout clUpload1;

  @NonNull
  public final ConstraintLayout clUpload2;

  @NonNull
  public final ConstraintLayout clUpload3;

  @NonNull
  public final ConstraintLayout clUpload4;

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

  @NonNull
  public final ImageView ivUpload1Delete;

  @NonNull
  public final ImageView ivUpload1Img;

  @NonNull
  public final ImageView ivUpload2Delete;

  @NonNull
  public final ImageView ivUpload2Img;

  @NonNull
  public final ImageView ivUpload3Delete;

  @NonNull
  public final ImageView ivUpload3Img;

  @NonNull
  public final ImageView ivUpload4Delete;

  @NonNull
  public final ImageView ivUpload4Img;

  @NonNull
  public final ImageView ivZhe1;

  @NonNull
  public final ImageView ivZhe2;

  @NonNull
  public final ImageView ivZhe3;

  @NonNull
  public final ImageView ivZhe4;

  @NonNull
  public final LinearLayout llSettingErro;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Holds the binding of an included layout, not a plain view. It keeps its own pending-binding
   * state and lifecycle owner, which a subclass has to forward to it.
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
  public final TextView tvUpload3;

  @NonNull
  public final TextView tvUpload4;

  @NonNull
  public final TextView tvVideoContentConfirm;

  @NonNull
  public final TextView tvVoice;

  /**
   * _localFieldCount sets how many observable slots ViewDataBinding tracks. The views arrive by
   * position, in the fields' declaration order. Many share a type (14 ConstraintLayouts, 16
   * TextViews), so a subclass that passes two of them in the wrong order still compiles but wires
   * the wrong views.
   */
  protected ActivitytCreativityPhotosToVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clConfirm, ConstraintLayout clDuration,
      ConstraintLayout clFun1, ConstraintLayout clFun2, ConstraintLayout clParameterSetting,
      ConstraintLayout clRatio, ConstraintLayout clResolution, ConstraintLayout clUpload,
      ConstraintLayout clUpload1, ConstraintLayout clUpload2, ConstraintLayout clUpload3,
      ConstraintLayout clUpload4, ConstraintLayout clVideoContent, ConstraintLayout clVoice,
      EditText etTextContent, FrameLayout flSetting, FrameLayout flTag, ImageView ivUpload1Delete,
      ImageView ivUpload1Img, ImageView ivUpload2Delete, ImageView ivUpload2Img,
      ImageView ivUpload3Delete, ImageView ivUpload3Img, ImageView ivUpload4Delete,
      ImageView ivUpload4Img, ImageView ivZhe1, ImageView ivZhe2, ImageView ivZhe3,
      ImageView ivZhe4, LinearLayout llSettingErro, RecyclerView rvList,
      IncludeToolbarTransparentRecordBinding toolbar, ImageView tvClear, TextView tvContentCount,
      TextView tvDescTip, TextView tvDrawLimit, TextView tvDuration, TextView tvGetTip,
      TextView tvIntelligentGeneration, TextView tvParameterTip, TextView tvRatio,
      TextView tvResolution, TextView tvTagTip, TextView tvUpload1, TextView tvUpload2,
      TextView tvUpload3, TextView tvUpload4, TextView tvVideoContentConfirm, TextView tvVoice) {
    // The base constructor records the component and root and sizes its observer table from
    // _localFieldCount before any field here is assigned.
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
    this.clUpload3 = clUpload3;
    this.clUpload4 = clUpload4;
    this.clVideoContent = clVideoContent;
    this.clVoice = clVoice;
    this.etTextContent = etTextContent;
    this.flSetting = flSetting;
    this.flTag = flTag;
    this.ivUpload1Delete = ivUpload1Delete;
    this.ivUpload1Img = ivUpload1Img;
    this.ivUpload2Delete = ivUpload2Delete;
    this.ivUpload2Img = ivUpload2Img;
    this.ivUpload3Delete = ivUpload3Delete;
    this.ivUpload3Img = ivUpload3Img;
    this.ivUpload4Delete = ivUpload4Delete;
    this.ivUpload4Img = ivUpload4Img;
    this.ivZhe1 = ivZhe1;
    this.ivZhe2 = ivZhe2;
    this.ivZhe3 = ivZhe3;
    this.ivZhe4 = ivZhe4;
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
    this.tvUpload3 = tvUpload3;
    this.tvUpload4 = tvUpload4;
    this.tvVideoContentConfirm = tvVideoContentConfirm;
    this.tvVoice = tvVoice;
  }

  /**
   * root supplies layout parameters for the new tree's root and, when attachToRoot is true,
   * becomes its parent; with a null root nothing is attached.
   */
  @NonNull
  public static ActivitytCreativityPhotosToVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitytCreativityPhotosToVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by resource id and returns the binding for that layout; the
    // explicit type argument only sets the static return type.
    return ViewDataBinding.<ActivitytCreativityPhotosToVideoBinding>inflateInternal(inflater, R.layout.activityt_creativity_photos_to_video, root, attachToRoot, component);
  }

  /**
   * Returns a detached tree, because the overload it reaches passes a null parent and attachToRoot
   * false.
   */
  @NonNull
  public static ActivitytCreativityPhotosToVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitytCreativityPhotosToVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitytCreativityPhotosToVideoBinding>inflateInternal(inflater, R.layout.activityt_creativity_photos_to_video, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from activityt_creativity_photos_to_video, since the
   * lookup is keyed by that layout id.
   */
  public static ActivitytCreativityPhotosToVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitytCreativityPhotosToVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the lookup for this layout id yields the layout's concrete binding
    // class.
    return (ActivitytCreativityPhotosToVideoBinding)bind(component, view, R.layout.activityt_creativity_photos_to_video);
  }
}
