// Stand-in for SVGAPlayer's SVGAImageView (com.github.yyued:SVGAPlayer-Android; JitPack only):
// shows the video item's placeholder colour and plays its frames on the main looper, reporting
// onStep/onRepeat/onFinished/onPause as the loops pass. XML: app:source, app:autoPlay, app:loopCount.
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private SVGAVideoEntity videoItem;
    private int loops;
    private SVGACallback callback;
    private int frame;
    private int loopsDone;
    private boolean animating;
    private final Runnable tick = this::nextFrame;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttrs(attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttrs(attrs);
    }

    private void readAttrs(AttributeSet attrs) {
        if (attrs == null) return;
        String source = null;
        boolean autoPlay = true;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if (name == null || ANDROID_NS.equals(attrs.getAttributeNamespace(i))) continue;
            switch (name) {
                case "source": source = attrs.getAttributeValue(i); break;
                case "autoPlay": autoPlay = attrs.getAttributeBooleanValue(i, true); break;
                case "loopCount": loops = attrs.getAttributeIntValue(i, 0); break;
            }
        }
        if (source == null || source.isEmpty()) return;
        final boolean play = autoPlay;
        SVGAParser.ParseCompletion completion = new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity item) {
                setVideoItem(item);
                if (play) startAnimation();
            }

            @Override
            public void onError() {
            }
        };
        SVGAParser parser = new SVGAParser(getContext());
        if (source.startsWith("http://") || source.startsWith("https://")) {
            try {
                parser.decodeFromURL(new java.net.URL(source), completion);
            } catch (java.net.MalformedURLException e) {
                completion.onError();
            }
        } else {
            parser.decodeFromAssets(source, completion);
        }
    }

    public SVGAVideoEntity getVideoItem() {
        return videoItem;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        stop();
        this.videoItem = videoItem;
        frame = 0;
        setImageDrawable(videoItem == null ? null : new ColorDrawable(videoItem.color));
    }

    public int getLoops() {
        return loops;
    }

    /** 0 or less plays without end. */
    public void setLoops(int loops) {
        this.loops = loops;
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void startAnimation() {
        stepToFrame(0, true);
    }

    public void stepToFrame(int frame, boolean andPlay) {
        boolean wasAnimating = animating;
        stop();
        if (videoItem == null) return;
        this.frame = Math.max(0, Math.min(frame, videoItem.frames - 1));
        if (andPlay) {
            loopsDone = 0;
            animating = true;
            MAIN.postDelayed(tick, 1000L / videoItem.fps);
        } else if (wasAnimating && callback != null) {
            callback.onPause();
        }
    }

    private void nextFrame() {
        if (!animating || videoItem == null) return;
        frame++;
        if (callback != null) callback.onStep(frame, (frame + 1) / (double) videoItem.frames);
        if (frame >= videoItem.frames - 1) {
            loopsDone++;
            if (loops > 0 && loopsDone >= loops) {
                animating = false;
                if (callback != null) callback.onFinished();
                return;
            }
            frame = 0;
            if (callback != null) callback.onRepeat();
        }
        if (animating && videoItem != null) {
            MAIN.removeCallbacks(tick);
            MAIN.postDelayed(tick, 1000L / videoItem.fps);
        }
    }

    private void stop() {
        animating = false;
        MAIN.removeCallbacks(tick);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }
}
