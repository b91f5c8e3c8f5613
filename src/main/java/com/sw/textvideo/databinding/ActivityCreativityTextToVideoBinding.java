/*
 * Gives typed access to 31 views of the activity_creativity_text_to_video layout and one included
 * toolbar binding. The views are ConstraintLayout containers, an EditText, FrameLayouts, a
 * LinearLayout, three RecyclerViews, an ImageView and TextViews. The static inflate overloads
 * create the tree from the layout, and the bind overloads wrap an existing one. Both routes go
 * through the library, which returns the concrete subclass; that subclass sets all 32 final fields
 * through the protected constructor.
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

public abstract class ActivityCreativityTextToVideoBinding extends ViewDataBinding {

  /**
   * The eleven ConstraintLayout fields hold containers found by id in the layout. They are ordered
   * by name, not by their position in the tree.
   */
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
  public final ConstraintLayout clVideoContent;

  @NonNull
  public final ConstraintLayout clVideoContentConfirm;

  @NonNull
  public final ConstraintLayout clVoice;

  /**
   * The only EditText among these fields; it holds the view with id et_text_content.
   */
  @NonNull
  public final EditText etTextContent;

  @NonNull
  public final FrameLayout flSetting;

  @NonNull
  public final FrameLayout flTag;

  @NonNull
  public final LinearLayout llSettingErro;

  /**
   * Each of the three RecyclerView fields is found by its own id (rv_list, rv_scene,
   * rv_scene_type), so the three lists cannot be swapped by accident.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvScene;

  @NonNull
  public final RecyclerView rvSceneType;

  /**
   * A nested binding for include_toolbar_transparent_record. Its views are reached through its own
   * fields, and its pending bindings run inside this binding's executeBindings.
   */
  @NonNull
  public final IncludeToolbarTransparentRecordBinding toolbar;

  /**
   * Typed as an ImageView; the tv prefix does not mean it is a TextView.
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
  public final TextView tvParameterTip;

  @NonNull
  public final TextView tvRatio;

  @NonNull
  public final TextView tvResolution;

  @NonNull
  public final TextView tvSceneTip;

  @NonNull
  public final TextView tvSceneTypeTip;

  @NonNull
  public final TextView tvTagTip;

  @NonNull
  public final TextView tvVideoContentConfirm;

  @NonNull
  public final TextView tvVoice;

  /**
   * Parameters follow the fields' alphabetical order. A subclass must pass each view in exactly
   * this order, because same-typed arguments such as the many TextViews or ConstraintLayouts would
   * be swapped without any compile error.
   */
  protected ActivityCreativityTextToVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clDuration, ConstraintLayout clFun1,
      ConstraintLayout clFun2, ConstraintLayout clParameterSetting, ConstraintLayout clRatio,
      ConstraintLayout clResolution, ConstraintLayout clScene, ConstraintLayout clSceneType,
      ConstraintLayout clVideoContent, ConstraintLayout clVideoContentConfirm,
      ConstraintLayout clVoice, EditText etTextContent, FrameLayout flSetting, FrameLayout flTag,
      LinearLayout llSettingErro, RecyclerView rvList, RecyclerView rvScene,
      RecyclerView rvSceneType, IncludeToolbarTransparentRecordBinding toolbar, ImageView tvClear,
      TextView tvContentCount, TextView tvDrawLimit, TextView tvDuration,
      TextView tvIntelligentGeneration, TextView tvParameterTip, TextView tvRatio,
      TextView tvResolution, TextView tvSceneTip, TextView tvSceneTypeTip, TextView tvTagTip,
      TextView tvVideoContentConfirm, TextView tvVoice) {
    // Passes the observed-field count up first, so the base class can size its listener slots
    // before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.clDuration = clDuration;
    this.clFun1 = clFun1;
    this.clFun2 = clFun2;
    this.clParameterSetting = clParameterSetting;
    this.clRatio = clRatio;
    this.clResolution = clResolution;
    this.clScene = clScene;
    this.clSceneType = clSceneType;
    this.clVideoContent = clVideoContent;
    this.clVideoContentConfirm = clVideoContentConfirm;
    this.clVoice = clVoice;
    this.etTextContent = etTextContent;
    this.flSetting = flSetting;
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
    this.tvParameterTip = tvParameterTip;
    this.tvRatio = tvRatio;
    this.tvResolution = tvResolution;
    this.tvSceneTip = tvSceneTip;
    this.tvSceneTypeTip = tvSceneTypeTip;
    this.tvTagTip = tvTagTip;
    this.tvVideoContentConfirm = tvVideoContentConfirm;
    this.tvVoice = tvVoice;
  }

  @NonNull
  public static ActivityCreativityTextToVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which can be null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreativityTextToVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<ActivityCreativityTextToVideoBinding>inflateInternal(inflater, R.layout.activity_creativity_text_to_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreativityTextToVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreativityTextToVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: the root is returned detached, and its XML layout params wait
    // until the caller adds it to a container.
    return ViewDataBinding.<ActivityCreativityTextToVideoBinding>inflateInternal(inflater, R.layout.activity_creativity_text_to_video, null, false, component);
  }

  public static ActivityCreativityTextToVideoBinding bind(@NonNull View view) {
    // Delegates with the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreativityTextToVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of activity_creativity_text_to_video.
    return (ActivityCreativityTextToVideoBinding)bind(component, view, R.layout.activity_creativity_text_to_video);
  }
}
