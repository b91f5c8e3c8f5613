/*
 * Copies a finished local image or video into public DCIM storage so the gallery shows it, and
 * reports the result through DownloadManager.DownloadCallback. On API 29 and later it inserts a
 * MediaStore row under DCIM/Camera marked IS_PENDING, streams the bytes in, then clears the flag.
 * On older versions it copies the file into DCIM and asks MediaScannerConnection to index it.
 * Images get an extension taken from the MIME type, while videos keep their file name, and the
 * source file is deleted once saving succeeds.
 */
package com.sw.textvideo.core.down

import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap

import java.io.File
import java.io.FileInputStream

/**
 * 兼容安卓10+媒体保存：将文件复制到公共相册目录
 */
object MediaStoreUtil {
    // 应用专属相册目录名
    private const val APP_ALBUM_DIR = "AITextVideo"

    /**
     * 通用保存图片（兼容所有版本，自动适配Android10+/旧版本）
     * @param context 上下文
     * @param imageFilePath 原图片文件路径
     * @param mimeType 图片MIME类型（如image/jpeg、image/png）
     * @param callback 保存结果回调
     */
    fun saveImageToGallery(
        context: Context,
        imageFilePath: String,
        mimeType: String,
        callback: DownloadManager.DownloadCallback
    ) {
        // Exceptions from either branch, including a failed legacy copy, end here as onFail;
        // saveVideoToGallery needs no such wrapper because each video helper catches its own.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Android10+ 适配
                saveImageViaMediaStore(context, imageFilePath, mimeType, callback)
            } else {
                // 旧版本兼容
                saveImageLegacy(context, imageFilePath, mimeType, callback)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            callback.onFail()
        }
    }

    /**
     * Android 10+ 适配（MediaStore API）
     */
    private fun saveImageViaMediaStore(
        context: Context,
        imageFilePath: String,
        mimeType: String,
        callback: DownloadManager.DownloadCallback
    ) {
        // 获取图片扩展名（兼容无后缀文件）
        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType) ?: "jpg"
        // For example, mimeType "image/png" with source "abc.tmp" gives display name "abc.png"; an
        // unknown MIME type makes MimeTypeMap return null, and the extension falls back to "jpg".
        val sourceFile = File(imageFilePath)
        val contentResolver = context.contentResolver

        // 构建ContentValues（MediaStore元数据）
        val contentValues = ContentValues().apply {
            // 显示名称（带后缀）
            put(MediaStore.Images.Media.DISPLAY_NAME, "${sourceFile.nameWithoutExtension}.$extension")
            // MIME类型
            put(MediaStore.Images.Media.MIME_TYPE, mimeType)
            // 公共目录（系统相册）
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/Camera")
            // 标记存储中
            put(MediaStore.Images.Media.IS_PENDING, 1)
        }

        // 插入到系统相册
        val imageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            ?: run {
                // A null insert means MediaStore created no row, so the caller gets onFail and
                // nothing is written or deleted.
                callback.onFail()
                return
            }

        // While IS_PENDING is 1 the new entry is hidden from other apps, so the bytes are copied
        // before the flag is cleared.
        try {
            // 写入文件内容
            contentResolver.openOutputStream(imageUri)?.use { outputStream ->
                FileInputStream(sourceFile).use { inputStream ->
                    inputStream.copyTo(outputStream)
                }
            }

            // 标记存储完成
            contentValues.clear()
            // The values are cleared first so the update sends only IS_PENDING=0, leaving the
            // inserted metadata untouched; this publishes the image.
            contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
            contentResolver.update(imageUri, contentValues, null, null)

            // 删除临时文件
            sourceFile.delete()

            // The source is deleted before success is reported, so callers must not reuse
            // imageFilePath afterwards.
            callback.onSuccess()
        } catch (e: Exception) {
            // 失败删除已插入的Uri
            contentResolver.delete(imageUri, null, null)
            // Deleting the inserted row means a failed copy leaves no half-written pending entry
            // behind.
            e.printStackTrace()
            callback.onFail()
        }
    }

    /**
     * 旧版本（Android 9及以下）兼容
     */
    private fun saveImageLegacy(
        context: Context,
        imageFilePath: String,
        mimeType: String,
        callback: DownloadManager.DownloadCallback
    ) {
        // Same naming rule as the MediaStore path, but here the file lands in the DCIM root, not
        // DCIM/Camera.
        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType) ?: "jpg"
        val sourceFile = File(imageFilePath)

        // 创建公共相册目录（如DCIM）
        val publicAlbumDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
        // If the directory still cannot be created, copyTo below throws and saveImageToGallery
        // reports onFail.
        if (!publicAlbumDir.exists()) {
            publicAlbumDir.mkdirs()
        }

        // 复制文件到公共目录
        val targetFile = File(publicAlbumDir, "${sourceFile.nameWithoutExtension}.$extension")
        // An existing DCIM file with the same name is replaced, and a missing source makes copyTo
        // throw.
        sourceFile.copyTo(targetFile, overwrite = true)

        // 通知系统媒体库刷新
        MediaScannerConnection.scanFile(
            context,
            arrayOf(targetFile.absolutePath),
            arrayOf(mimeType)
        ) { _, _ ->
            // 删除临时文件
            sourceFile.delete()
            // Success is reported asynchronously, only when the scan finishes; the path and Uri
            // are ignored, so onSuccess fires even if the scan returned no Uri.
            callback.onSuccess()
        }
    }

    /**
     * 通用保存视频（兼容所有版本，自动适配Android10+/旧版本）
     * @param context 上下文
     * @param videoFilePath 原视频文件路径（缓存目录）
     * @param mimeType 视频MIME类型（默认video/mp4）
     * @param callback 保存结果回调
     */
    fun saveVideoToGallery(
        context: Context,
        videoFilePath: String,
        mimeType: String = "video/mp4",
        callback: DownloadManager.DownloadCallback
    ) {
        // The MIME type defaults to video/mp4 and is passed through unchanged; unlike images, no
        // extension is derived from it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android10+ 适配
            saveVideoViaMediaStore(context, videoFilePath, mimeType, callback)
        } else {
            // 旧版本兼容
            saveVideoLegacy(context, videoFilePath, mimeType, callback)
        }
    }

    /**
     * Android 10+ 视频保存适配（MediaStore API）
     */
    private fun saveVideoViaMediaStore(
        context: Context,
        videoFilePath: String,
        mimeType: String,
        callback: DownloadManager.DownloadCallback
    ) {
        try {
            val contentResolver = context.contentResolver
            val sourceFile = File(videoFilePath)
            // 1. 构建元数据
            val contentValues = ContentValues().apply {
                // The name is kept as is, so "clip.mp4" stays "clip.mp4".
                put(MediaStore.Video.Media.DISPLAY_NAME, sourceFile.name) // 显示名称（含后缀）
                put(MediaStore.Video.Media.MIME_TYPE, mimeType) // 视频MIME类型
                put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/Camera")
                put(MediaStore.Video.Media.IS_PENDING, 1) // 标记为待处理
            }

            // 2. 插入到系统相册，获取Uri
            val videoUri = contentResolver.insert(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                contentValues
            ) ?: run {
                // Returning here leaves before any write, so onFail is the only callback.
                callback.onFail()
                return
            }

            // 3. 写入视频文件内容
            contentResolver.openOutputStream(videoUri)?.use { outputStream ->
                FileInputStream(sourceFile).use { inputStream ->
                    inputStream.copyTo(outputStream) // 缓存文件→相册文件
                }
            }

            // 4. 标记存储完成
            contentValues.clear()
            // Same publish step as for images: only IS_PENDING=0 is sent, which makes the video
            // visible.
            contentValues.put(MediaStore.Video.Media.IS_PENDING, 0)
            contentResolver.update(videoUri, contentValues, null, null)

            // 5. 删除缓存文件
            sourceFile.delete()

            callback.onSuccess()
        } catch (e: Exception) {
            // A failure in the insert, copy or update ends in onFail.
            e.printStackTrace()
            callback.onFail()
        }
    }

    /**
     * 旧版本（Android 9及以下）视频保存
     */
    private fun saveVideoLegacy(
        context: Context,
        videoFilePath: String,
        mimeType: String,
        callback: DownloadManager.DownloadCallback
    ) {
        try {
            // 1. 公共相册目录
            val publicAlbumDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
            if (!publicAlbumDir.exists()) {
                publicAlbumDir.mkdirs()
            }

            // 2. 复制文件到公共目录
            val sourceFile = File(videoFilePath)
            // The target keeps the source name in the DCIM root, replacing any existing file of
            // that name.
            val targetFile = File(publicAlbumDir, sourceFile.name)
            sourceFile.copyTo(targetFile, overwrite = true)

            // 3. 通知系统刷新相册
            MediaScannerConnection.scanFile(
                context,
                arrayOf(targetFile.absolutePath),
                arrayOf(mimeType)
            ) { _, _ ->
                sourceFile.delete() // 删除缓存文件
                // onSuccess waits for the scan callback, and the cache file is deleted just before
                // it.
                callback.onSuccess()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            callback.onFail()
        }
    }
}
