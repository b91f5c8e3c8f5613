/*
 * Gives typed access to the plain toolbar include and the tvCreateType text view of
 * activity_create_detail. It also offers static factories that inflate the layout or bind an
 * existing view. Overloads without a component use DataBindingUtil's default component and forward
 * to the deprecated ones, which pass the layout id to ViewDataBinding.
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

public abstract class ActivityCreateDetailBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvCreateType;

  /**
   * Both fields are final and are set only here, by the subclass constructor.
   */
  protected ActivityCreateDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeToolbarBinding toolbar, TextView tvCreateType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvCreateType = tvCreateType;
  }

  @NonNull
  public static ActivityCreateDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root provides layout params, but with attachToRoot false the view is not added to it.
   */
  @NonNull
  @Deprecated
  public static ActivityCreateDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateDetailBinding>inflateInternal(inflater, R.layout.activity_create_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent and a false attach, the root view is inflated on its own.
   */
  @NonNull
  @Deprecated
  public static ActivityCreateDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateDetailBinding>inflateInternal(inflater, R.layout.activity_create_detail, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_create_detail.
   */
  public static ActivityCreateDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCreateDetailBinding)bind(component, view, R.layout.activity_create_detail);
  }
}
