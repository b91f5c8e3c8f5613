/*
 * Static factories for Android view animations; each call builds a new, unstarted Animation for
 * the caller to start on a view, and nothing is shared between calls. Looping effects pair
 * CycleInterpolator with an infinite repeat count and run until cancelled, while the others end
 * after a fixed duration or repeat count.
 */
package com.sw.textvideo.util;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.CycleInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

public class AnimationUtil {
    /**
     * 抖动动画
     */
    public static Animation shakeAnimation() {
        Animation animation = new RotateAnimation(0, 3, TranslateAnimation.RELATIVE_TO_SELF, 0.5f, TranslateAnimation.RELATIVE_TO_SELF, 0.5f);
        // CycleInterpolator(3) yields a sine over three periods in [-1, 1], so the angle swings
        // between -3 and +3 degrees, three times per second.
        animation.setInterpolator(new CycleInterpolator(3));
        animation.setRepeatCount(TranslateAnimation.INFINITE);
        animation.setDuration(1000);
        return animation;
    }

    public static Animation scaleCentre() {

        ScaleAnimation animation = new ScaleAnimation(0.9f, 1f, 0.9f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Scale oscillates as 0.9 + 0.1·sin, so it moves between 0.8 and 1.0 around the centre.
        animation.setInterpolator(new CycleInterpolator(3));
        animation.setDuration(3100);
        animation.setRepeatCount(ScaleAnimation.INFINITE);
        return animation;
    }


    /**
     * 位移动画
     *
     * @param x
     * @param y
     */
    public static Animation translate(float x, float y) {
        // Offsets are pixels from the view's current position.
        TranslateAnimation animation = new TranslateAnimation(0, x, 0, y);
        animation.setDuration(1000);
        return animation;
    }

    /**
     * 显示
     *
     * @param i
     */
    public static Animation show(int i) {
        AlphaAnimation animation = new AlphaAnimation(0, 1);
        animation.setDuration(i);
        return animation;
    }

    public static Animation scaleBox() {

        // Pivot at bottom centre, so the view grows upward, with scale swinging between 0.9 and
        // 1.1.
        ScaleAnimation animation = new ScaleAnimation(1f, 1.1f, 1f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 1f);
        animation.setInterpolator(new CycleInterpolator(3));
        animation.setDuration(3100);
        animation.setRepeatCount(ScaleAnimation.INFINITE);
        return animation;
    }

    //单次弹性放大
    public static Animation scaleBoxOne() {

        // Pivot at absolute pixel (1, 1), near the top-left corner, so the single 15% growth
        // extends right and down.
        ScaleAnimation animation = new ScaleAnimation(1f, 1.15f, 1f, 1.15f,
                Animation.ABSOLUTE, 1f, Animation.ABSOLUTE, 1f);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.setDuration(400);
        animation.setRepeatCount(ScaleAnimation.ABSOLUTE);
        return animation;
    }


    public static Animation scaleBoxOne(int count,int duration) {

        ScaleAnimation animationOut = new ScaleAnimation(1f, 1.1f, 1f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animationOut.setInterpolator(new AccelerateDecelerateInterpolator());
        animationOut.setDuration(duration);
        animationOut.setRepeatCount(count);
        // REVERSE alternates grow and shrink; count=1 with duration=300 gives one of each, 600 ms
        // in total.
        animationOut.setRepeatMode(Animation.REVERSE);
        return animationOut;
    }
    //放大1.1后再缩回
    public static Animation scaleAndShrink( int count,int duration) {

        // The shrink gets the remainder so the two parts sum to duration: 501 splits into 250 and
        // 251.
        int halfDurarion=duration/2;
        ScaleAnimation scaleAnimationIn = new ScaleAnimation(1f, 1.1f, 1f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimationIn.setDuration(halfDurarion);
        scaleAnimationIn.setInterpolator(new AccelerateDecelerateInterpolator());
        ScaleAnimation scaleAnimationout = new ScaleAnimation(1.1f, 1f, 1.1f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimationout.setDuration(duration-halfDurarion);
        scaleAnimationout.setInterpolator(new AccelerateDecelerateInterpolator());
        // Starts the shrink when the grow ends, so the two run in sequence inside the set.
        scaleAnimationout.setStartOffset(halfDurarion);
        // false lets each child keep its own interpolator.
        AnimationSet animationSet =new AnimationSet(false) ;
        animationSet.addAnimation(scaleAnimationIn);
        animationSet.addAnimation(scaleAnimationout);
        animationSet.setRepeatCount(count);
        animationSet.setRepeatMode(Animation.RESTART);
        return animationSet;
    }
}
