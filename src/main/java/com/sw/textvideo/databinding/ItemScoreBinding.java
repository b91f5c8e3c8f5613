/*
 * Gives typed access to the score option item layout: a LinearLayout container and TextViews for
 * money, old money, point and tip. Instances come from inflating R.layout.item_score, with or
 * without a parent, or from wrapping a view already inflated from it. Each non-deprecated factory
 * adds DataBindingUtil's default component and forwards to its deprecated overload, which calls
 * ViewDataBinding. Subclasses supply the five views in constructor order.
 */
package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.textvideo.R;

public abstract class ItemScoreBinding extends ViewDataBinding {
  /**
   * Typed as LinearLayout, so callers get LinearLayout methods on it directly.
   */
  @NonNull
  public final LinearLayout clMain;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOldMoney;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvTip;

  /**
   * Parameters follow the fields' alphabetical order, so a subclass must map its found views onto
   * that order.
   */
  protected ItemScoreBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout clMain, TextView tvMoney, TextView tvOldMoney, TextView tvPoint, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.tvMoney = tvMoney;
    this.tvOldMoney = tvOldMoney;
    this.tvPoint = tvPoint;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ItemScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is given it supplies layout parameters for the new view, and attachToRoot decides
    // whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemScoreBinding>inflateInternal(inflater, R.layout.item_score, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view.
    return ViewDataBinding.<ItemScoreBinding>inflateInternal(inflater, R.layout.item_score, null, false, component);
  }

  public static ItemScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from R.layout.item_score; the cast relies on that layout id
    // mapping to this type.
    return (ItemScoreBinding)bind(component, view, R.layout.item_score);
  }
}
