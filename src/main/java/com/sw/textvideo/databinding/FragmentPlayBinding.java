/*
 * Holds final, typed references to the views of the fragment_play layout: an app bar, a tab layout
 * with a ViewPager2, three SVGA animation views, a MarqueeView and several containers. The inflate
 * and bind overloads without a component argument substitute DataBindingUtil.getDefaultComponent()
 * and forward to the overloads that take one. Those overloads hand R.layout.fragment_play to
 * ViewDataBinding. The protected constructor receives every view from the concrete subclass and
 * assigns each field exactly once.
 */
package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.sw.textvideo.R;
import com.sw.textvideo.view.marquee.MarqueeView;

public abstract class FragmentPlayBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clPlayCase;

  @NonNull
  public final FrameLayout flPadding;

  @NonNull
  public final FrameLayout flPlayDefault;

  @NonNull
  public final ImageView ivPlayTitle;

  @NonNull
  public final LinearLayout linMar;

  @NonNull
  public final RelativeLayout rlPlayOpenVip;

  /**
   * Each SVGA step field only references its view; this class starts or loads no animation.
   */
  @NonNull
  public final SVGAImageView svgaStep1;

  @NonNull
  public final SVGAImageView svgaStep2;

  @NonNull
  public final SVGAImageView svgaStep3;

  @NonNull
  public final TabLayout tabPlayLayout;

  /**
   * Typed as the app's own MarqueeView rather than TextView, so its marquee methods are reachable
   * without a cast.
   */
  @NonNull
  public final MarqueeView tvElipezz;

  @NonNull
  public final TextView tvPlayVipStatus;

  @NonNull
  public final ViewPager2 viewPlayCase;

  /**
   * Views arrive in field declaration order; _localFieldCount goes to ViewDataBinding to size its
   * table of observed fields.
   */
  protected FragmentPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout clPlayCase, FrameLayout flPadding,
      FrameLayout flPlayDefault, ImageView ivPlayTitle, LinearLayout linMar,
      RelativeLayout rlPlayOpenVip, SVGAImageView svgaStep1, SVGAImageView svgaStep2,
      SVGAImageView svgaStep3, TabLayout tabPlayLayout, MarqueeView tvElipezz,
      TextView tvPlayVipStatus, ViewPager2 viewPlayCase) {
    // Java requires the superclass call before the field assignments below.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.clPlayCase = clPlayCase;
    this.flPadding = flPadding;
    this.flPlayDefault = flPlayDefault;
    this.ivPlayTitle = ivPlayTitle;
    this.linMar = linMar;
    this.rlPlayOpenVip = rlPlayOpenVip;
    this.svgaStep1 = svgaStep1;
    this.svgaStep2 = svgaStep2;
    this.svgaStep3 = svgaStep3;
    this.tabPlayLayout = tabPlayLayout;
    this.tvElipezz = tvElipezz;
    this.tvPlayVipStatus = tvPlayVipStatus;
    this.viewPlayCase = viewPlayCase;
  }

  @NonNull
  public static FragmentPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root layout attributes are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the caller is responsible for adding binding.getRoot()
    // to the hierarchy.
    return ViewDataBinding.<FragmentPlayBinding>inflateInternal(inflater, R.layout.fragment_play, null, false, component);
  }

  @NonNull
  public static FragmentPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; the binding still refers to
    // the layout's own views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_play and creates the binding registered for that layout
    // id.
    return ViewDataBinding.<FragmentPlayBinding>inflateInternal(inflater, R.layout.fragment_play, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayBinding bind(@NonNull View view) {
    // For a tree already inflated from this layout, such as a fragment's existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns a plain ViewDataBinding, so the result is cast to this
    // type.
    return (FragmentPlayBinding)bind(component, view, R.layout.fragment_play);
  }
}
