/*
 * A ViewFlipper whose startWithList replaces its children with one single-line TextView per entry.
 * It flips every 3000 ms with the marquee in/out animations, but only when there are at least two
 * entries. Each call rebuilds the children and starts again from the first entry.
 */
package com.sw.textvideo.view.marquee;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.sw.textvideo.R;

import java.util.List;

/**
 * 竖向滚动的跑马灯：每行一条文字，自下而上轮播，3 秒切换一次；只有一条时静止显示。
 */
public class MarqueeView extends ViewFlipper {
    private static final int INTERVAL = 3000;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
    }

    public void startWithList(List<? extends CharSequence> list) {
        // Stopping and clearing first lets a repeat call replace a running list without leftover
        // children or animation.
        stopFlipping();
        removeAllViews();
        clearAnimation();
        for (CharSequence text : list) {
            addView(createTextView(text));
        }
        // With one entry no animation is set and nothing flips. An empty list leaves the view
        // blank.
        if (list.size() > 1) {
            setInAnimation(getContext(), R.anim.anim_marquee_in);
            setOutAnimation(getContext(), R.anim.anim_marquee_out);
            startFlipping();
        }
    }

    private TextView createTextView(CharSequence text) {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        // White at 0xCC alpha, about 80% opacity.
        textView.setTextColor(0xCCFFFFFF);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setText(text);
        // MATCH_PARENT lets every line fill the flipper, so each animation moves one whole line.
        textView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return textView;
    }
}
