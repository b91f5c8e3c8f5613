/*
 * Gives typed access to the eight views of the paint fragment layout: the description input, the
 * text counter, delete, the size list, the draw limit, the confirm row with its text, and the
 * integral label. Its static factories inflate R.layout.fragment_dalle_paint or bind an existing
 * view. Each factory without a component argument forwards to its component overload using
 * DataBindingUtil's default component.
 */
package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.textvideo.R;

public abstract class FragmentDallePaintBinding extends ViewDataBinding {
  /**
   * The EditText for the description; all eight fields are final and set once.
   */
  @NonNull
  public final EditText etCharacterToPaintDesc;

  @NonNull
  public final LinearLayout llPaintConfirm;

  /**
   * The RecyclerView whose name marks it as the size picker; this binding only holds the
   * reference.
   */
  @NonNull
  public final RecyclerView rvPaintSize;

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
   * Parameters follow the field order, which is alphabetical by name rather than layout order, so
   * a subclass must pass, for example, tvNeedIntegral sixth and tvShowTextNum last.
   */
  protected FragmentDallePaintBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etCharacterToPaintDesc, LinearLayout llPaintConfirm, RecyclerView rvPaintSize, TextView tvDelete, TextView tvDrawLimit, TextView tvNeedIntegral, TextView tvPaintConfirm, TextView tvShowTextNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCharacterToPaintDesc = etCharacterToPaintDesc;
    this.llPaintConfirm = llPaintConfirm;
    this.rvPaintSize = rvPaintSize;
    this.tvDelete = tvDelete;
    this.tvDrawLimit = tvDrawLimit;
    this.tvNeedIntegral = tvNeedIntegral;
    this.tvPaintConfirm = tvPaintConfirm;
    this.tvShowTextNum = tvShowTextNum;
  }

  /**
   * Uses the default component; with attachToRoot true the tree joins root, otherwise root only
   * lends its layout parameters.
   */
  @NonNull
  public static FragmentDallePaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id named here must stay in step with the other component overload and the bind
   * overload.
   */
  @NonNull
  @Deprecated
  public static FragmentDallePaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDallePaintBinding>inflateInternal(inflater, R.layout.fragment_dalle_paint, root, attachToRoot, component);
  }

  /**
   * Parent is null and nothing is attached, so the root keeps its own layout parameters.
   */
  @NonNull
  public static FragmentDallePaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDallePaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDallePaintBinding>inflateInternal(inflater, R.layout.fragment_dalle_paint, null, false, component);
  }

  /**
   * For a view already inflated from this layout, typically one a fragment already has.
   */
  public static FragmentDallePaintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDallePaintBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to fragment_dalle_paint.
    return (FragmentDallePaintBinding)bind(component, view, R.layout.fragment_dalle_paint);
  }
}
