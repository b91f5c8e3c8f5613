/*
 * Declares a typed view holder for the layout passed to inflateInternal. It is an abstract
 * ViewDataBinding with one final public field for each identified view, ranging from seven
 * ConstraintLayout containers to the progress bar, the SVGA animation views and a player
 * VideoView. A concrete subclass finds the views and passes them to the protected constructor,
 * which stores them once the base class is set up. Callers get an instance from the static inflate
 * overloads, which inflate the layout, or from the bind overloads, which wrap a view that is
 * already inflated. The shorter overloads add DataBindingUtil's default component and forward to
 * the deprecated ones.
 */
package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.sw.textvideo.R;

import xyz.doikki.videoplayer.player.VideoView;

public abstract class ActivityGuideQuestionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGuide0;

  @NonNull
  public final ConstraintLayout clGuide1;

  @NonNull
  public final ConstraintLayout clGuide2;

  @NonNull
  public final ConstraintLayout clGuide3;

  @NonNull
  public final ConstraintLayout clGuide4;

  @NonNull
  public final ConstraintLayout clGuide5;

  @NonNull
  public final ConstraintLayout clGuide6;

  @NonNull
  public final ImageView ivHead0;

  @NonNull
  public final ImageView ivHead1;

  @NonNull
  public final ImageView ivHead2;

  @NonNull
  public final ImageView ivHead3;

  @NonNull
  public final ImageView ivHead4;

  @NonNull
  public final ImageView ivHead5;

  @NonNull
  public final ImageView ivHead6;

  @NonNull
  public final ImageView ivLoad1;

  @NonNull
  public final ImageView ivLoad2;

  @NonNull
  public final ImageView ivLoad3;

  @NonNull
  public final ImageView ivLoad4;

  @NonNull
  public final ImageView ivLoad5;

  @NonNull
  public final ImageView ivLoad6;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * SVGAImageView is the animation view from the com.opensource.svgaplayer library. These fields
   * only hold references, so loading, starting or stopping an animation is up to the caller.
   */
  @NonNull
  public final SVGAImageView svgaLoad1;

  @NonNull
  public final SVGAImageView svgaLoad2;

  @NonNull
  public final SVGAImageView svgaLoad3;

  @NonNull
  public final SVGAImageView svgaLoad4;

  @NonNull
  public final SVGAImageView svgaLoad5;

  @NonNull
  public final SVGAImageView svgaLoad6;

  @NonNull
  public final SVGAImageView svgaVideo;

  @NonNull
  public final SVGAImageView svgaVideoProcess;

  @NonNull
  public final TextView tvAge1;

  @NonNull
  public final TextView tvAge2;

  @NonNull
  public final TextView tvAge3;

  @NonNull
  public final TextView tvAge4;

  @NonNull
  public final TextView tvAnswer1;

  @NonNull
  public final TextView tvAnswer2;

  @NonNull
  public final TextView tvAnswer3;

  @NonNull
  public final TextView tvGo1;

  @NonNull
  public final TextView tvGo1Skip;

  @NonNull
  public final TextView tvGo2;

  @NonNull
  public final TextView tvGo26;

  @NonNull
  public final TextView tvGo2Skip;

  @NonNull
  public final TextView tvGo3;

  @NonNull
  public final TextView tvGo3Skip;

  @NonNull
  public final TextView tvGo4;

  @NonNull
  public final TextView tvGo5;

  @NonNull
  public final TextView tvGo6skip;

  @NonNull
  public final TextView tvShow1;

  @NonNull
  public final TextView tvShow1Process;

  @NonNull
  public final TextView tvShow2;

  @NonNull
  public final TextView tvShow2Process;

  @NonNull
  public final TextView tvShow3;

  @NonNull
  public final TextView tvShow3Process;

  @NonNull
  public final TextView tvShow4;

  @NonNull
  public final TextView tvShow4Process;

  @NonNull
  public final TextView tvShow5;

  @NonNull
  public final TextView tvShow5Process;

  @NonNull
  public final TextView tvShow6;

  @NonNull
  public final TextView tvShow6Process;

  @NonNull
  public final TextView tvText0;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText21;

  @NonNull
  public final TextView tvText22;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvText31;

  @NonNull
  public final TextView tvText3Tip;

  @NonNull
  public final TextView tvText41;

  @NonNull
  public final TextView tvText51;

  @NonNull
  public final TextView tvText52;

  @NonNull
  public final TextView tvText53;

  @NonNull
  public final TextView tvText61;

  @NonNull
  public final TextView tvText62;

  @NonNull
  public final TextView tvTextAge;

  @NonNull
  public final TextView tvTextBoy;

  @NonNull
  public final TextView tvTextFalse;

  @NonNull
  public final TextView tvTextGirl;

  @NonNull
  public final TextView tvTextRight;

  /**
   * These six fields are typed as plain View, so callers get only the base View API from them
   * unless they cast.
   */
  @NonNull
  public final View vCenter;

  @NonNull
  public final View vCenter2;

  @NonNull
  public final View vCenter3;

  @NonNull
  public final View vCenter4;

  @NonNull
  public final View vCenter5;

  @NonNull
  public final View vCenter6;

  /**
   * This is the xyz.doikki player VideoView, not android.widget.VideoView. Code written against
   * the platform class will not compile against this field.
   */
  @NonNull
  public final VideoView vvCourse;

  /**
   * Receives every view already found and cast by the subclass, in exactly this parameter order.
   * Many parameters share a type, such as the long run of TextViews, so swapping two arguments
   * still compiles but points each field at the wrong view. Any change here must be matched in the
   * subclass's argument list. _localFieldCount tells the base class how many observable local
   * fields it must track.
   */
  protected ActivityGuideQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGuide0, ConstraintLayout clGuide1, ConstraintLayout clGuide2,
      ConstraintLayout clGuide3, ConstraintLayout clGuide4, ConstraintLayout clGuide5,
      ConstraintLayout clGuide6, ImageView ivHead0, ImageView ivHead1, ImageView ivHead2,
      ImageView ivHead3, ImageView ivHead4, ImageView ivHead5, ImageView ivHead6, ImageView ivLoad1,
      ImageView ivLoad2, ImageView ivLoad3, ImageView ivLoad4, ImageView ivLoad5, ImageView ivLoad6,
      ProgressBar progressBar, SVGAImageView svgaLoad1, SVGAImageView svgaLoad2,
      SVGAImageView svgaLoad3, SVGAImageView svgaLoad4, SVGAImageView svgaLoad5,
      SVGAImageView svgaLoad6, SVGAImageView svgaVideo, SVGAImageView svgaVideoProcess,
      TextView tvAge1, TextView tvAge2, TextView tvAge3, TextView tvAge4, TextView tvAnswer1,
      TextView tvAnswer2, TextView tvAnswer3, TextView tvGo1, TextView tvGo1Skip, TextView tvGo2,
      TextView tvGo26, TextView tvGo2Skip, TextView tvGo3, TextView tvGo3Skip, TextView tvGo4,
      TextView tvGo5, TextView tvGo6skip, TextView tvShow1, TextView tvShow1Process,
      TextView tvShow2, TextView tvShow2Process, TextView tvShow3, TextView tvShow3Process,
      TextView tvShow4, TextView tvShow4Process, TextView tvShow5, TextView tvShow5Process,
      TextView tvShow6, TextView tvShow6Process, TextView tvText0, TextView tvText1,
      TextView tvText2, TextView tvText21, TextView tvText22, TextView tvText3, TextView tvText31,
      TextView tvText3Tip, TextView tvText41, TextView tvText51, TextView tvText52,
      TextView tvText53, TextView tvText61, TextView tvText62, TextView tvTextAge,
      TextView tvTextBoy, TextView tvTextFalse, TextView tvTextGirl, TextView tvTextRight, View vCenter,
      View vCenter2, View vCenter3, View vCenter4, View vCenter5, View vCenter6,
      VideoView vvCourse) {
    // Java requires the base constructor to run first. It stores the root view and sets up
    // observer storage sized by _localFieldCount, and only then are the view fields assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clGuide0 = clGuide0;
    this.clGuide1 = clGuide1;
    this.clGuide2 = clGuide2;
    this.clGuide3 = clGuide3;
    this.clGuide4 = clGuide4;
    this.clGuide5 = clGuide5;
    this.clGuide6 = clGuide6;
    this.ivHead0 = ivHead0;
    this.ivHead1 = ivHead1;
    this.ivHead2 = ivHead2;
    this.ivHead3 = ivHead3;
    this.ivHead4 = ivHead4;
    this.ivHead5 = ivHead5;
    this.ivHead6 = ivHead6;
    this.ivLoad1 = ivLoad1;
    this.ivLoad2 = ivLoad2;
    this.ivLoad3 = ivLoad3;
    this.ivLoad4 = ivLoad4;
    this.ivLoad5 = ivLoad5;
    this.ivLoad6 = ivLoad6;
    this.progressBar = progressBar;
    this.svgaLoad1 = svgaLoad1;
    this.svgaLoad2 = svgaLoad2;
    this.svgaLoad3 = svgaLoad3;
    this.svgaLoad4 = svgaLoad4;
    this.svgaLoad5 = svgaLoad5;
    this.svgaLoad6 = svgaLoad6;
    this.svgaVideo = svgaVideo;
    this.svgaVideoProcess = svgaVideoProcess;
    this.tvAge1 = tvAge1;
    this.tvAge2 = tvAge2;
    this.tvAge3 = tvAge3;
    this.tvAge4 = tvAge4;
    this.tvAnswer1 = tvAnswer1;
    this.tvAnswer2 = tvAnswer2;
    this.tvAnswer3 = tvAnswer3;
    this.tvGo1 = tvGo1;
    this.tvGo1Skip = tvGo1Skip;
    this.tvGo2 = tvGo2;
    this.tvGo26 = tvGo26;
    this.tvGo2Skip = tvGo2Skip;
    this.tvGo3 = tvGo3;
    this.tvGo3Skip = tvGo3Skip;
    this.tvGo4 = tvGo4;
    this.tvGo5 = tvGo5;
    this.tvGo6skip = tvGo6skip;
    this.tvShow1 = tvShow1;
    this.tvShow1Process = tvShow1Process;
    this.tvShow2 = tvShow2;
    this.tvShow2Process = tvShow2Process;
    this.tvShow3 = tvShow3;
    this.tvShow3Process = tvShow3Process;
    this.tvShow4 = tvShow4;
    this.tvShow4Process = tvShow4Process;
    this.tvShow5 = tvShow5;
    this.tvShow5Process = tvShow5Process;
    this.tvShow6 = tvShow6;
    this.tvShow6Process = tvShow6Process;
    this.tvText0 = tvText0;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText21 = tvText21;
    this.tvText22 = tvText22;
    this.tvText3 = tvText3;
    this.tvText31 = tvText31;
    this.tvText3Tip = tvText3Tip;
    this.tvText41 = tvText41;
    this.tvText51 = tvText51;
    this.tvText52 = tvText52;
    this.tvText53 = tvText53;
    this.tvText61 = tvText61;
    this.tvText62 = tvText62;
    this.tvTextAge = tvTextAge;
    this.tvTextBoy = tvTextBoy;
    this.tvTextFalse = tvTextFalse;
    this.tvTextGirl = tvTextGirl;
    this.tvTextRight = tvTextRight;
    this.vCenter = vCenter;
    this.vCenter2 = vCenter2;
    this.vCenter3 = vCenter3;
    this.vCenter4 = vCenter4;
    this.vCenter5 = vCenter5;
    this.vCenter6 = vCenter6;
    this.vvCourse = vvCourse;
  }

  /**
   * Inflates the layout under root with the default binding component. With attachToRoot true the
   * new hierarchy is added to root; with false, root only supplies layout parameters, following
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityGuideQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null when no default component has been registered, and the
    // overload below accepts a null component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuideQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id and returns the binding the library builds for
    // it. The explicit type argument fixes the return type, so a binding of another class fails
    // with ClassCastException here.
    return ViewDataBinding.<ActivityGuideQuestionBinding>inflateInternal(inflater, R.layout.activity_guide_question, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the new view is left detached with no parent to resolve its layout
   * parameters against. The caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityGuideQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component lookup as the three-argument overload; null is passed through
    // unchanged.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuideQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always passes a null root and attachToRoot false, because there is no parent to attach to.
    return ViewDataBinding.<ActivityGuideQuestionBinding>inflateInternal(inflater, R.layout.activity_guide_question, null, false, component);
  }

  /**
   * Wraps a view hierarchy that was already inflated from this layout instead of inflating a new
   * one. The view passed in must be the root of that layout.
   */
  public static ActivityGuideQuestionBinding bind(@NonNull View view) {
    // Uses the default component, which may be null, just as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuideQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind is declared with a base return type, so the result is cast
    // to this class; a binding of another class fails here.
    return (ActivityGuideQuestionBinding)bind(component, view, R.layout.activity_guide_question);
  }
}
