/*
 * Holds typed references to the views of the fragment_mine layout and offers static ways to get an
 * instance: inflate a new view tree, or bind to a view that is already inflated. Each inflate path
 * ends in ViewDataBinding.inflateInternal with R.layout.fragment_mine. Each bind path ends in the
 * inherited bind with that same layout id. Either way the protected constructor fills the final
 * fields once, and they are never reassigned. The overloads without a component argument only add
 * DataBindingUtil.getDefaultComponent() and forward to their deprecated twins, so the layout
 * lookup lives in those twins alone.
 */
package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

import com.sw.textvideo.R;

/**
 * Being abstract, this type is only instantiated through a subclass, reached through the static
 * inflate and bind methods below.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMineOpenVip;

  @NonNull
  public final CardView cvMineHead;

  @NonNull
  public final FrameLayout flPadding;

  @NonNull
  public final ImageView ivCustomerService;

  @NonNull
  public final ImageView ivMineHead;

  /**
   * ivSvga is the one field typed to the SVGA player view instead of a platform widget, so the
   * view at that id must be of that class or the subclass's cast will throw.
   */
  @NonNull
  public final SVGAImageView ivSvga;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvMineAboutUs;

  @NonNull
  public final TextView tvMineComplaintSuggestion;

  @NonNull
  public final TextView tvMineIntegral;

  @NonNull
  public final TextView tvMineIntegralTitle;

  @NonNull
  public final TextView tvMineName;

  @NonNull
  public final TextView tvMineOnlineServer;

  @NonNull
  public final TextView tvMinePicture;

  @NonNull
  public final TextView tvMinePictureTitle;

  @NonNull
  public final TextView tvMinePrivacyPolicy;

  @NonNull
  public final TextView tvMineUserAgreement;

  @NonNull
  public final TextView tvMineUserId;

  @NonNull
  public final TextView tvMineUserInfo;

  @NonNull
  public final TextView tvMineVideo;

  @NonNull
  public final TextView tvMineVideoTitle;

  @NonNull
  public final TextView tvMineVipAgreement;

  /**
   * The view parameters come in alphabetical order of field name, not layout order. Many
   * neighbours share the TextView type, so a subclass that passes them in the wrong sequence still
   * compiles but wires the wrong view to a field.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clMineOpenVip, CardView cvMineHead, FrameLayout flPadding, ImageView ivCustomerService, ImageView ivMineHead, SVGAImageView ivSvga, TextView tvLogin, TextView tvMineAboutUs, TextView tvMineComplaintSuggestion, TextView tvMineIntegral, TextView tvMineIntegralTitle, TextView tvMineName, TextView tvMineOnlineServer, TextView tvMinePicture, TextView tvMinePictureTitle, TextView tvMinePrivacyPolicy, TextView tvMineUserAgreement, TextView tvMineUserId, TextView tvMineUserInfo, TextView tvMineVideo, TextView tvMineVideoTitle, TextView tvMineVipAgreement) {
    // _localFieldCount tells the base class how many observable fields it must track listeners
    // for.
    super(_bindingComponent, _root, _localFieldCount);
    this.clMineOpenVip = clMineOpenVip;
    this.cvMineHead = cvMineHead;
    this.flPadding = flPadding;
    this.ivCustomerService = ivCustomerService;
    this.ivMineHead = ivMineHead;
    this.ivSvga = ivSvga;
    this.tvLogin = tvLogin;
    this.tvMineAboutUs = tvMineAboutUs;
    this.tvMineComplaintSuggestion = tvMineComplaintSuggestion;
    this.tvMineIntegral = tvMineIntegral;
    this.tvMineIntegralTitle = tvMineIntegralTitle;
    this.tvMineName = tvMineName;
    this.tvMineOnlineServer = tvMineOnlineServer;
    this.tvMinePicture = tvMinePicture;
    this.tvMinePictureTitle = tvMinePictureTitle;
    this.tvMinePrivacyPolicy = tvMinePrivacyPolicy;
    this.tvMineUserAgreement = tvMineUserAgreement;
    this.tvMineUserId = tvMineUserId;
    this.tvMineUserInfo = tvMineUserInfo;
    this.tvMineVideo = tvMineVideo;
    this.tvMineVideoTitle = tvMineVideoTitle;
    this.tvMineVipAgreement = tvMineVipAgreement;
  }

  /**
   * Uses the process-wide default component. With attachToRoot true the new tree is added to root;
   * with false, root only supplies layout params and may be null.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit component and this layout's id go straight to inflateInternal, which chooses and
   * builds the binding.
   */
  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root params are not resolved against any container.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root with attachToRoot false leaves the inflated tree detached; the caller must add
   * binding.getRoot() somewhere itself.
   */
  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * For a view that is already inflated; it must be the root of a fragment_mine layout for the
   * cast below to hold.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast trusts that the layout id resolves to a binding of this type.
   */
  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
