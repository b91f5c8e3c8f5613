/*
 * Holds typed references to the eleven word paint views a caller works with: a description input,
 * three lists, a confirm container and six text views. The references are fixed at construction.
 * Instances come from inflating fragment_word_paint, with or without a parent, or from binding an
 * existing root. The overloads without a component pick DataBindingUtil's default and delegate to
 * the deprecated overloads that take one.
 */
package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.textvideo.R;

public abstract class FragmentWordPaintBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCharacterToPaintDesc;

  @NonNull
  public final RelativeLayout rlPaintConfirm;

  @NonNull
  public final RecyclerView rvPaintDescExample;

  @NonNull
  public final RecyclerView rvPaintSize;

  @NonNull
  public final RecyclerView rvPaintStyle;

  @NonNull
  public final TextView tvCharacterToPaintDiscBuild;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDrawLimit;

  @NonNull
  public final TextView tvNeedIntegral;

  @NonNull
  public final TextView tvPaintConfirm;

  @NonNull
  public final TextView tvShowTextNum;

  /**
   * The view parameters come in alphabetical order of field name, not layout order. A subclass
   * must pass each view to its matching parameter. Several parameters share a type, so a swap
   * would compile but wire the wrong view.
   */
  protected FragmentWordPaintBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etCharacterToPaintDesc, RelativeLayout rlPaintConfirm, RecyclerView rvPaintDescExample, RecyclerView rvPaintSize, RecyclerView rvPaintStyle, TextView tvCharacterToPaintDiscBuild, TextView tvDelete, TextView tvDrawLimit, TextView tvNeedIntegral, TextView tvPaintConfirm, TextView tvShowTextNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCharacterToPaintDesc = etCharacterToPaintDesc;
    this.rlPaintConfirm = rlPaintConfirm;
    this.rvPaintDescExample = rvPaintDescExample;
    this.rvPaintSize = rvPaintSize;
    this.rvPaintStyle = rvPaintStyle;
    this.tvCharacterToPaintDiscBuild = tvCharacterToPaintDiscBuild;
    this.tvDelete = tvDelete;
    this.tvDrawLimit = tvDrawLimit;
    this.tvNeedIntegral = tvNeedIntegral;
    this.tvPaintConfirm = tvPaintConfirm;
    this.tvShowTextNum = tvShowTextNum;
  }

  @NonNull
  public static FragmentWordPaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component. attachToRoot decides whether the inflated root is added
    // to root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWordPaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or in the parentless variant. Both load fragment_word_paint,
    // so the layout id is fixed for this type.
    return ViewDataBinding.<FragmentWordPaintBinding>inflateInternal(inflater, R.layout.fragment_word_paint, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWordPaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWordPaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the returned root is unattached. The caller must add it to
    // a container, or return it where a root view is expected.
    return ViewDataBinding.<FragmentWordPaintBinding>inflateInternal(inflater, R.layout.fragment_word_paint, null, false, component);
  }

  public static FragmentWordPaintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWordPaintBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of fragment_word_paint. With a root from
    // another layout, no binding of this type can result.
    return (FragmentWordPaintBinding)bind(component, view, R.layout.fragment_word_paint);
  }
}
