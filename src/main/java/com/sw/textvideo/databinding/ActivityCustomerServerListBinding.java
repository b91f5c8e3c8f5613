/*
 * Gives typed access to the views of the customer service list screen: an included transparent
 * toolbar, held as its own binding, plus text views for online service, a VIP line and five
 * question and answer pairs. Callers get an instance only through the static inflate and bind
 * methods. Those load activity_customer_server_list and return the concrete subclass, which fills
 * every final field once from the layout's view tree.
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

/**
 * Abstract so that only the subclass, which knows where each view sits in the mapped tree, can
 * build it.
 */
public abstract class ActivityCustomerServerListBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included toolbar layout rather than a view, so the toolbar's own
   * views are reached through this object.
   */
  @NonNull
  public final IncludeToolbarTransparentBinding toolbar;

  @NonNull
  public final TextView tvOnlineServer;

  @NonNull
  public final TextView tvQuestion1;

  @NonNull
  public final TextView tvQuestion1Answer;

  @NonNull
  public final TextView tvQuestion2;

  @NonNull
  public final TextView tvQuestion2Answer;

  @NonNull
  public final TextView tvQuestion3;

  @NonNull
  public final TextView tvQuestion3Answer;

  @NonNull
  public final TextView tvQuestion4;

  @NonNull
  public final TextView tvQuestion4Answer;

  @NonNull
  public final TextView tvQuestion5;

  @NonNull
  public final TextView tvQuestion5Answer;

  @NonNull
  public final TextView tvVipLine;

  /**
   * The base class sizes its table of observed objects from the local field count; the subclass
   * passes 1, for the toolbar.
   */
  protected ActivityCustomerServerListBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeToolbarTransparentBinding toolbar, TextView tvOnlineServer, TextView tvQuestion1, TextView tvQuestion1Answer, TextView tvQuestion2, TextView tvQuestion2Answer, TextView tvQuestion3, TextView tvQuestion3Answer, TextView tvQuestion4, TextView tvQuestion4Answer, TextView tvQuestion5, TextView tvQuestion5Answer, TextView tvVipLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvOnlineServer = tvOnlineServer;
    this.tvQuestion1 = tvQuestion1;
    this.tvQuestion1Answer = tvQuestion1Answer;
    this.tvQuestion2 = tvQuestion2;
    this.tvQuestion2Answer = tvQuestion2Answer;
    this.tvQuestion3 = tvQuestion3;
    this.tvQuestion3Answer = tvQuestion3Answer;
    this.tvQuestion4 = tvQuestion4;
    this.tvQuestion4Answer = tvQuestion4Answer;
    this.tvQuestion5 = tvQuestion5;
    this.tvQuestion5Answer = tvQuestion5Answer;
    this.tvVipLine = tvVipLine;
  }

  /**
   * Inflates with the default binding component. When root is null, the layout's root layout
   * parameters are not applied and attachToRoot has no effect.
   */
  @NonNull
  public static ActivityCustomerServerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerServerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerServerListBinding>inflateInternal(inflater, R.layout.activity_customer_server_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is never attached and the caller must add it to a
   * hierarchy.
   */
  @NonNull
  public static ActivityCustomerServerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerServerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerServerListBinding>inflateInternal(inflater, R.layout.activity_customer_server_list, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityCustomerServerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerServerListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCustomerServerListBinding)bind(component, view, R.layout.activity_customer_server_list);
  }
}
