/*
 * Holds typed references to the views of the activity_text_video_storyboard layout: three
 * RecyclerViews, three SeekBars, six TextViews, two FrameLayouts, a RadioGroup, two RadioButtons,
 * a Switch and two included layouts exposed as their own bindings. Static factories inflate that
 * layout or attach to an already inflated view. Each one ends in a ViewDataBinding helper keyed by
 * R.layout.activity_text_video_storyboard that returns the concrete binding. All fields are final
 * and set once by the protected constructor, so they can be read as soon as inflate or bind
 * returns.
 */
package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.textvideo.R;

public abstract class ActivityTextVideoStoryboardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMusic;

  @NonNull
  public final FrameLayout flPadding;

  @NonNull
  public final RadioButton rbLandscape;

  @NonNull
  public final RadioButton rbPortrait;

  @NonNull
  public final RadioGroup rgVideoSize;

  @NonNull
  public final RecyclerView rvSections;

  @NonNull
  public final RecyclerView rvStyle;

  @NonNull
  public final RecyclerView rvVoice;

  @NonNull
  public final SeekBar sbMusicVolume;

  @NonNull
  public final SeekBar sbVoiceSpeed;

  @NonNull
  public final SeekBar sbVoiceVolume;

  @NonNull
  public final Switch swTrailerTitle;

  /**
   * toolbar and toolbarStatus are separate included layouts, and each has its own binding and
   * views.
   */
  @NonNull
  public final IncludeToolbarVideoContentBinding toolbar;

  @NonNull
  public final IncludeTextVideoStatusBinding toolbarStatus;

  @NonNull
  public final TextView tvMake;

  @NonNull
  public final TextView tvMusicName;

  @NonNull
  public final TextView tvMusicVolume;

  @NonNull
  public final TextView tvSectionCount;

  @NonNull
  public final TextView tvVoiceSpeed;

  @NonNull
  public final TextView tvVoiceVolume;

  /**
   * Views must arrive in exactly this order, because the subclass pulls each one from its own
   * slot. Reordering parameters without changing that call would swap views of the same type, such
   * as the three RecyclerViews, with no compile error.
   */
  protected ActivityTextVideoStoryboardBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flMusic, FrameLayout flPadding, RadioButton rbLandscape, RadioButton rbPortrait, RadioGroup rgVideoSize, RecyclerView rvSections, RecyclerView rvStyle, RecyclerView rvVoice, SeekBar sbMusicVolume, SeekBar sbVoiceSpeed, SeekBar sbVoiceVolume, Switch swTrailerTitle, IncludeToolbarVideoContentBinding toolbar, IncludeTextVideoStatusBinding toolbarStatus, TextView tvMake, TextView tvMusicName, TextView tvMusicVolume, TextView tvSectionCount, TextView tvVoiceSpeed, TextView tvVoiceVolume) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMusic = flMusic;
    this.flPadding = flPadding;
    this.rbLandscape = rbLandscape;
    this.rbPortrait = rbPortrait;
    this.rgVideoSize = rgVideoSize;
    this.rvSections = rvSections;
    this.rvStyle = rvStyle;
    this.rvVoice = rvVoice;
    this.sbMusicVolume = sbMusicVolume;
    this.sbVoiceSpeed = sbVoiceSpeed;
    this.sbVoiceVolume = sbVoiceVolume;
    this.swTrailerTitle = swTrailerTitle;
    this.toolbar = toolbar;
    this.toolbarStatus = toolbarStatus;
    this.tvMake = tvMake;
    this.tvMusicName = tvMusicName;
    this.tvMusicVolume = tvMusicVolume;
    this.tvSectionCount = tvSectionCount;
    this.tvVoiceSpeed = tvVoiceSpeed;
    this.tvVoiceVolume = tvVoiceVolume;
  }

  @NonNull
  public static ActivityTextVideoStoryboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTextVideoStoryboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityTextVideoStoryboardBinding>inflateInternal(inflater, R.layout.activity_text_video_storyboard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTextVideoStoryboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTextVideoStoryboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view to a view tree
    // itself.
    return ViewDataBinding.<ActivityTextVideoStoryboardBinding>inflateInternal(inflater, R.layout.activity_text_video_storyboard, null, false, component);
  }

  public static ActivityTextVideoStoryboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTextVideoStoryboardBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from this layout instead of inflating a new one.
    return (ActivityTextVideoStoryboardBinding)bind(component, view, R.layout.activity_text_video_storyboard);
  }
}
