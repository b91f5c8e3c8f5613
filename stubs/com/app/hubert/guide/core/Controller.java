// Stand-in for NewbieGuide's Controller (com.github.huburt-Hu:NewbieGuide; JitPack only): no guide
// overlay is drawn; show() and remove() only report to the OnGuideChangedListener.
package com.app.hubert.guide.core;

public class Controller {
    private final Builder builder;
    private boolean showing;

    Controller(Builder builder) {
        this.builder = builder;
    }

    public void show() {
        if (showing) return;
        showing = true;
        if (builder.onGuideChangedListener != null) builder.onGuideChangedListener.onShowed(this);
    }

    public void remove() {
        if (!showing) return;
        showing = false;
        if (builder.onGuideChangedListener != null) builder.onGuideChangedListener.onRemoved(this);
    }
}
