/*
 * Turns a numeric feature id into the screen for that feature and starts it. Both
 * navigateToFeature overloads compare the id with the CreativityFeatureType ids in a when that has
 * no else branch. An id with no matching entry therefore starts nothing and throws nothing, unlike
 * CreativityFeatureType.fromId. Screens that take no arguments go through startActivities, which
 * builds an explicit Intent. Screens that take extra input are opened through their own start
 * methods, which need an Activity.
 */
package com.sw.textvideo.core.creativity

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.sw.textvideo.core.ai_photo.PaintPhotoGuideActivity
import com.sw.textvideo.core.creativity.create.animation.CreativityAnimationActivity
import com.sw.textvideo.core.creativity.create.imitation.CreativityImitationActivity
import com.sw.textvideo.core.creativity.create.photo.CreativityPhotoToVideoActivity
import com.sw.textvideo.core.creativity.create.photos.CreativityPhotosToVideoActivity
import com.sw.textvideo.core.creativity.create.phototwo.CreativityTwoPhotoToVideoActivity
import com.sw.textvideo.core.creativity.create.text.CreativityShortVideoActivity
import com.sw.textvideo.core.creativity.create.text.CreativityTextToVideoActivity
import com.sw.textvideo.core.creativity.index.CreativityIndexListDescBean
import com.sw.textvideo.core.paint.PaintActivity
import com.sw.textvideo.core.paint.word_paint.bean.PaintBean
import com.sw.textvideo.core.text_video.TextVideoContentActivity
import com.sw.textvideo.core.video_face.VideoTemplateActivity

object CreativityNavigator {

    /**
     * Opens a feature with no template data. Every entry except AI_DRAW_PIC starts its Activity
     * class directly, so any Context works for those ids. For example, id 1 opens
     * CreativityTextToVideoActivity even from an application context.
     */
    fun navigateToFeature(context: Context, featureType: Int) {
        when (featureType) {
            CreativityFeatureType.TEXT_TO_VIDEO.id -> {//文生视频
                startActivities(context, CreativityTextToVideoActivity::class.java)
            }

            CreativityFeatureType.FIRST_LAST_FRAME_TO_VIDEO.id -> {//首尾帧生视频
                startActivities(context, CreativityTwoPhotoToVideoActivity::class.java)
            }

            CreativityFeatureType.MULTI_REFERENCE_TO_VIDEO.id -> {//多图融合视频
                startActivities(context, CreativityPhotosToVideoActivity::class.java)
            }

            CreativityFeatureType.ACTION_TRANSFER_TO_VIDEO.id -> {//动作模仿
                startActivities(context, CreativityImitationActivity::class.java)
            }

            CreativityFeatureType.FACE_REPLACE.id -> {//视频换脸
                startActivities(context, VideoTemplateActivity::class.java)
            }

            CreativityFeatureType.AI_GLAMOUR_PHOTOGRAPHY.id -> {//AI写真
                startActivities(context, PaintPhotoGuideActivity::class.java)
            }

            CreativityFeatureType.AI_DRAW_PIC.id -> {//AI绘图
                // The cast means this branch requires an Activity context, and any other Context
                // throws ClassCastException here. PaintActivity receives 0 and a new, empty
                // PaintBean.
                PaintActivity.start(context as Activity, 0, PaintBean())
            }

            CreativityFeatureType.FIRST_IMG2VIDEO.id -> {//图生视频
                startActivities(context, CreativityPhotoToVideoActivity::class.java)
            }

            CreativityFeatureType.LONG_TEXT2VIDEO.id -> {//推文视频
                startActivities(context, TextVideoContentActivity::class.java)
            }

            CreativityFeatureType.SPECIAL_EFFECTS2VIDEO.id -> {//创意特效
                startActivities(context, CreativityAnimationActivity::class.java)
            }

            CreativityFeatureType.AI_SHORT_DRAMA.id -> {//AI短剧
                startActivities(context, CreativityShortVideoActivity::class.java)
            }

        }
    }

    /**
     * Both overloads use this for screens that need no arguments. Android requires
     * FLAG_ACTIVITY_NEW_TASK when an Activity is started from a Context that is not itself an
     * Activity, so the flag is added only in that case. An Activity caller keeps the new screen in
     * its own task.
     */
    private fun startActivities(context: Context, clazz: Class<*>) {
        val intent = Intent(context, clazz)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /**
     * Opens a feature with the item chosen from a list, passed on as bean. Seven branches hand
     * bean to the target's start method. Those seven and the AI_DRAW_PIC branch cast context to
     * Activity, so those ids need an Activity. FACE_REPLACE, AI_GLAMOUR_PHOTOGRAPHY and
     * LONG_TEXT2VIDEO ignore bean and start exactly as in the first overload. AI_DRAW_PIC also
     * ignores it and gets a new PaintBean.
     */
    fun navigateToFeature(
        context: Context,
        featureType: Int,
        bean: CreativityIndexListDescBean.Item
    ) {
        when (featureType) {
            CreativityFeatureType.TEXT_TO_VIDEO.id -> {//文生视频
                CreativityTextToVideoActivity.start(context as Activity,bean)
            }

            CreativityFeatureType.FIRST_LAST_FRAME_TO_VIDEO.id -> {//首尾帧生视频
                CreativityTwoPhotoToVideoActivity.start(context as Activity,bean)
            }

            CreativityFeatureType.MULTI_REFERENCE_TO_VIDEO.id -> {//多图融合视频
                CreativityPhotosToVideoActivity.start(context as Activity,bean)
            }

            CreativityFeatureType.ACTION_TRANSFER_TO_VIDEO.id -> {//动作模仿
                CreativityImitationActivity.start(context as Activity,bean)
            }

            CreativityFeatureType.FACE_REPLACE.id -> {//视频换脸
                // The bean does not reach VideoTemplateActivity, so this id behaves the same with
                // or without a list item.
                startActivities(context, VideoTemplateActivity::class.java)
            }

            CreativityFeatureType.AI_GLAMOUR_PHOTOGRAPHY.id -> {//AI写真
                startActivities(context, PaintPhotoGuideActivity::class.java)
            }

            CreativityFeatureType.AI_DRAW_PIC.id -> {//AI绘图
                PaintActivity.start(context as Activity, 0, PaintBean())
            }

            CreativityFeatureType.FIRST_IMG2VIDEO.id -> {//图生视频
                CreativityPhotoToVideoActivity.start(context as Activity,bean)
            }

            CreativityFeatureType.LONG_TEXT2VIDEO.id -> {//推文视频
                startActivities(context, TextVideoContentActivity::class.java)
            }

            CreativityFeatureType.SPECIAL_EFFECTS2VIDEO.id -> {//创意特效
                CreativityAnimationActivity.start(context as Activity,bean)
            }

            CreativityFeatureType.AI_SHORT_DRAMA.id -> {//AI短剧
                CreativityShortVideoActivity.start(context as Activity,bean)
            }
        }
    }

}
