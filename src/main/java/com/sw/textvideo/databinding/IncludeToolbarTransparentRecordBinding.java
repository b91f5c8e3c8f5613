/*
 * Gives typed access to the include_toolbar_transparent_record layout: a Toolbar, a title TextView
 * and a TextView for a record entry. The concrete subclass resolves the three views once and
 * passes them to the protected constructor, which keeps them in final fields. Inflate overloads
 * that lack a component add DataBindingUtil.getDefaultComponent() and forward to the component
 * overload. That overload passes the layout id to ViewDataBinding.inflateInternal, and bind
 * attaches to an already inflated view the same way.
 */
package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.textvideo.R;

public abstract class IncludeToolbarTransparentRecordBinding extends ViewDataBinding {
  /**
   * The layout's root view: the concrete class passes bindings[0], the root slot.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Filled from slot 1, which the concrete class maps from R.id.toolbar_title.
   */
  @NonNull
  public final TextView toolbarTitle;

  /**
   * Filled from slot 2 (R.id.tv_toolbar_record). This class only holds the view and sets no text
   * or listener on it.
   */
  @NonNull
  public final TextView tvToolbarRecord;

  protected IncludeToolbarTransparentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, TextView toolbarTitle, TextView tvToolbarRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvToolbarRecord = tvToolbarRecord;
  }

  @NonNull
  public static IncludeToolbarTransparentRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeToolbarTransparentRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates against the given parent; attachToRoot decides whether the root is added to it or
    // only given its layout parameters.
    return ViewDataBinding.<IncludeToolbarTransparentRecordBinding>inflateInternal(inflater, R.layout.include_toolbar_transparent_record, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeToolbarTransparentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeToolbarTransparentRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false, so the root is returned detached.
    return ViewDataBinding.<IncludeToolbarTransparentRecordBinding>inflateInternal(inflater, R.layout.include_toolbar_transparent_record, null, false, component);
  }

  public static IncludeToolbarTransparentRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeToolbarTransparentRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Keyed by include_toolbar_transparent_record, so view has to come from that layout for the
    // cast to hold.
    return (IncludeToolbarTransparentRecordBinding)bind(component, view, R.layout.include_toolbar_transparent_record);
  }
}
