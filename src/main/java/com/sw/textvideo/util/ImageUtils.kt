/*
 * Wraps Glide calls that put images into an ImageView from a path or URL string, a resource id, a
 * Uri or a Bitmap. Each method fixes one mix of scaling, disk caching, corner rounding, circle
 * crop, blur, size override, thumbnail or error image. Seven string loaders first compare the path
 * with one hard-coded head-image URL, and on a match they load ConfigManager's DEFAULT_HEAD in its
 * place. The methods share no state, and each call starts a new Glide request bound to the given
 * context or the view's context. Three loaders hand a decoded Bitmap to a custom target that sets
 * the view itself, and calculateImageSize reads a local file's byte length.
 */
package com.sw.textvideo.util

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import android.widget.ImageView.ScaleType

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.request.transition.Transition
import com.lanrotro.log.KLog
import com.sw.textvideo.R
import com.sw.textvideo.config.ConfigManager
import com.sw.textvideo.view.FastBlur

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.nio.channels.FileChannel

object ImageUtils {


    /**
     * 加载网络图片,带渐变效果
     */
    @JvmStatic
    fun loadServerImage(context: Context?, url: String?, iv: ImageView?) {
        // With cross-fade enabled, the new drawable fades in while the one the view already shows
        // fades out, so the new image does not simply cover it.
        val factory: DrawableCrossFadeFactory = DrawableCrossFadeFactory.Builder()
            .setCrossFadeEnabled(true)
            .build()
        // Both context and iv are force-unwrapped, so a null for either throws
        // NullPointerException before the request is started. DiskCacheStrategy.ALL keeps both the
        // source data and the decoded result on disk.
        Glide.with(context!!)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .transition(DrawableTransitionOptions.with(factory))
            .into(iv!!)


    }


    // general loader
    @SuppressLint("CheckResult")
    @JvmStatic
    fun loadImgByUrl(imageView: ImageView, filePath: String?) {
        // The match is by exact string equality, so a null or any other path takes the else
        // branch. centerCrop fills the view and trims whatever overflows.
        if (filePath == "http://www.sample-host.example/static/head/head.png") {
            Glide.with(imageView.context)
                .load(ConfigManager.getInstance().getDEFAULT_HEAD())
                .centerCrop()
                .into(imageView)
        } else {
            Glide.with(imageView.context)
                .load(filePath)
                .centerCrop()
                .into(imageView)
        }
    }


    @SuppressLint("CheckResult")
    @JvmStatic
    fun loadImgByUrlCenterInside(imageView: ImageView, filePath: String?) {
        // Does the same default-head swap as loadImgByUrl, but centerInside scales a larger image
        // down to fit wholly inside the view and leaves a smaller one at its own size.
        if (filePath == "http://www.sample-host.example/static/head/head.png") {
            Glide.with(imageView.context)
                .load(ConfigManager.getInstance().getDEFAULT_HEAD())
                .centerInside()
                .into(imageView)
        } else {
            Glide.with(imageView.context)
                .load(filePath)
                .centerInside()
                .into(imageView)
        }
    }


    @SuppressLint("CheckResult")
    @JvmStatic
    fun loadImgByUrlCenterInside(imageView: ImageView, filePath: String?,corners: Int) {
        // The rounding transform built from corners is added through RequestOptions, together with
        // automatic disk caching, on top of the centerInside request.
        if (filePath == "http://www.sample-host.example/static/head/head.png") {
            Glide.with(imageView.context)
                .load(ConfigManager.getInstance().getDEFAULT_HEAD())
                .centerInside()
                .apply(
                    RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .transform(GlideRoundTransform(corners)))
                .into(imageView)
        } else {
            Glide.with(imageView.context)
                .load(filePath)
                .centerInside()
                .apply(
                    RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .transform(GlideRoundTransform(corners)))
                .into(imageView)
        }
    }


    // general loader
    @SuppressLint("CheckResult")
    @JvmStatic
    fun loadImg(imageView: ImageView, filePath: String?) {
        // No scaling transform is set here, so Glide picks one from the view's own scale type.
        if (filePath == "http://www.sample-host.example/static/head/head.png") {
            Glide.with(imageView.context)
                .load(ConfigManager.getInstance().getDEFAULT_HEAD())
                .into(imageView)
        } else {
            Glide.with(imageView.context)
                .load(filePath)
                .into(imageView)
        }
    }

