package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sw.textvideo.R;

/**
 * Abstract binding for activity_creativity_record: a tab row, a ViewPager2, and the binding of the
 * included transparent toolbar.
 */
public abstract class ActivityCreativityRecordBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayoutCreateVideo;

  @NonNull
  public final IncludeToolbarTransparentBinding toolbar;

  @NonNull
  public final ViewPager2 videPageCreateVideo;

  /**
   * The implementation passes 1 for _localFieldCount, for the toolbar.
   */
  protected ActivityCreativityRecordBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull TabLayout tabLayoutCreateVideo,
      @NonNull IncludeToolbarTransparentBinding toolbar, @NonNull ViewPager2 videPageCreateVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayoutCreateVideo = tabLayoutCreateVideo;
    this.toolbar = toolbar;
    this.videPageCreateVideo = videPageCreateVideo;
  }

  /**
   * Uses the default DataBindingComponent and may attach the result to root.
   */
  @NonNull
  public static ActivityCreativityRecordBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityCreativityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding class generated for it.
    return ViewDataBinding.<ActivityCreativityRecordBinding>inflateInternal(inflater, R.layout.activity_creativity_record, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static ActivityCreativityRecordBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityCreativityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreativityRecordBinding>inflateInternal(inflater, R.layout.activity_creativity_record, null, false, component);
  }

  /**
   * view must be the root view of activity_creativity_record.
   */
  public static ActivityCreativityRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityCreativityRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (ActivityCreativityRecordBinding)bind(component, view, R.layout.activity_creativity_record);
  }
}
