/*
 * Gives typed access to the marquee item layout, whose one named view is the TextView tvElipezz.
 * Instances come from inflating R.layout.item_marquee or from wrapping a view already inflated
 * from it. The non-deprecated overloads only add DataBindingUtil's default component and delegate
 * to the deprecated ones, which call ViewDataBinding.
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

import com.sw.textvideo.R;

public abstract class ItemMarqueeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvElipezz;

  /**
   * Subclasses pass the text view they located; _localFieldCount sets how many observable fields
   * the base class watches.
   */
  protected ItemMarqueeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvElipezz) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvElipezz = tvElipezz;
  }

  @NonNull
  public static ItemMarqueeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is given it supplies layout parameters for the new view, and attachToRoot decides
    // whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarqueeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMarqueeBinding>inflateInternal(inflater, R.layout.item_marquee, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarqueeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarqueeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view.
    return ViewDataBinding.<ItemMarqueeBinding>inflateInternal(inflater, R.layout.item_marquee, null, false, component);
  }

  public static ItemMarqueeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarqueeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from R.layout.item_marquee; the cast relies on that layout id
    // mapping to this type.
    return (ItemMarqueeBinding)bind(component, view, R.layout.item_marquee);
  }
}
