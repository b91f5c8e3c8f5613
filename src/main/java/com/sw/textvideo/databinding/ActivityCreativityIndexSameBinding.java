package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.textvideo.R;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * Abstract binding for activity_creativity_index_same. Each field is a view with an id in that
 * layout. toolbar is the binding of the included transparent toolbar layout.
 */
public abstract class ActivityCreativityIndexSameBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final IncludeToolbarTransparentBinding toolbar;

  @NonNull
  public final TextView tvAi;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTextDesc;

  @NonNull
  public final TextView tvTextTip;

  @NonNull
  public final TextView tvVideoConfirm;

  @NonNull
  public final VideoView vvSameCourse;

  /**
   * _localFieldCount is the number of observed child bindings. The implementation passes 1, for
   * toolbar.
   */
  protected ActivityCreativityIndexSameBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull FrameLayout flVideo, @NonNull RecyclerView rvList,
      @NonNull IncludeToolbarTransparentBinding toolbar, @NonNull TextView tvAi,
      @NonNull TextView tvText, @NonNull TextView tvTextDesc, @NonNull TextView tvTextTip,
      @NonNull TextView tvVideoConfirm, @NonNull VideoView vvSameCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flVideo = flVideo;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.tvAi = tvAi;
    this.tvText = tvText;
    this.tvTextDesc = tvTextDesc;
    this.tvTextTip = tvTextTip;
    this.tvVideoConfirm = tvVideoConfirm;
    this.vvSameCourse = vvSameCourse;
  }

  /**
   * Uses the default DataBindingComponent and may attach the result to root.
   */
  @NonNull
  public static ActivityCreativityIndexSameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout., root, attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCreativityIndexSameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding class generated for it.
    return ViewDataBinding.<ActivityCreativityIndexSameBinding>inflateInternal(inflater, R.layout.activity_creativity_index_same, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static ActivityCreativityIndexSameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout., null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCreativityIndexSameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreativityIndexSameBinding>inflateInternal(inflater, R.layout.activity_creativity_index_same, null, false, component);
  }

  /**
   * view must be the root view of activity_creativity_index_same. A view from another layout does
   * not produce this binding type.
   */
  public static ActivityCreativityIndexSameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityCreativityIndexSameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (ActivityCreativityIndexSameBinding)bind(component, view, R.layout.activity_creativity_index_same);
  }
}
