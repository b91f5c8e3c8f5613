/*
 * Gives typed access to the video item layout, whose single named view is a VideoView from the
 * doikki player library. Instances come from inflating R.layout.item_article_ui or from attaching
 * to a view already inflated from it. Each non-deprecated factory only fills in DataBindingUtil's
 * default component and forwards to its deprecated twin, which does the work through
 * ViewDataBinding.
 */
package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import xyz.doikki.videoplayer.player.VideoView;

import com.sw.textvideo.R;

public abstract class ItemArticleUiBinding extends ViewDataBinding {
  @NonNull
  public final VideoView vvCourse;

  /**
   * Subclasses pass the VideoView they located; _localFieldCount tells the base class how many
   * observable fields it must watch.
   */
  protected ItemArticleUiBinding(Object _bindingComponent, View _root, int _localFieldCount, VideoView vvCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vvCourse = vvCourse;
  }

  @NonNull
  public static ItemArticleUiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is given it supplies layout parameters for the new view, and attachToRoot decides
    // whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleUiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArticleUiBinding>inflateInternal(inflater, R.layout.item_article_ui, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArticleUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleUiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view comes back detached, so the
    // caller must add it to a hierarchy itself.
    return ViewDataBinding.<ItemArticleUiBinding>inflateInternal(inflater, R.layout.item_article_ui, null, false, component);
  }

  public static ItemArticleUiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArticleUiBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was inflated from R.layout.item_article_ui; the cast assumes that layout
    // id maps to this binding type.
    return (ItemArticleUiBinding)bind(component, view, R.layout.item_article_ui);
  }
}
