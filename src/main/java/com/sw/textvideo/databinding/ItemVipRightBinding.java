/*
 * Abstract binding for the item_vip_right layout, holding an ImageView as ivIcon and two TextViews
 * as tvTitle and tvSubTitle. The inflate overloads build a fresh view tree and the bind overloads
 * attach to an existing one. Overloads without a component argument supply DataBindingUtil's
 * default component and forward to the deprecated versions, which call into ViewDataBinding with
 * R.layout.item_vip_right.
 */
package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.textvideo.R;

public abstract class ItemVipRightBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters come in alphabetical order of field name, so tvSubTitle precedes tvTitle; a
   * subclass must pass its views in this order.
   */
  protected ItemVipRightBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemVipRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVipRightBinding>inflateInternal(inflater, R.layout.item_vip_right, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVipRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false the returned root is detached and its XML layout
    // parameters are dropped.
    return ViewDataBinding.<ItemVipRightBinding>inflateInternal(inflater, R.layout.item_vip_right, null, false, component);
  }

  public static ItemVipRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipRightBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_vip_right hierarchy for this cast to succeed.
    return (ItemVipRightBinding)bind(component, view, R.layout.item_vip_right);
  }
}
