/*
 * Abstract binding for the item_vip_msg layout, exposing its one TextView as tvTitle. The inflate
 * overloads build a new view tree from that layout and the bind overloads wrap one that already
 * exists. Each overload without a component fills in DataBindingUtil's default and forwards to its
 * deprecated twin, which passes R.layout.item_vip_msg to ViewDataBinding.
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

public abstract class ItemVipMsgBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  protected ItemVipMsgBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemVipMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is given but attachToRoot is false, root only supplies layout parameters and the
    // new view is not added to it.
    return ViewDataBinding.<ItemVipMsgBinding>inflateInternal(inflater, R.layout.item_vip_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVipMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemVipMsgBinding>inflateInternal(inflater, R.layout.item_vip_msg, null, false, component);
  }

  public static ItemVipMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_vip_msg hierarchy for this cast to hold.
    return (ItemVipMsgBinding)bind(component, view, R.layout.item_vip_msg);
  }
}
