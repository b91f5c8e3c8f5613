/*
 * Exposes the views of the activityt_creativity_imitation layout as typed final fields. Among them
 * are a TabLayout, a ViewPager2, a RecyclerView, an EditText and the binding of an included
 * toolbar layout. The static inflate and bind methods all resolve through ViewDataBinding with
 * this layout id, and the protected constructor stores the views a concrete subclass locates.
 * Unlike ActivityVipShowBinding and ActivitytCreativityAnimationBinding, the toolbar here is an
 * IncludeToolbarTransparentRecordBinding.
 */
package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sw.textvideo.R;

public abstract class ActivitytCreativityImitationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clConfirm;

  @NonNull
  public final ConstraintLayout clImg;

  @NonNull
  public final ConstraintLayout clUpload;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivUploadImg;

  /**
   * Typed ConstraintLayout, whereas llPublicList below is a LinearLayout; code casting these views
   * must follow these types.
   */
  @NonNull
  public final ConstraintLayout llPersonalList;

  @NonNull
  public final LinearLayout llPublicList;

  /**
   * rvList is held only as a view; its adapter and layout manager are not set in this class.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final IncludeToolbarTransparentRecordBinding toolbar;

  @NonNull
  public final TextView tvGetToken;

  @NonNull
  public final TextView tvGetTokenFile;

  @NonNull
  public final TextView tvGetTokenKey;

  @NonNull
  public final TextView tvHedui;

  @NonNull
  public final TextView tvPersonalList;

  @NonNull
  public final TextView tvPersonalListMore;

  @NonNull
  public final TextView tvPersonalListUpload;

  @NonNull
  public final TextView tvPicTip;

  @NonNull
  public final TextView tvPublicList;

  @NonNull
  public final TextView tvTagTip;

  /**
   * tvUp is typed EditText, the only editable text field in this binding.
   */
  @NonNull
  public final EditText tvUp;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final TextView tvVideoContentConfirm;

  @NonNull
  public final TextView tvVideoUp;

  @NonNull
  public final TextView tvVideoUp2;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount tells the base class how many observed fields a subclass tracks; views come
   * in field-name order.
   */
  protected ActivitytCreativityImitationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clConfirm, ConstraintLayout clImg,
      ConstraintLayout clUpload, ImageView ivDelete, ImageView ivUploadImg,
      ConstraintLayout llPersonalList, LinearLayout llPublicList, RecyclerView rvList,
      TabLayout tabLayout, IncludeToolbarTransparentRecordBinding toolbar, TextView tvGetToken,
      TextView tvGetTokenFile, TextView tvGetTokenKey, TextView tvHedui, TextView tvPersonalList,
      TextView tvPersonalListMore, TextView tvPersonalListUpload, TextView tvPicTip,
      TextView tvPublicList, TextView tvTagTip, EditText tvUp, TextView tvUpload,
      TextView tvVideoContentConfirm, TextView tvVideoUp, TextView tvVideoUp2,
      ViewPager2 viewPager) {
    // Passes the component, root and field count to ViewDataBinding before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.clConfirm = clConfirm;
    this.clImg = clImg;
    this.clUpload = clUpload;
    this.ivDelete = ivDelete;
    this.ivUploadImg = ivUploadImg;
    this.llPersonalList = llPersonalList;
    this.llPublicList = llPublicList;
    this.rvList = rvList;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvGetToken = tvGetToken;
    this.tvGetTokenFile = tvGetTokenFile;
    this.tvGetTokenKey = tvGetTokenKey;
    this.tvHedui = tvHedui;
    this.tvPersonalList = tvPersonalList;
    this.tvPersonalListMore = tvPersonalListMore;
    this.tvPersonalListUpload = tvPersonalListUpload;
    this.tvPicTip = tvPicTip;
    this.tvPublicList = tvPublicList;
    this.tvTagTip = tvTagTip;
    this.tvUp = tvUp;
    this.tvUpload = tvUpload;
    this.tvVideoContentConfirm = tvVideoContentConfirm;
    this.tvVideoUp = tvVideoUp;
    this.tvVideoUp2 = tvVideoUp2;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivitytCreativityImitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component to DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitytCreativityImitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activityt_creativity_imitation, attaching it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivitytCreativityImitationBinding>inflateInternal(inflater, R.layout.activityt_creativity_imitation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitytCreativityImitationBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent form; the caller attaches the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitytCreativityImitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the tree is returned detached, and layout_ attributes on its top
    // view are not turned into parameters.
    return ViewDataBinding.<ActivitytCreativityImitationBinding>inflateInternal(inflater, R.layout.activityt_creativity_imitation, null, false, component);
  }

  public static ActivitytCreativityImitationBinding bind(@NonNull View view) {
    // For views already inflated elsewhere; the default component is filled in as for inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitytCreativityImitationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Keyed by the layout id; the base result is cast to this type and handed back.
    return (ActivitytCreativityImitationBinding)bind(component, view, R.layout.activityt_creativity_imitation);
  }
}
