/*
 * Declares the typed handles for the paint-photo template screen: a TabLayout, a ViewPager2, an
 * empty-state TextView, and the included score-record toolbar, which is itself a binding. Static
 * inflate overloads build the tree from activity_paint_photo_template through
 * ViewDataBinding.inflateInternal. Static bind overloads attach to a tree that already exists. The
 * overloads without a component argument forward DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that carry the layout id. A concrete subclass supplies each field once,
 * through the protected constructor.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.sw.textvideo.R;

public abstract class ActivityPaintPhotoTemplateBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Held as a nested binding rather than a plain view, so callers reach the toolbar's own views
   * through this field.
   */
  @NonNull
  public final IncludeToolbarTransparentScoreRecordBinding toolbar;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The subclass passes 1 as _localFieldCount because it observes the toolbar binding as local
   * field 0.
   */
  protected ActivityPaintPhotoTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, IncludeToolbarTransparentScoreRecordBinding toolbar, TextView tvEmpty, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityPaintPhotoTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaintPhotoTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot has no effect, and the layout's root parameters stay
    // unresolved.
    return ViewDataBinding.<ActivityPaintPhotoTemplateBinding>inflateInternal(inflater, R.layout.activity_paint_photo_template, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaintPhotoTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaintPhotoTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the tree returned is not attached anywhere.
    return ViewDataBinding.<ActivityPaintPhotoTemplateBinding>inflateInternal(inflater, R.layout.activity_paint_photo_template, null, false, component);
  }

  public static ActivityPaintPhotoTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaintPhotoTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_paint_photo_template, since that layout id
    // picks the binding class.
    return (ActivityPaintPhotoTemplateBinding)bind(component, view, R.layout.activity_paint_photo_template);
  }
}
