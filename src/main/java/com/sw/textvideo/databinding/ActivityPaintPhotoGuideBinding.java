/*
 * Binds the activity_paint_photo_guide layout, exposing a demo ImageView, a start TextView and the
 * included transparent toolbar binding as public final fields. The static inflate methods create
 * the layout through ViewDataBinding.inflateInternal, while bind wraps a view already inflated
 * from it. Overloads without a component argument look up DataBindingUtil's default component and
 * delegate. The concrete subclass passes the mapped views into the protected constructor.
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

public abstract class ActivityPaintPhotoGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDemo;

  @NonNull
  public final IncludeToolbarTransparentBinding toolbar;

  @NonNull
  public final TextView tvStart;

  /**
   * Assigns the three views once. The fields are final, so a subclass cannot replace them after
   * construction.
   */
  protected ActivityPaintPhotoGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDemo, IncludeToolbarTransparentBinding toolbar, TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDemo = ivDemo;
    this.toolbar = toolbar;
    this.tvStart = tvStart;
  }

  @NonNull
  public static ActivityPaintPhotoGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Takes DataBindingUtil's default component, null if none has been set, and forwards to the
    // overload that accepts one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaintPhotoGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_paint_photo_guide, attaching to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityPaintPhotoGuideBinding>inflateInternal(inflater, R.layout.activity_paint_photo_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaintPhotoGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaintPhotoGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment: the caller receives a detached root view and must place it.
    return ViewDataBinding.<ActivityPaintPhotoGuideBinding>inflateInternal(inflater, R.layout.activity_paint_photo_guide, null, false, component);
  }

  public static ActivityPaintPhotoGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaintPhotoGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view inflated from activity_paint_photo_guide and casts the result to this type.
    return (ActivityPaintPhotoGuideBinding)bind(component, view, R.layout.activity_paint_photo_guide);
  }
}
