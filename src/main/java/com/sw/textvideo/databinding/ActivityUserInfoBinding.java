/*
 * Holds typed references to the views of the activity_user_info layout: an ImageView, six
 * TextViews and an included transparent toolbar exposed as its own binding. Static factories
 * inflate that layout or attach to a view already inflated from it. Each ends in a ViewDataBinding
 * helper keyed by R.layout.activity_user_info that returns the concrete binding. The fields are
 * final and set once by the protected constructor.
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

public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final IncludeToolbarTransparentBinding toolbar;

  @NonNull
  public final TextView tvLoginType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSwitchPhone;

  @NonNull
  public final TextView tvSwitchQq;

  @NonNull
  public final TextView tvSwitchWechat;

  @NonNull
  public final TextView tvUserId;

  /**
   * Views arrive in this fixed order. Six parameters share the TextView type, so a mismatch with
   * the subclass call would still compile and bind the wrong views.
   */
  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivHead, IncludeToolbarTransparentBinding toolbar, TextView tvLoginType, TextView tvName, TextView tvSwitchPhone, TextView tvSwitchQq, TextView tvSwitchWechat, TextView tvUserId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.toolbar = toolbar;
    this.tvLoginType = tvLoginType;
    this.tvName = tvName;
    this.tvSwitchPhone = tvSwitchPhone;
    this.tvSwitchQq = tvSwitchQq;
    this.tvSwitchWechat = tvSwitchWechat;
    this.tvUserId = tvUserId;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add the returned root to a view tree.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  public static ActivityUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an already inflated view; the layout id tells the base class which binding to build
    // for it.
    return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
  }
}
