/*
 * Gives typed access to the views of the activity_advice layout and builds bindings for it, either
 * by inflating the layout or by attaching to a view inflated earlier. Each factory without a
 * component argument fetches DataBindingUtil's default component and forwards to its deprecated
 * twin, which passes the layout id to ViewDataBinding. The subclass that comes back fills the
 * final fields through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.sw.textvideo.R;

public abstract class ActivityAdviceBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etNumContent;

  @NonNull
  public final RecyclerView rvUploadHead;

  @NonNull
  public final IncludeToolbarTransparentBinding toolbar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContentNum;

  /**
   * Each field is final and assigned only here, so it keeps the same view for the binding's life;
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected ActivityAdviceBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etContent, EditText etNumContent, RecyclerView rvUploadHead, IncludeToolbarTransparentBinding toolbar, TextView tvConfirm, TextView tvContentNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.etNumContent = etNumContent;
    this.rvUploadHead = rvUploadHead;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
    this.tvContentNum = tvContentNum;
  }

  @NonNull
  public static ActivityAdviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the new view is not added to
   * it.
   */
  @NonNull
  @Deprecated
  public static ActivityAdviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdviceBinding>inflateInternal(inflater, R.layout.activity_advice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root and a false attach mean the layout's root gets no parent layout params.
   */
  @NonNull
  @Deprecated
  public static ActivityAdviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdviceBinding>inflateInternal(inflater, R.layout.activity_advice, null, false, component);
  }

  /**
   * Builds the binding for a view already inflated from activity_advice instead of inflating the
   * layout again.
   */
  public static ActivityAdviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAdviceBinding)bind(component, view, R.layout.activity_advice);
  }
}
