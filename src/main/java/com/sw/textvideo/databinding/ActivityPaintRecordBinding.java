/*
 * Gives typed access to the activity_paint_record layout: a LinearLayout, an ImageView, a
 * TabLayout, a ViewPager2 and the included toolbar binding. The static inflate and bind methods
 * all end in ViewDataBinding, which constructs the layout's concrete subclass and fills these
 * final fields before returning, so callers can use them immediately.
 */
package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.sw.textvideo.R;

public abstract class ActivityPaintRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRecordTipClose;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Binding object for the included toolbar layout, not a View; its views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final IncludeToolbarTransparentBinding toolbar;

  @NonNull
  public final ViewPager2 viewPagerPaintRecord;

  /**
   * Fields are assigned once here, in parameter order; the subclass passes views it has already
   * located in the inflated tree.
   */
  protected ActivityPaintRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivRecordTipClose, LinearLayout llTip, TabLayout tabLayout, IncludeToolbarTransparentBinding toolbar, ViewPager2 viewPagerPaintRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRecordTipClose = ivRecordTipClose;
    this.llTip = llTip;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPagerPaintRecord = viewPagerPaintRecord;
  }

  @NonNull
  public static ActivityPaintRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaintRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies the layout parameters, and the new tree is added to it
    // only if attachToRoot is true.
    return ViewDataBinding.<ActivityPaintRecordBinding>inflateInternal(inflater, R.layout.activity_paint_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaintRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaintRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached and without a parent, so layout parameters from the root's attributes are
    // not applied yet.
    return ViewDataBinding.<ActivityPaintRecordBinding>inflateInternal(inflater, R.layout.activity_paint_record, null, false, component);
  }

  public static ActivityPaintRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaintRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_paint_record; the cast narrows the result of the
    // base-class bind.
    return (ActivityPaintRecordBinding)bind(component, view, R.layout.activity_paint_record);
  }
}
