/*
 * Typed view holder for R.layout.activity_text_video_content, exposing an EditText, a FrameLayout,
 * four TextViews and two nested bindings for included layouts as final fields. The static inflate
 * and bind overloads without a component argument supply DataBindingUtil.getDefaultComponent() and
 * delegate to the component-taking forms. Those pass this layout id to ViewDataBinding to inflate
 * or map the tree. Callers reach views inside the includes through toolbar and toolbarStatus, not
 * directly from this class.
 */
package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.textvideo.R;

public abstract class ActivityTextVideoContentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final FrameLayout flPadding;

  /**
   * This holds the binding of an included layout rather than a View, so the views inside the
   * include are reached through that binding's own fields.
   */
  @NonNull
  public final IncludeToolbarVideoContentBinding toolbar;

  @NonNull
  public final IncludeTextVideoStatusBinding toolbarStatus;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPaste;

  /**
   * The parameters follow field-name order, not bindings-array order. The subclass picks each
   * array slot for the matching parameter, so the two orders must be kept in agreement by hand.
   */
  protected ActivityTextVideoContentBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etContent, FrameLayout flPadding, IncludeToolbarVideoContentBinding toolbar, IncludeTextVideoStatusBinding toolbarStatus, TextView tvClear, TextView tvCount, TextView tvNext, TextView tvPaste) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.flPadding = flPadding;
    this.toolbar = toolbar;
    this.toolbarStatus = toolbarStatus;
    this.tvClear = tvClear;
    this.tvCount = tvCount;
    this.tvNext = tvNext;
    this.tvPaste = tvPaste;
  }

  @NonNull
  public static ActivityTextVideoContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree joins root; otherwise root, if not null, only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTextVideoContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the no-parent variant below, each naming
    // activity_text_video_content.
    return ViewDataBinding.<ActivityTextVideoContentBinding>inflateInternal(inflater, R.layout.activity_text_video_content, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTextVideoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTextVideoContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result is detached from any parent, so the caller must attach its root view.
    return ViewDataBinding.<ActivityTextVideoContentBinding>inflateInternal(inflater, R.layout.activity_text_video_content, null, false, component);
  }

  /**
   * Wraps an already inflated view tree instead of inflating a new one.
   */
  public static ActivityTextVideoContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTextVideoContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from activity_text_video_content.
    return (ActivityTextVideoContentBinding)bind(component, view, R.layout.activity_text_video_content);
  }
}
