/*
 * Exposes the views of the activity_buy_score layout as typed final fields, including the
 * transparent toolbar include and the score list. It also supplies static factories that inflate
 * the layout or bind an existing view. Overloads without a component pull DataBindingUtil's
 * default and delegate to the deprecated overloads, which hand R.layout.activity_buy_score to
 * ViewDataBinding and cast the subclass it builds.
 */
package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.textvideo.R;

public abstract class ActivityBuyScoreBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvScore;

  @NonNull
  public final IncludeToolbarTransparentBinding toolbar;

  @NonNull
  public final TextView tvAliPay;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvScoreRecord;

  @NonNull
  public final TextView tvUserPoint;

  @NonNull
  public final TextView tvWxPay;

  /**
   * Only subclasses call this, passing views already found in the tree; each final field is set
   * once here.
   */
  protected ActivityBuyScoreBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvScore, IncludeToolbarTransparentBinding toolbar, TextView tvAliPay, TextView tvBuy, TextView tvScoreRecord, TextView tvUserPoint, TextView tvWxPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvScore = rvScore;
    this.toolbar = toolbar;
    this.tvAliPay = tvAliPay;
    this.tvBuy = tvBuy;
    this.tvScoreRecord = tvScoreRecord;
    this.tvUserPoint = tvUserPoint;
    this.tvWxPay = tvWxPay;
  }

  @NonNull
  public static ActivityBuyScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root lends its layout params but does not receive the view.
   */
  @NonNull
  @Deprecated
  public static ActivityBuyScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyScoreBinding>inflateInternal(inflater, R.layout.activity_buy_score, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBuyScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the layout's root gets no parent layout params.
   */
  @NonNull
  @Deprecated
  public static ActivityBuyScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyScoreBinding>inflateInternal(inflater, R.layout.activity_buy_score, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_buy_score in a new binding rather than inflating
   * another.
   */
  public static ActivityBuyScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuyScoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBuyScoreBinding)bind(component, view, R.layout.activity_buy_score);
  }
}
