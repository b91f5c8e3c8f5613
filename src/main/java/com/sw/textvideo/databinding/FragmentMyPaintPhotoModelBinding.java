/*
 * Gives typed access to three views of the fragment_my_paint_photo_model layout: a RecyclerView
 * and two TextViews. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_my_paint_photo_model, and the bind overloads end in the inherited bind;
 * overloads without a component fill in DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.sw.textvideo.R;

public abstract class FragmentMyPaintPhotoModelBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvEmpty;

  /**
   * The parameters are in alphabetical order. tvCreate and tvEmpty are both TextViews, so swapping
   * them in a subclass compiles but binds each field to the other view.
   */
  protected FragmentMyPaintPhotoModelBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvList, TextView tvCreate, TextView tvEmpty) {
    // The base class takes the local field count, which is the number of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvCreate = tvCreate;
    this.tvEmpty = tvEmpty;
  }

  /**
   * attachToRoot true adds the tree to root; false only borrows root's layout params.
   */
  @NonNull
  public static FragmentMyPaintPhotoModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Sends the layout id and component to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentMyPaintPhotoModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyPaintPhotoModelBinding>inflateInternal(inflater, R.layout.fragment_my_paint_photo_model, root, attachToRoot, component);
  }

  /**
   * Inflates without any parent.
   */
  @NonNull
  public static FragmentMyPaintPhotoModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root with false leaves the tree detached for the caller to add.
   */
  @NonNull
  @Deprecated
  public static FragmentMyPaintPhotoModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyPaintPhotoModelBinding>inflateInternal(inflater, R.layout.fragment_my_paint_photo_model, null, false, component);
  }

  /**
   * The view passed in must be the root of this layout.
   */
  public static FragmentMyPaintPhotoModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the id mapping to this binding type.
   */
  @Deprecated
  public static FragmentMyPaintPhotoModelBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyPaintPhotoModelBinding)bind(component, view, R.layout.fragment_my_paint_photo_model);
  }
}
