/*
 * Holds typed references to the views of the fragment_mj_paint layout: a text field, two
 * RecyclerViews, a TabLayout, a ViewPager2, three ConstraintLayouts and a set of TextViews. As in
 * the other bindings, each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_mj_paint, and each bind overload ends in the inherited bind with that id. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent(). The protected
 * constructor sets each final field once.
 */
package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

/**
 * Abstract, so instances only come from a subclass, obtained through the static inflate and bind
 * methods.
 */
public abstract class FragmentMjPaintBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clCharacterToPaintDesc;

  @NonNull
  public final ConstraintLayout clExample;

  @NonNull
  public final EditText etCharacterToPaintDesc;

  /**
   * Typed only as View, so callers get no container-specific API, and any view class at that id
   * satisfies the field.
   */
  @NonNull
  public final View llSkeletonContent;

  /**
   * Despite its prefix, the field is typed as ConstraintLayout; the view at that id must be one
   * for the subclass's cast to succeed.
   */
  @NonNull
  public final ConstraintLayout rlPaintConfirm;

  @NonNull
  public final RecyclerView rvPaintDescExample;

  @NonNull
  public final RecyclerView rvPaintSize;

  /**
   * tabLayout and viewPager are separate fields, and nothing here links them, so any pairing of
   * tabs to pages is set up by the caller.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCharacterToPaintDisc;

  @NonNull
  public final TextView tvCharacterToPaintDiscBuild;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDrawLimit;

  @NonNull
  public final TextView tvNeedIntegral;

  @NonNull
  public final TextView tvPaintConfirm;

  @NonNull
  public final TextView tvPaintDescExample;

  @NonNull
  public final TextView tvPaintSize;

  @NonNull
  public final TextView tvPaintStyle;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvShowTextNum;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters follow alphabetical field order. The three ConstraintLayouts, two RecyclerViews and
   * many TextViews share types, so a subclass that passes them in a swapped order compiles but
   * binds the wrong view.
   */
  protected FragmentMjPaintBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clBottom, ConstraintLayout clCharacterToPaintDesc, ConstraintLayout clExample, EditText etCharacterToPaintDesc, View llSkeletonContent, ConstraintLayout rlPaintConfirm, RecyclerView rvPaintDescExample, RecyclerView rvPaintSize, TabLayout tabLayout, TextView tvCharacterToPaintDisc, TextView tvCharacterToPaintDiscBuild, TextView tvDelete, TextView tvDrawLimit, TextView tvNeedIntegral, TextView tvPaintConfirm, TextView tvPaintDescExample, TextView tvPaintSize, TextView tvPaintStyle, TextView tvRefresh, TextView tvShowTextNum, ViewPager2 viewPager) {
    // The local field count sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.clCharacterToPaintDesc = clCharacterToPaintDesc;
    this.clExample = clExample;
    this.etCharacterToPaintDesc = etCharacterToPaintDesc;
    this.llSkeletonContent = llSkeletonContent;
    this.rlPaintConfirm = rlPaintConfirm;
    this.rvPaintDescExample = rvPaintDescExample;
    this.rvPaintSize = rvPaintSize;
    this.tabLayout = tabLayout;
    this.tvCharacterToPaintDisc = tvCharacterToPaintDisc;
    this.tvCharacterToPaintDiscBuild = tvCharacterToPaintDiscBuild;
    this.tvDelete = tvDelete;
    this.tvDrawLimit = tvDrawLimit;
    this.tvNeedIntegral = tvNeedIntegral;
    this.tvPaintConfirm = tvPaintConfirm;
    this.tvPaintDescExample = tvPaintDescExample;
    this.tvPaintSize = tvPaintSize;
    this.tvPaintStyle = tvPaintStyle;
    this.tvRefresh = tvRefresh;
    this.tvShowTextNum = tvShowTextNum;
    this.viewPager = viewPager;
  }

  /**
   * Forwards with the default component. attachToRoot decides whether the new tree is added to
   * root or root only lends layout params.
   */
  @NonNull
  public static FragmentMjPaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component and this layout's id go to inflateInternal, which builds the matching binding.
   */
  @NonNull
  @Deprecated
  public static FragmentMjPaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMjPaintBinding>inflateInternal(inflater, R.layout.fragment_mj_paint, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container at all.
   */
  @NonNull
  public static FragmentMjPaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root with attachToRoot false returns a detached tree; the caller attaches
   * binding.getRoot().
   */
  @NonNull
  @Deprecated
  public static FragmentMjPaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMjPaintBinding>inflateInternal(inflater, R.layout.fragment_mj_paint, null, false, component);
  }

  /**
   * For a view that is already inflated from fragment_mj_paint; it forwards with the default
   * component.
   */
  public static FragmentMjPaintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the layout id resolves to a binding of this type.
   */
  @Deprecated
  public static FragmentMjPaintBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMjPaintBinding)bind(component, view, R.layout.fragment_mj_paint);
  }
}
