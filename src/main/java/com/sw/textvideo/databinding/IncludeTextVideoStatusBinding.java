/*
 * Exposes the text video status layout's three status labels and the two plain views between them
 * as public final fields. The lines are typed only as View, so callers get no widget-specific
 * methods on them. An instance comes from inflating include_text_video_status or from binding an
 * existing root of that layout. The component-free overloads use DataBindingUtil's default
 * component and delegate.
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

public abstract class IncludeTextVideoStatusBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvStatusOne;

  @NonNull
  public final TextView tvStatusThree;

  @NonNull
  public final TextView tvStatusTwo;

  @NonNull
  public final View vLineOne;

  @NonNull
  public final View vLineTwo;

  /**
   * The parameters are ordered by field name, so tvStatusThree comes before tvStatusTwo. A
   * subclass must match each view to its name, not to its position in the layout.
   */
  protected IncludeTextVideoStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvStatusOne, TextView tvStatusThree, TextView tvStatusTwo, View vLineOne, View vLineTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStatusOne = tvStatusOne;
    this.tvStatusThree = tvStatusThree;
    this.tvStatusTwo = tvStatusTwo;
    this.vLineOne = vLineOne;
    this.vLineTwo = vLineTwo;
  }

  @NonNull
  public static IncludeTextVideoStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTextVideoStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflating path for this type loads include_text_video_status.
    return ViewDataBinding.<IncludeTextVideoStatusBinding>inflateInternal(inflater, R.layout.include_text_video_status, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeTextVideoStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTextVideoStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach. The caller must place the returned root.
    return ViewDataBinding.<IncludeTextVideoStatusBinding>inflateInternal(inflater, R.layout.include_text_video_status, null, false, component);
  }

  public static IncludeTextVideoStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTextVideoStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of include_text_video_status.
    return (IncludeTextVideoStatusBinding)bind(component, view, R.layout.include_text_video_status);
  }
}
