/*
 * Gives typed access to the include_toolbar_video_content layout: a back ImageView, a record
 * TextView and a title TextView. The layout's root Toolbar is not exposed here. The protected
 * constructor stores the three views in final fields in the order back, record, title. The inflate
 * overloads add the default component from DataBindingUtil.getDefaultComponent() when none is
 * given and end in ViewDataBinding.inflateInternal with this layout id. The bind overloads wrap a
 * view already inflated from that layout.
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

public abstract class IncludeToolbarVideoContentBinding extends ViewDataBinding {
  /**
   * Taken from slot 1 (R.id.iv_toolbar_back) by the concrete class.
   */
  @NonNull
  public final ImageView ivToolbarBack;

  /**
   * Taken from slot 3 (R.id.tv_toolbar_record), even though it is the second parameter.
   */
  @NonNull
  public final TextView tvToolbarRecord;

  /**
   * Taken from slot 2 (R.id.tv_toolbar_title), even though it is the third parameter.
   */
  @NonNull
  public final TextView tvToolbarTitle;

  protected IncludeToolbarVideoContentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivToolbarBack, TextView tvToolbarRecord, TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivToolbarBack = ivToolbarBack;
    this.tvToolbarRecord = tvToolbarRecord;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @NonNull
  public static IncludeToolbarVideoContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeToolbarVideoContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the root to the parent. With false, the parent only supplies layout
    // parameters.
    return ViewDataBinding.<IncludeToolbarVideoContentBinding>inflateInternal(inflater, R.layout.include_toolbar_video_content, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeToolbarVideoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeToolbarVideoContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root comes back unattached.
    return ViewDataBinding.<IncludeToolbarVideoContentBinding>inflateInternal(inflater, R.layout.include_toolbar_video_content, null, false, component);
  }

  public static IncludeToolbarVideoContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeToolbarVideoContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Keyed by include_toolbar_video_content, so the cast expects a view of that layout.
    return (IncludeToolbarVideoContentBinding)bind(component, view, R.layout.include_toolbar_video_content);
  }
}
