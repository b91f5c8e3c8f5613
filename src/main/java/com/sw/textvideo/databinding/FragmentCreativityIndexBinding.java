/*
 * Declares a binding type with ten views: a top padding frame, a report label, an open-VIP row
 * with its text, a top-function list, and a tab strip above a ViewPager2. Three more are plain
 * View placeholders named as skeletons for the top, tab and page areas. Callers get an instance
 * through inflate, which builds the tree from R.layout.fragment_creativity_index, or through bind,
 * which wraps an existing root. Each path reaches ViewDataBinding with a passed component or the
 * DataBindingUtil default. The fields are final and set once, so they stay valid for the life of
 * the binding.
 */
package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.sw.textvideo.R;

public abstract class FragmentCreativityIndexBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTopPadding;

  @NonNull
  public final RelativeLayout rlIndexOpenVip;

  @NonNull
  public final RecyclerView rvTopFunction;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvIndexOpenVip;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final View vSkeletonPage;

  @NonNull
  public final View vSkeletonTab;

  @NonNull
  public final View vSkeletonTop;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The ten views arrive already resolved and cast. The three skeleton fields are typed as plain
   * View, so only View methods are available on them without a further cast.
   */
  protected FragmentCreativityIndexBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flTopPadding, RelativeLayout rlIndexOpenVip, RecyclerView rvTopFunction, TabLayout tabLayout, TextView tvIndexOpenVip, TextView tvReport, View vSkeletonPage, View vSkeletonTab, View vSkeletonTop, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTopPadding = flTopPadding;
    this.rlIndexOpenVip = rlIndexOpenVip;
    this.rvTopFunction = rvTopFunction;
    this.tabLayout = tabLayout;
    this.tvIndexOpenVip = tvIndexOpenVip;
    this.tvReport = tvReport;
    this.vSkeletonPage = vSkeletonPage;
    this.vSkeletonTab = vSkeletonTab;
    this.vSkeletonTop = vSkeletonTop;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentCreativityIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreativityIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_creativity_index under root and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentCreativityIndexBinding>inflateInternal(inflater, R.layout.fragment_creativity_index, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreativityIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent, not attached, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreativityIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, so the tree comes back detached.
    return ViewDataBinding.<FragmentCreativityIndexBinding>inflateInternal(inflater, R.layout.fragment_creativity_index, null, false, component);
  }

  public static FragmentCreativityIndexBinding bind(@NonNull View view) {
    // Wraps an already inflated root of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreativityIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the lookup builds, and the cast then narrows it.
    return (FragmentCreativityIndexBinding)bind(component, view, R.layout.fragment_creativity_index);
  }
}
