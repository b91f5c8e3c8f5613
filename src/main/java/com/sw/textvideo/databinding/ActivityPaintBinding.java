/*
 * Abstract binding type for activity_paint, giving typed access to a TabLayout, a ViewPager2 and
 * the binding of an included transparent toolbar layout. Instances come from the static inflate
 * and bind methods. The overloads without a component substitute DataBindingUtil's default
 * component and delegate to the ones that pass activity_paint to ViewDataBinding.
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

public abstract class ActivityPaintBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Child binding of the included toolbar layout; its views are accessed through it.
   */
  @NonNull
  public final IncludeToolbarTransparentScoreRecordBinding toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Fields are assigned from views the subclass has already resolved, and all of them are final.
   */
  protected ActivityPaintBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, IncludeToolbarTransparentScoreRecordBinding toolbar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityPaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaintBinding>inflateInternal(inflater, R.layout.activity_paint, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and no attachment, so the caller adds the returned root itself.
    return ViewDataBinding.<ActivityPaintBinding>inflateInternal(inflater, R.layout.activity_paint, null, false, component);
  }

  public static ActivityPaintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaintBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the root was inflated from activity_paint.
    return (ActivityPaintBinding)bind(component, view, R.layout.activity_paint);
  }
}
