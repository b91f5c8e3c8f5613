/*
 * Gives typed access to the VIP option item layout: a ConstraintLayout container and TextViews for
 * daily money, sent integral, tip, price and title. Instances come from inflating
 * R.layout.item_vip, with or without a parent, or from wrapping a view already inflated from it.
 * Each non-deprecated factory adds DataBindingUtil's default component and forwards to its
 * deprecated twin, which calls ViewDataBinding. Subclasses must pass all six views in the
 * constructor's order.
 */
package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.textvideo.R;

public abstract class ItemVipBinding extends ViewDataBinding {
  /**
   * Typed as ConstraintLayout, so callers get its constraint methods on it directly.
   */
  @NonNull
  public final ConstraintLayout clVipMain;

  @NonNull
  public final TextView tvDailyMoney;

  @NonNull
  public final TextView tvSendIntegral;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvVipPrice;

  @NonNull
  public final TextView tvVipTitle;

  /**
   * Parameters follow the fields' alphabetical order; a subclass must pass its views in exactly
   * this order, because the five TextView parameters accept one another without a compile error.
   */
  protected ItemVipBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clVipMain, TextView tvDailyMoney, TextView tvSendIntegral, TextView tvTip, TextView tvVipPrice, TextView tvVipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clVipMain = clVipMain;
    this.tvDailyMoney = tvDailyMoney;
    this.tvSendIntegral = tvSendIntegral;
    this.tvTip = tvTip;
    this.tvVipPrice = tvVipPrice;
    this.tvVipTitle = tvVipTitle;
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is given it supplies layout parameters for the new view, and attachToRoot decides
    // whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVipBinding>inflateInternal(inflater, R.layout.item_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view that the caller must attach
    // itself.
    return ViewDataBinding.<ItemVipBinding>inflateInternal(inflater, R.layout.item_vip, null, false, component);
  }

  public static ItemVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from R.layout.item_vip; the cast relies on that layout id
    // mapping to this binding type.
    return (ItemVipBinding)bind(component, view, R.layout.item_vip);
  }
}
