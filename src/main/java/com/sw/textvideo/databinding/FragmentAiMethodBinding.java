/*
 * Gives typed ways to create or attach a data binding for the fragment_ai_method layout, which
 * exposes no views or variables beyond the base binding. The inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads end in the base bind
 * call. Overloads without a component use DataBindingUtil's default component.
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

public abstract class FragmentAiMethodBinding extends ViewDataBinding {
  /**
   * Passes only the component, root and count of observed local fields to the base; the concrete
   * subclass supplies the count.
   */
  protected FragmentAiMethodBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentAiMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAiMethodBinding>inflateInternal(inflater, R.layout.fragment_ai_method, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAiMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the fragment must attach or return the
    // root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAiMethodBinding>inflateInternal(inflater, R.layout.fragment_ai_method, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated fragment_ai_method layout; the base result
   * is cast to this type.
   */
  public static FragmentAiMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiMethodBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAiMethodBinding)bind(component, view, R.layout.fragment_ai_method);
  }
}
