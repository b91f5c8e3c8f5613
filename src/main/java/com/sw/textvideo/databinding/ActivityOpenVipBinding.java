/*
 * Holds typed references to the views of the activity_open_vip layout and offers static factories
 * that inflate that layout or bind an already inflated copy of it. The layout holds a Banner, a
 * VideoView, three RecyclerViews, two SVGAImageViews inside a NestedScrollView, many TextViews,
 * and an included toolbar layout. Every inflate overload ends in ViewDataBinding.inflateInternal,
 * and every bind overload ends in ViewDataBinding.bind, with R.layout.activity_open_vip as the
 * layout. The object returned is a concrete subclass whose constructor finds the views and passes
 * them to the protected constructor here. All fields are final, so callers only read them after
 * inflation.
 */
package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.sw.textvideo.R;
import com.youth.banner.Banner;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * The class is abstract because the data binding library picks the concrete subclass for this
 * layout id. That is why inflate and bind can return this type without naming the implementation.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityOpenVipBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerSubscriptionTop;

  @NonNull
  public final ImageView cbInfoAgree;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clIntegral;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clNoPay;

  @NonNull
  public final ConstraintLayout clPay;

  @NonNull
  public final ConstraintLayout clVipGuideItem;

  @NonNull
  public final ConstraintLayout clVipMain;

  @NonNull
  public final FrameLayout flPadding;

  /**
   * The included toolbar is exposed as its own binding object, not as a View. Its inner views are
   * reached through this object's fields.
   */
  @NonNull
  public final IncludeToolbarTransparentBinding toolbar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivVipDescription;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final LinearLayout llPayWay;

  @NonNull
  public final RecyclerView rvMsg;

  @NonNull
  public final RecyclerView rvSubscriptionVipType;

  @NonNull
  public final RecyclerView rvVipRight;

  @NonNull
  public final NestedScrollView svSubscriptionMain;

  @NonNull
  public final SVGAImageView svgaGuideShowLight;

  @NonNull
  public final SVGAImageView svgaVip;

  @NonNull
  public final TextView tvBuyRule;

  @NonNull
  public final TextView tvDailyMoney;

  @NonNull
  public final TextView tvFunctionPrivilege;

  @NonNull
  public final TextView tvNoPay;

  @NonNull
  public final TextView tvPriceNow;

  @NonNull
  public final TextView tvSendIntegral;

  @NonNull
  public final TextView tvSendIntegralTip;

  @NonNull
  public final TextView tvSubscriptionAliPay;

  @NonNull
  public final TextView tvSubscriptionUnlockVip;

  @NonNull
  public final TextView tvSubscriptionWarmAlert;

  @NonNull
  public final TextView tvSubscriptionWarmAlertContent;

  @NonNull
  public final TextView tvSubscriptionWxPay;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvVipPrice;

  @NonNull
  public final TextView tvVipRule;

  @NonNull
  public final TextView tvVipTitle;

  @NonNull
  public final View vCenter;

  @NonNull
  public final View viewCoursePadding;

  @NonNull
  public final VideoView vvCourse;

  /**
   * The parameter order differs from the field order: toolbar comes after svgaVip, not after
   * flPadding. A subclass must match this parameter list exactly. _localFieldCount goes to
   * ViewDataBinding, which uses it to size the slots for the fields it observes.
   */
  protected ActivityOpenVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bannerSubscriptionTop, ImageView cbInfoAgree, ConstraintLayout clBottom,
      ConstraintLayout clIntegral, ConstraintLayout clMain, ConstraintLayout clNoPay,
      ConstraintLayout clPay, ConstraintLayout clVipGuideItem, ConstraintLayout clVipMain,
      FrameLayout flPadding, ImageView ivBg,
      ImageView ivVip, ImageView ivVipDescription, ImageView ivVoice, LinearLayout llAgree,
      LinearLayout llPayWay, RecyclerView rvMsg, RecyclerView rvSubscriptionVipType,
      RecyclerView rvVipRight, NestedScrollView svSubscriptionMain,
      SVGAImageView svgaGuideShowLight, SVGAImageView svgaVip,
      IncludeToolbarTransparentBinding toolbar, TextView tvBuyRule,
      TextView tvDailyMoney, TextView tvFunctionPrivilege, TextView tvNoPay, TextView tvPriceNow,
      TextView tvSendIntegral, TextView tvSendIntegralTip, TextView tvSubscriptionAliPay,
      TextView tvSubscriptionUnlockVip, TextView tvSubscriptionWarmAlert,
      TextView tvSubscriptionWarmAlertContent, TextView tvSubscriptionWxPay, TextView tvTip,
      TextView tvVipPrice, TextView tvVipRule, TextView tvVipTitle, View vCenter,
      View viewCoursePadding, VideoView vvCourse) {
    // The superclass must be initialised first because it stores the root view and the binding
    // component that the static bind and inflate paths depend on.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerSubscriptionTop = bannerSubscriptionTop;
    this.cbInfoAgree = cbInfoAgree;
    this.clBottom = clBottom;
    this.clIntegral = clIntegral;
    this.clMain = clMain;
    this.clNoPay = clNoPay;
    this.clPay = clPay;
    this.clVipGuideItem = clVipGuideItem;
    this.clVipMain = clVipMain;
    this.flPadding = flPadding;
    this.toolbar = toolbar;
    this.ivBg = ivBg;
    this.ivVip = ivVip;
    this.ivVipDescription = ivVipDescription;
    this.ivVoice = ivVoice;
    this.llAgree = llAgree;
    this.llPayWay = llPayWay;
    this.rvMsg = rvMsg;
    this.rvSubscriptionVipType = rvSubscriptionVipType;
    this.rvVipRight = rvVipRight;
    this.svSubscriptionMain = svSubscriptionMain;
    this.svgaGuideShowLight = svgaGuideShowLight;
    this.svgaVip = svgaVip;
    this.tvBuyRule = tvBuyRule;
    this.tvDailyMoney = tvDailyMoney;
    this.tvFunctionPrivilege = tvFunctionPrivilege;
    this.tvNoPay = tvNoPay;
    this.tvPriceNow = tvPriceNow;
    this.tvSendIntegral = tvSendIntegral;
    this.tvSendIntegralTip = tvSendIntegralTip;
    this.tvSubscriptionAliPay = tvSubscriptionAliPay;
    this.tvSubscriptionUnlockVip = tvSubscriptionUnlockVip;
    this.tvSubscriptionWarmAlert = tvSubscriptionWarmAlert;
    this.tvSubscriptionWarmAlertContent = tvSubscriptionWarmAlertContent;
    this.tvSubscriptionWxPay = tvSubscriptionWxPay;
    this.tvTip = tvTip;
    this.tvVipPrice = tvVipPrice;
    this.tvVipRule = tvVipRule;
    this.tvVipTitle = tvVipTitle;
    this.vCenter = vCenter;
    this.viewCoursePadding = viewCoursePadding;
    this.vvCourse = vvCourse;
  }

  /**
   * When root is given, its layout params are applied to the inflated root view. attachToRoot then
   * decides whether the new tree is also added to root.
   */
  @NonNull
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The app-wide default component is filled in here, so most callers never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads that take a parent end here, in a single call into the library with this
   * layout's id.
   */
  @Deprecated
  @NonNull
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOpenVipBinding>inflateInternal(inflater, R.layout.activity_open_vip, root, attachToRoot, component);
  }

  /**
   * Use this when there is no parent yet, for example for an activity's content view. Layout
   * params from a parent cannot apply here.
   */
  @NonNull
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as the parent and false for attach means the tree comes back detached. The
    // caller must attach it, for example through setContentView.
    return ViewDataBinding.<ActivityOpenVipBinding>inflateInternal(inflater, R.layout.activity_open_vip, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_open_vip. The library checks the
   * layout id before it builds the binding.
   */
  public static ActivityOpenVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpenVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id passed here selects this binding's concrete
    // subclass.
    return (ActivityOpenVipBinding)bind(component, view, R.layout.activity_open_vip);
  }
}
