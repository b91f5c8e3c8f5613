/*
 * Gives typed access to the login screen: a close icon, a title, a LinearLayout with text views
 * for WeChat, QQ and phone login, an agreement text, and a nested account-login layout held as its
 * own binding. The static inflate and bind methods load activity_login and return a subclass that
 * sets every final field once.
 */
package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.textvideo.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  /**
   * This is the binding of an included layout, so its views and pending work are reached through
   * it, not through this class's view fields.
   */
  @NonNull
  public final ActivityAccountLoginBinding layoutAccount;

  @NonNull
  public final LinearLayout llThreeLogin;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvPhoneLogin;

  @NonNull
  public final TextView tvQqLogin;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWechatLogin;

  /**
   * The local field count sizes the base class's table of observed objects; the subclass passes 1,
   * for layoutAccount.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, ActivityAccountLoginBinding layoutAccount, LinearLayout llThreeLogin, TextView tvAgreement, TextView tvPhoneLogin, TextView tvQqLogin, TextView tvTitle, TextView tvWechatLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.layoutAccount = layoutAccount;
    this.llThreeLogin = llThreeLogin;
    this.tvAgreement = tvAgreement;
    this.tvPhoneLogin = tvPhoneLogin;
    this.tvQqLogin = tvQqLogin;
    this.tvTitle = tvTitle;
    this.tvWechatLogin = tvWechatLogin;
  }

  /**
   * Uses the default binding component; with a null root, the layout's root layout parameters are
   * not applied.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Produces a detached hierarchy that the caller must attach.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_login.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
