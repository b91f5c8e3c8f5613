/*
 * Exposes the views of the activityt_creativity_animation layout as typed final fields. These
 * include a TabLayout and a ViewPager2, and three upload areas, each with a picture and a delete
 * ImageView. The rest are confirm and tip texts, plus the binding of an included transparent
 * toolbar. Instances come from the static inflate and bind methods, which pass this layout id to
 * ViewDataBinding. ActivitytCreativityAnimationBindingImpl finds the views and hands them to the
 * protected constructor.
 */
package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sw.textvideo.R;

public abstract class ActivitytCreativityAnimationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clConfirm;

  /**
   * clSelectShow is typed LinearLayout, not ConstraintLayout; code that treats it as the latter
   * fails the cast.
   */
  @NonNull
  public final LinearLayout clSelectShow;

  @NonNull
  public final ConstraintLayout clUpload;

  @NonNull
  public final ConstraintLayout clUploadOne;

  @NonNull
  public final ConstraintLayout clUploadTwo1;

  @NonNull
  public final ConstraintLayout clUploadTwo2;

  @NonNull
  public final ImageView ivUploadOneDelete;

  @NonNull
  public final ImageView ivUploadOnePic;

  @NonNull
  public final ImageView ivUploadTwo1Delete;

  @NonNull
  public final ImageView ivUploadTwo1Pic;

  @NonNull
  public final ImageView ivUploadTwo2Delete;

  @NonNull
  public final ImageView ivUploadTwo2Pic;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A nested binding, not a View; its views and pending bindings are reached through it.
   */
  @NonNull
  public final IncludeToolbarTransparentBinding toolbar;

  @NonNull
  public final TextView tvTagTip;

  @NonNull
  public final TextView tvTagTip1;

  @NonNull
  public final TextView tvTagTipMore;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUploadOne;

  @NonNull
  public final TextView tvUploadTwo1;

  @NonNull
  public final TextView tvUploadTwo2;

  @NonNull
  public final TextView tvVideoContentConfirm;

  /**
   * viewPager and tabLayout are stored separately; nothing in this class connects the tabs to the
   * pages.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The subclass passes 1 as _localFieldCount, the toolbar being the one observed field; view
   * arguments follow field-name order.
   */
  protected ActivitytCreativityAnimationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clConfirm, LinearLayout clSelectShow,
      ConstraintLayout clUpload, ConstraintLayout clUploadOne, ConstraintLayout clUploadTwo1,
      ConstraintLayout clUploadTwo2, ImageView ivUploadOneDelete, ImageView ivUploadOnePic,
      ImageView ivUploadTwo1Delete, ImageView ivUploadTwo1Pic, ImageView ivUploadTwo2Delete,
      ImageView ivUploadTwo2Pic, TabLayout tabLayout, IncludeToolbarTransparentBinding toolbar,
      TextView tvTagTip, TextView tvTagTip1, TextView tvTagTipMore, TextView tvType,
      TextView tvUploadOne, TextView tvUploadTwo1, TextView tvUploadTwo2,
      TextView tvVideoContentConfirm, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clConfirm = clConfirm;
    this.clSelectShow = clSelectShow;
    this.clUpload = clUpload;
    this.clUploadOne = clUploadOne;
    this.clUploadTwo1 = clUploadTwo1;
    this.clUploadTwo2 = clUploadTwo2;
    this.ivUploadOneDelete = ivUploadOneDelete;
    this.ivUploadOnePic = ivUploadOnePic;
    this.ivUploadTwo1Delete = ivUploadTwo1Delete;
    this.ivUploadTwo1Pic = ivUploadTwo1Pic;
    this.ivUploadTwo2Delete = ivUploadTwo2Delete;
    this.ivUploadTwo2Pic = ivUploadTwo2Pic;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvTagTip = tvTagTip;
    this.tvTagTip1 = tvTagTip1;
    this.tvTagTipMore = tvTagTipMore;
    this.tvType = tvType;
    this.tvUploadOne = tvUploadOne;
    this.tvUploadTwo1 = tvUploadTwo1;
    this.tvUploadTwo2 = tvUploadTwo2;
    this.tvVideoContentConfirm = tvVideoContentConfirm;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivitytCreativityAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component for the component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitytCreativityAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activityt_creativity_animation under root; when attachToRoot is
    // false the tree is returned unattached, with root only supplying layout parameters.
    return ViewDataBinding.<ActivitytCreativityAnimationBinding>inflateInternal(inflater, R.layout.activityt_creativity_animation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitytCreativityAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the two-argument overload inflates with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitytCreativityAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the layout_ attributes on the layout's top view are not turned into
    // parameters; the caller adds the view to a parent.
    return ViewDataBinding.<ActivitytCreativityAnimationBinding>inflateInternal(inflater, R.layout.activityt_creativity_animation, null, false, component);
  }

  public static ActivitytCreativityAnimationBinding bind(@NonNull View view) {
    // Binds a tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitytCreativityAnimationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is keyed by this layout id; its result is cast to this type.
    return (ActivitytCreativityAnimationBinding)bind(component, view, R.layout.activityt_creativity_animation);
  }
}
