/*
 * Gives typed access to the activity_creativity_tag_all layout: a confirm container, a TabLayout,
 * a ViewPager2 and an included toolbar held as its own binding. The subclass pulls these from the
 * mapped view array and hands them to the protected constructor, which only stores them. The
 * static inflate and bind overloads return an instance for that layout; each ends in
 * ViewDataBinding with R.layout.activity_creativity_tag_all.
 */
package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.sw.textvideo.R;

public abstract class ActivityCreativityTagAllBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clConfirm;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A nested binding for the include_toolbar_transparent layout; its views are reached through
   * this object, and the subclass observes it as local field 0.
   */
  @NonNull
  public final IncludeToolbarTransparentBinding toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameter order matches field order; the subclass casts each argument from a fixed slot, so
   * both sides must change together.
   */
  protected ActivityCreativityTagAllBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clConfirm, TabLayout tabLayout, IncludeToolbarTransparentBinding toolbar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clConfirm = clConfirm;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityCreativityTagAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Defaults the component and delegates; callers give a parent when layout params should come
    // from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreativityTagAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreativityTagAllBinding>inflateInternal(inflater, R.layout.activity_creativity_tag_all, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreativityTagAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreativityTagAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: parent null and attach false, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityCreativityTagAllBinding>inflateInternal(inflater, R.layout.activity_creativity_tag_all, null, false, component);
  }

  public static ActivityCreativityTagAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreativityTagAllBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from activity_creativity_tag_all and casts to this type.
    return (ActivityCreativityTagAllBinding)bind(component, view, R.layout.activity_creativity_tag_all);
  }
}