    // general loader
    @SuppressLint("CheckResult")
    @JvmStatic
    fun loadImgVideo(imageView: ImageView, filePath: String?) {

        // A failed load or a null path shows the default picture resource instead. This path does
        // no default-head check.
        Glide.with(imageView.context)
            .load(filePath).error(R.mipmap.ic_pic_default)
            .into(imageView)
    }


    // general loader
    @SuppressLint("CheckResult")
    @JvmStatic
    fun loadImg(imageView: ImageView, filePath: Int) {
        // The Int is loaded as a drawable or mipmap resource id.
        Glide.with(imageView.context)
            .load(filePath)
            .into(imageView)
    }


    // general Uri loader
    @SuppressLint("CheckResult")
    @JvmStatic
    fun loadImg(imageView: ImageView, uri: Uri) {
        Glide.with(imageView.context)
            .load(uri)
            .into(imageView)
    }

    //general bitmap loader
    @SuppressLint("CheckResult")
    @JvmStatic
    fun loadImg(imageView: ImageView, bitmap: Bitmap) {
        Glide.with(imageView.context)
            .load(bitmap)
            .transform()
            .into(imageView)
    }

    //general bitmap loader with blurry effect
    @SuppressLint("CheckResult")
    @JvmStatic
    fun loadBlurryImg(imageView: ImageView, filePath: String?, radius: Float) {
        // FastBlur is built from the view's context and the given radius and is passed as the
        // transformation, so the decoded image is blurred before it is displayed.
        Glide.with(imageView.context)
            .load(filePath)
            .transform(FastBlur(imageView.context, radius))
            .into(imageView)
    }

    // general loader with size override
    @SuppressLint("CheckResult")
    @JvmStatic
    fun loadImg(imageView: ImageView, filePath: String?, width: Int, height: Int) {
        // override sets the decode size to exactly width by height pixels instead of the view's
        // measured size, on both the default-head path and the normal path.
        if (filePath == "http://www.sample-host.example/static/head/head.png") {
            Glide.with(imageView.context)
                .load(ConfigManager.getInstance().getDEFAULT_HEAD())
                .apply(
                    RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .override(width, height)
                )
                .into(imageView)
        } else {
            Glide.with(imageView.context)
                .load(filePath)
                .apply(
                    RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .override(width, height)
                )
                .into(imageView)
        }
    }

