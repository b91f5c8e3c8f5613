/*
 * Holds typed references to the views of the activity_paint_desc layout: a description EditText,
 * three TextViews and an included transparent toolbar binding. Static factories either inflate
 * that layout or wrap a view already inflated from it. Every factory ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.activity_paint_desc, and the overloads without a component
 * argument only add the default binding component first. A concrete subclass maps the view tree
 * and passes the views in through the protected constructor.
 */
package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.textvideo.R;

public abstract class ActivityPaintDescBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDesc;

  @NonNull
  public final IncludeToolbarTransparentBinding toolbar;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvUse;

  /**
   * Each field is final, so a subclass must supply all five views here and they stay fixed for the
   * binding's life. _localFieldCount goes to ViewDataBinding, which sizes its table of observed
   * fields from it.
   */
  protected ActivityPaintDescBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etDesc, IncludeToolbarTransparentBinding toolbar, TextView tvCreate, TextView tvResult, TextView tvUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDesc = etDesc;
    this.toolbar = toolbar;
    this.tvCreate = tvCreate;
    this.tvResult = tvResult;
    this.tvUse = tvUse;
  }

  @NonNull
  public static ActivityPaintDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null when none has been set, and
    // delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaintDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaintDescBinding>inflateInternal(inflater, R.layout.activity_paint_desc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaintDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaintDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ActivityPaintDescBinding>inflateInternal(inflater, R.layout.activity_paint_desc, null, false, component);
  }

  public static ActivityPaintDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaintDescBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view inflated from activity_paint_desc and narrows the result to
    // this type.
    return (ActivityPaintDescBinding)bind(component, view, R.layout.activity_paint_desc);
  }
}
