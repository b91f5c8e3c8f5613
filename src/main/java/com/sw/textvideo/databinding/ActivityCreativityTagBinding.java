/*
 * Gives typed inflate and bind entry points for the activity_creativity_tag layout. Each overload
 * either supplies DataBindingUtil.getDefaultComponent() and forwards, or calls ViewDataBinding
 * with R.layout.activity_creativity_tag. The class holds no view fields; its subclass keeps the
 * root.
 */
package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.textvideo.R;

public abstract class ActivityCreativityTagBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 here: nothing in this layout is observed.
   */
  protected ActivityCreativityTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityCreativityTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreativityTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the new view is added to root or only takes its layout params.
    return ViewDataBinding.<ActivityCreativityTagBinding>inflateInternal(inflater, R.layout.activity_creativity_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreativityTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreativityTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parent null and attach false, so the returned root has no parent and must be added by the
    // caller.
    return ViewDataBinding.<ActivityCreativityTagBinding>inflateInternal(inflater, R.layout.activity_creativity_tag, null, false, component);
  }

  public static ActivityCreativityTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreativityTagBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_creativity_tag and casts to this type.
    return (ActivityCreativityTagBinding)bind(component, view, R.layout.activity_creativity_tag);
  }
}
