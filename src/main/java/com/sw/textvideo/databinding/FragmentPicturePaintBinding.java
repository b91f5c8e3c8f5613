/*
 * Holds final, typed references to the views of the fragment_picture_paint layout and offers the
 * usual ways to get them: inflate a new tree or bind one already inflated. Each inflate or bind
 * overload without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * forwards to the overload that takes one. That overload calls into ViewDataBinding with
 * R.layout.fragment_picture_paint. A subclass supplies the views through the protected
 * constructor, so each field is set once and never changes afterwards.
 */
package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.textvideo.R;

public abstract class FragmentPicturePaintBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clImg;

  @NonNull
  public final ConstraintLayout clPaintConfirm;

  @NonNull
  public final LinearLayout clPictureToPaint;

  @NonNull
  public final ConstraintLayout clSimilarity;

  @NonNull
  public final ConstraintLayout clUpload;

  @NonNull
  public final ImageView ivUploadImg;

  @NonNull
  public final RecyclerView rvPaintSize;

  @NonNull
  public final RecyclerView rvPaintStyle;

  @NonNull
  public final SeekBar sbSimilarity;

  @NonNull
  public final TextView tvDrawLimit;

  @NonNull
  public final TextView tvNeedIntegral;

  @NonNull
  public final TextView tvPaintConfirm;

  @NonNull
  public final TextView tvPaintDisc;

  @NonNull
  public final TextView tvPaintSimilarity;

  @NonNull
  public final TextView tvPaintSize;

  @NonNull
  public final TextView tvPaintStyle;

  @NonNull
  public final TextView tvReloadImg;

  @NonNull
  public final TextView tvSimilarity;

  @NonNull
  public final TextView tvUpload;

  protected FragmentPicturePaintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clImg, ConstraintLayout clPaintConfirm, LinearLayout clPictureToPaint,
      ConstraintLayout clSimilarity, ConstraintLayout clUpload, ImageView ivUploadImg,
      RecyclerView rvPaintSize, RecyclerView rvPaintStyle, SeekBar sbSimilarity,
      TextView tvDrawLimit, TextView tvNeedIntegral, TextView tvPaintConfirm, TextView tvPaintDisc,
      TextView tvPaintSimilarity, TextView tvPaintSize, TextView tvPaintStyle, TextView tvReloadImg,
      TextView tvSimilarity, TextView tvUpload) {
    // Java requires the superclass call first, so the root and component are recorded before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clImg = clImg;
    this.clPaintConfirm = clPaintConfirm;
    this.clPictureToPaint = clPictureToPaint;
    this.clSimilarity = clSimilarity;
    this.clUpload = clUpload;
    this.ivUploadImg = ivUploadImg;
    this.rvPaintSize = rvPaintSize;
    this.rvPaintStyle = rvPaintStyle;
    this.sbSimilarity = sbSimilarity;
    this.tvDrawLimit = tvDrawLimit;
    this.tvNeedIntegral = tvNeedIntegral;
    this.tvPaintConfirm = tvPaintConfirm;
    this.tvPaintDisc = tvPaintDisc;
    this.tvPaintSimilarity = tvPaintSimilarity;
    this.tvPaintSize = tvPaintSize;
    this.tvPaintStyle = tvPaintStyle;
    this.tvReloadImg = tvReloadImg;
    this.tvSimilarity = tvSimilarity;
    this.tvUpload = tvUpload;
  }

  @NonNull
  public static FragmentPicturePaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout attributes on the layout's root are not resolved
    // against a container; use the three-argument overload when a parent is known.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPicturePaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new tree detached; the caller adds
    // binding.getRoot() where needed.
    return ViewDataBinding.<FragmentPicturePaintBinding>inflateInternal(inflater, R.layout.fragment_picture_paint, null, false, component);
  }

  @NonNull
  public static FragmentPicturePaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; the returned binding still refers to the
    // inflated layout's own views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPicturePaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding registered for this layout id,
    // which is then returned as this type.
    return ViewDataBinding.<FragmentPicturePaintBinding>inflateInternal(inflater, R.layout.fragment_picture_paint, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPicturePaintBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated instead of creating a new one; view must be the
    // root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPicturePaintBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns a plain ViewDataBinding, hence the cast to this type.
    return (FragmentPicturePaintBinding)bind(component, view, R.layout.fragment_picture_paint);
  }
}
