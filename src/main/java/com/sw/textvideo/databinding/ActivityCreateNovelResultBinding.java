/*
 * Supplies typed inflate and bind helpers for the activity_create_novel_result layout. Each
 * overload either forwards with DataBindingUtil.getDefaultComponent() or calls ViewDataBinding
 * with R.layout.activity_create_novel_result. The result is an ActivityCreateNovelResultBinding,
 * which carries no view fields of its own.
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

public abstract class ActivityCreateNovelResultBinding extends ViewDataBinding {
  /**
   * The local field count comes from the subclass, which passes 0 because it observes nothing.
   */
  protected ActivityCreateNovelResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityCreateNovelResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; all inflation happens in the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateNovelResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or only takes its layout params.
    return ViewDataBinding.<ActivityCreateNovelResultBinding>inflateInternal(inflater, R.layout.activity_create_novel_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateNovelResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateNovelResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, for callers such as setContentView that add the
    // root themselves.
    return ViewDataBinding.<ActivityCreateNovelResultBinding>inflateInternal(inflater, R.layout.activity_create_novel_result, null, false, component);
  }

  public static ActivityCreateNovelResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateNovelResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_create_novel_result and casts to this type.
    return (ActivityCreateNovelResultBinding)bind(component, view, R.layout.activity_create_novel_result);
  }
}
