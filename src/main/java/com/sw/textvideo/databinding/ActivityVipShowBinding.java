/*
 * Holds typed references to the views of the activity_vip_show layout, so callers reach them
 * without view lookups. Among them are a WebView and the IncludeToolbarTransparentBinding of an
 * included toolbar. Every static inflate and bind method routes to ViewDataBinding with this
 * layout id. ActivityVipShowBindingImpl then hands the located views to the protected constructor,
 * which stores each one once in a final field.
 */
package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.textvideo.R;

public abstract class ActivityVipShowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNoPay;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final RelativeLayout rlVipStatus;

  /**
   * Held as a binding rather than a View, so the toolbar's own views are reached through its
   * fields.
   */
  @NonNull
  public final IncludeToolbarTransparentBinding toolbar;

  @NonNull
  public final TextView tvLineLeft;

  @NonNull
  public final TextView tvLineRight;

  @NonNull
  public final TextView tvNoPay;

  @NonNull
  public final TextView tvNoPayData;

  @NonNull
  public final TextView tvScoreRecord;

  @NonNull
  public final TextView tvScoreTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserScore;

  @NonNull
  public final TextView tvVipRightTitle;

  @NonNull
  public final TextView tvVipStatus;

  @NonNull
  public final ImageView vipTypePpicture;

  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount is the number of observed local fields the base class tracks;
   * ActivityVipShowBindingImpl passes 1, for the toolbar. Views arrive in field-name order, not
   * layout order.
   */
  protected ActivityVipShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clNoPay, ConstraintLayout clTop, ImageView ivUserIcon,
      RelativeLayout rlVipStatus, IncludeToolbarTransparentBinding toolbar, TextView tvLineLeft,
      TextView tvLineRight, TextView tvNoPay, TextView tvNoPayData, TextView tvScoreRecord,
      TextView tvScoreTitle, TextView tvUserName, TextView tvUserScore, TextView tvVipRightTitle,
      TextView tvVipStatus, ImageView vipTypePpicture, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNoPay = clNoPay;
    this.clTop = clTop;
    this.ivUserIcon = ivUserIcon;
    this.rlVipStatus = rlVipStatus;
    this.toolbar = toolbar;
    this.tvLineLeft = tvLineLeft;
    this.tvLineRight = tvLineRight;
    this.tvNoPay = tvNoPay;
    this.tvNoPayData = tvNoPayData;
    this.tvScoreRecord = tvScoreRecord;
    this.tvScoreTitle = tvScoreTitle;
    this.tvUserName = tvUserName;
    this.tvUserScore = tvUserScore;
    this.tvVipRightTitle = tvVipRightTitle;
    this.tvVipStatus = tvVipStatus;
    this.vipTypePpicture = vipTypePpicture;
    this.webView = webView;
  }

  @NonNull
  public static ActivityVipShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only lends
    // layout parameters.
    return ViewDataBinding.<ActivityVipShowBinding>inflateInternal(inflater, R.layout.activity_vip_show, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the next overload passes a null root and false, so the caller adds
    // the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVipShowBinding>inflateInternal(inflater, R.layout.activity_vip_show, null, false, component);
  }

  public static ActivityVipShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed by this layout id and its result is cast to this type, so the view is
    // expected to be the root of an activity_vip_show tree.
    return (ActivityVipShowBinding)bind(component, view, R.layout.activity_vip_show);
  }
}
