// Stand-in for NewbieGuide's GuidePage (com.github.huburt-Hu:NewbieGuide; JitPack only): keeps the
// highlighted views and the guide layout.
package com.app.hubert.guide.model;

import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

public class GuidePage {
    private final Map<View, HighlightOptions> highLights = new LinkedHashMap<>();
    private int layoutResId;
    private int[] clickToDismissIds;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage addHighLightWithOptions(View view, HighlightOptions options) {
        highLights.put(view, options);
        return this;
    }

    public GuidePage setLayoutRes(int resId, int... id) {
        layoutResId = resId;
        clickToDismissIds = id;
        return this;
    }
}
