/*
 * Glide bitmap transformation that crops to the requested size and then rounds the corners. Glide
 * compares transformations through equals and hashCode, and writes updateDiskCacheKey into its
 * disk cache key, so all three depend on radius alone.
 */
package com.sw.textvideo.util;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide 圆角变换：先居中裁剪到目标尺寸，再按 radius（像素）切圆角。
 */
public class GlideRoundTransform extends BitmapTransformation {
    private static final String ID = "com.sw.textvideo.util.GlideRoundTransform";
    private final int radius;

    public GlideRoundTransform(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // Rounding runs after the crop so the corners sit on the final size.
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius * 1000;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Radius 12 adds the ID followed by "12", so bitmaps made with other radii are cached
        // apart.
        messageDigest.update((ID + radius).getBytes(Charset.forName("UTF-8")));
    }
}
