/*
 * Replaces StandardVideoController's default component set. The title bar is added only for a
 * non-empty title. Components are added in this order: complete, error, prepare, the optional
 * title, a live or on-demand control bar, then gestures. Seeking is switched off for live streams.
 */
package com.sw.textvideo.util.video;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.LiveControlView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.component.VodControlView;

/**
 * 标准控制器，区别在于标题为空时不添加标题栏（全屏时也不显示标题和返回条）。
 */
public class MyStandardVideoController extends StandardVideoController {

    public MyStandardVideoController(Context context) {
        super(context);
    }

    public MyStandardVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addDefaultControlComponent(String title, boolean isLive) {
        PrepareView prepareView = new PrepareView(getContext());
        // Lets a tap on the prepare view start playback.
        prepareView.setClickStart();
        addControlComponent(new CompleteView(getContext()), new ErrorView(getContext()), prepareView);
        // A null or empty title adds no TitleView, so no title bar appears in any mode.
        if (!TextUtils.isEmpty(title)) {
            TitleView titleView = new TitleView(getContext());
            titleView.setTitle(title);
            addControlComponent(titleView);
        }
        // isLive selects LiveControlView over VodControlView.
        if (isLive) {
            addControlComponent(new LiveControlView(getContext()));
        } else {
            addControlComponent(new VodControlView(getContext()));
        }
        addControlComponent(new GestureView(getContext()));
        // Position changes (seek gestures) are allowed only for on-demand video.
        setCanChangePosition(!isLive);
    }
}
