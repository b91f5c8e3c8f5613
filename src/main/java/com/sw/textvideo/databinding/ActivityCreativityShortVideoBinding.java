/*
 * Exposes the views of the activity_creativity_short_video layout as typed final fields:
 * containers, a text field, three lists, labels and an included toolbar held as its own binding.
 * The protected constructor only stores what the subclass pulls out of the mapped view array. The
 * static inflate and bind overloads hand back an instance for that layout, each ending in
 * ViewDataBinding with R.layout.activity_creativity_short_video. The subclass decides which array
 * slot feeds which field.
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

public abstract class ActivityCreativityShortVideoBinding extends ViewDataBinding {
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
  public final ConstraintLayout clScene;

  @NonNull
  public final ConstraintLayout clSceneType;

  @NonNull
  public final ConstraintLayout clVideoContentConfirm;

  @NonNull
  public final ConstraintLayout clVoice;

  @NonNull
  public final EditText etTextContent;

  @NonNull
  public final FrameLayout flTag;

  @NonNull
  public final LinearLayout llSettingErro;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvScene;

  @NonNull
  public final RecyclerView rvSceneType;

  /**
   * A nested binding for the included toolbar layout, not a plain View; its own views are reached
   * through it, and the subclass observes it as local field 0.
   */
  @NonNull
  public final IncludeToolbarTransparentRecordBinding toolbar;

  /**
   * Typed as ImageView despite its prefix, so only image APIs apply to it.
   */
  @NonNull
  public final ImageView tvClear;

  @NonNull
  public final TextView tvContentCount;

  @NonNull
  public final TextView tvDrawLimit;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvIntelligentGeneration;

  @NonNull
  public final TextView tvRatio;

  @NonNull
  public final TextView tvResolution;

  @NonNull
  public final TextView tvVoice;

  /**
   * The parameters arrive in field-declaration order, and the subclass casts each one from a fixed
   * slot of the mapped array; reordering parameters here without matching that call would put
   * views into the wrong fields.
   */
  protected ActivityCreativityShortVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clDuration, ConstraintLayout clFun1, ConstraintLayout clFun2, ConstraintLayout clParameterSetting, ConstraintLayout clRatio, ConstraintLayout clResolution, ConstraintLayout clScene, ConstraintLayout clSceneType, ConstraintLayout clVideoContentConfirm, ConstraintLayout clVoice, EditText etTextContent, FrameLayout flTag, LinearLayout llSettingErro, RecyclerView rvList, RecyclerView rvScene, RecyclerView rvSceneType, IncludeToolbarTransparentRecordBinding toolbar, ImageView tvClear, TextView tvContentCount, TextView tvDrawLimit, TextView tvDuration, TextView tvIntelligentGeneration, TextView tvRatio, TextView tvResolution, TextView tvVoice) {
    // Must run first: the base class sets up the root and the observer slots before the fields are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.clDuration = clDuration;
    this.clFun1 = clFun1;
    this.clFun2 = clFun2;
    this.clParameterSetting = clParameterSetting;
    this.clRatio = clRatio;
    this.clResolution = clResolution;
    this.clScene = clScene;
    this.clSceneType = clSceneType;
    this.clVideoContentConfirm = clVideoContentConfirm;
    this.clVoice = clVoice;
    this.etTextContent = etTextContent;
    this.flTag = flTag;
    this.llSettingErro = llSettingErro;
    this.rvList = rvList;
    this.rvScene = rvScene;
    this.rvSceneType = rvSceneType;
    this.toolbar = toolbar;
    this.tvClear = tvClear;
    this.tvContentCount = tvContentCount;
    this.tvDrawLimit = tvDrawLimit;
    this.tvDuration = tvDuration;
    this.tvIntelligentGeneration = tvIntelligentGeneration;
    this.tvRatio = tvRatio;
    this.tvResolution = tvResolution;
    this.tvVoice = tvVoice;
  }

  @NonNull
  public static ActivityCreativityShortVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreativityShortVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The one place, with the two-argument overload below, where this layout id is passed to
    // inflateInternal.
    return ViewDataBinding.<ActivityCreativityShortVideoBinding>inflateInternal(inflater, R.layout.activity_creativity_short_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreativityShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreativityShortVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parent is null and attach is false, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityCreativityShortVideoBinding>inflateInternal(inflater, R.layout.activity_creativity_short_video, null, false, component);
  }

  public static ActivityCreativityShortVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreativityShortVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from activity_creativity_short_video and casts to this
    // type.
    return (ActivityCreativityShortVideoBinding)bind(component, view, R.layout.activity_creativity_short_video);
  }
}
