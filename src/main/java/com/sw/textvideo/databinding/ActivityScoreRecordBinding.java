/*
 * Gives typed access to the activity_score_record layout, which holds a TabLayout, a ViewPager2
 * and the included toolbar binding. The static inflate and bind factories all end in
 * ViewDataBinding, which creates the layout's concrete subclass and fills these three final fields
 * before returning.
 */
package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.sw.textvideo.R;

public abstract class ActivityScoreRecordBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Binding object of the included toolbar layout rather than a View.
   */
  @NonNull
  public final IncludeToolbarTransparentBinding toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Assigns each field once, in parameter order, from views the subclass has already found.
   */
  protected ActivityScoreRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, IncludeToolbarTransparentBinding toolbar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityScoreRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScoreRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root, if non-null, supplies layout parameters; the tree is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityScoreRecordBinding>inflateInternal(inflater, R.layout.activity_score_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScoreRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScoreRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root's layout_ attributes are not applied yet.
    return ViewDataBinding.<ActivityScoreRecordBinding>inflateInternal(inflater, R.layout.activity_score_record, null, false, component);
  }

  public static ActivityScoreRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScoreRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_score_record; the cast narrows the base result.
    return (ActivityScoreRecordBinding)bind(component, view, R.layout.activity_score_record);
  }
}
