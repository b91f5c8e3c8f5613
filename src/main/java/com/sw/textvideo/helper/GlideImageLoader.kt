/*
 * Implements IMoorImageLoader by handing each url to Glide, which loads it into imageView with
 * default options under the context's lifecycle.
 */
package com.sw.textvideo.helper

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.m7.imkfsdk.IMoorImageLoader

/**
 * 七陌客服聊天页的图片加载。
 */
class GlideImageLoader : IMoorImageLoader {
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }
}