    // general loader with rounded corners
    @SuppressLint("CheckResult")
    @JvmStatic
    fun loadCornersImage(view: ImageView, url: String?,corners:Int) {
        // Both branches use automatic disk caching with the GlideRoundTransform built from
        // corners. Only the loaded source differs.
        if (url == "http://www.sample-host.example/static/head/head.png") {
            Glide.with(view.context)
                .load(ConfigManager.getInstance().getDEFAULT_HEAD())
                .apply(
                    RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .transform(GlideRoundTransform(corners))
                )
                .into(view)
        } else {
            Glide.with(view.context)
                .load(url)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                   .transform(GlideRoundTransform(corners)))
                .into(view)
        }
    }

    // general loader with rounded corners
    @SuppressLint("CheckResult")
    @JvmStatic
    fun loadCornersImageVideo(view: ImageView, url: String?,corners:Int) {
        // thumbnail(0.3f) first shows a copy loaded at 30% of the target size while the full image
        // loads. A failed load shows the default picture resource.
        Glide.with(view.context)
                .load(url)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .transform(GlideRoundTransform(corners)))
                .thumbnail(0.3f)
                .error(R.mipmap.ic_pic_default)
                .into(view)
    }

    // general loader with rounded corners
    @SuppressLint("CheckResult")
    @JvmStatic
    fun loadCornersImage(view: ImageView, url: Int,corners:Int) {
        // Resource-id overload with the same rounding and thumbnail as loadCornersImageVideo, but
        // with no error image.
        Glide.with(view.context)
            .load(url)
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .transform(GlideRoundTransform(corners)))
            .thumbnail(0.3f)
            .into(view)
    }


    @SuppressLint("CheckResult")
    @JvmStatic
    fun loadRound(imageView: ImageView, url: String?) {
        // CircleCrop cuts the image to a circle. A matching head URL again switches the source to
        // ConfigManager's DEFAULT_HEAD.
        if (url == "http://www.sample-host.example/static/head/head.png") {
            Glide.with(imageView.context)
                .load(ConfigManager.getInstance().getDEFAULT_HEAD())
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(imageView)
        } else {
            Glide.with(imageView.context)
                .load(url)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(imageView)
        }
    }

    @SuppressLint("CheckResult")
    @JvmStatic
    fun loadRound(imageView: ImageView, url: Int?) {
        // A null resource id goes to Glide as a null model, which Glide treats as a failed load.
        Glide.with(imageView.context)
            .load(url)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(imageView)
    }

    @SuppressLint("CheckResult")
    @JvmStatic
    fun loadRound(imageView: ImageView, uri: Uri) {
        Glide.with(imageView.context)
            .load(uri)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(imageView)
    }

    @SuppressLint("CheckResult")
    @JvmStatic
    fun loadRound(imageView: ImageView, bitmap: Bitmap) {
        Glide.with(imageView.context)
            .load(bitmap)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(imageView)
    }

    // 根据图片宽高比，设置ImagView的宽高
    @SuppressLint("CheckResult")
    @JvmStatic
    fun loadImgPaint(imageView: ImageView, imageUrl: String) {
        // asBitmap with a SimpleTarget hands the decoded Bitmap to onResourceReady instead of
        // letting Glide set the view, so the callback decides how the view sizes itself.
        Glide.with(imageView.context)
            .asBitmap()
            .load(imageUrl)
            .into(object : SimpleTarget<Bitmap?>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    imageView.adjustViewBounds = true // 设置ImageView调整边界，让ImageView随着图片宽高比改变
                    imageView.setImageBitmap(resource)
                }
            })
    }

    @SuppressLint("CheckResult")
    @JvmStatic
    fun loadImgVideoPic(imageView: ImageView, imageUrl: String,corners:Int) {
        // The rounding transform is applied to the bitmap before it is delivered. The view's scale
        // type becomes CENTER_CROP only once a bitmap arrives, so a failed load leaves the view
        // unchanged.
        Glide.with(imageView.context)
                .asBitmap()
                .load(imageUrl)
                .apply(RequestOptions().transform(GlideRoundTransform(corners)))
                .into(object : SimpleTarget<Bitmap?>() {
                    override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap?>?
                    ) {
                        imageView.scaleType = ScaleType.CENTER_CROP
                        imageView.setImageBitmap(resource)
                    }
                })
    }

    // 根据图片宽高比，设置ImagView的宽高
    @SuppressLint("CheckResult")
    @JvmStatic
    fun loadImgPaintNew(imageView: ImageView, imageUrl: String) {
        // Follows the same flow as loadImgPaint, with the paint-record placeholder resource added
        // to the request.
        Glide.with(imageView.context)
            .asBitmap()
            .load(imageUrl)
            .placeholder(R.mipmap.ic_paint_record_demo_bg)
            .into(object : SimpleTarget<Bitmap?>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    imageView.adjustViewBounds = true // 设置ImageView调整边界，让ImageView随着图片宽高比改变
                    imageView.setImageBitmap(resource)
                }
            })
    }



    @JvmStatic
    fun calculateImageSize(filePath: String?): Long {
        // Stays 0 when the path is missing, is not a regular file, or cannot be read, so a result
        // of 0 means either an empty file or no readable file.
        var fileSize: Long = 0
        var channel: FileChannel? = null
        try {
            // A null filePath makes the File constructor throw NullPointerException, which none of
            // the catch blocks below handle.
            val file = File(filePath)
            if (file.exists() && file.isFile) {
                channel = FileInputStream(file).channel
                // FileChannel.size returns the length in bytes, for example 2048 for a 2 KB file.
                fileSize = channel.size()
            } else {
                KLog.e("getFileSizefile doesn't exist or is not a file")
            }
        } catch (e: FileNotFoundException) {
            // FileNotFoundException extends IOException, so this handler must come before the
            // IOException one. Both handlers only log and keep the size at 0.
            KLog.e("getFileSize${e.message}")
        } catch (e: IOException) {
            KLog.e("getFileSize${e.message}")
        } finally {
            try {
                // Closing in finally releases the channel on every path. The channel is still null
                // when the file check failed or opening the stream threw.
                channel?.close()
            } catch (e: IOException) {
                KLog.e("getFileSize${e.message}")
            }
        }
        return fileSize
    }


}
