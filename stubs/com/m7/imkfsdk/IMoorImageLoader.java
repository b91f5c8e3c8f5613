// Stand-in for the 7moor SDK's image-loader hook (not served): how the chat screen would load images.
package com.m7.imkfsdk;

import android.content.Context;
import android.widget.ImageView;

public interface IMoorImageLoader {
    void loadImage(Context context, String url, ImageView imageView);
}
