/*
 * Tests the face swap on a video template. The test opens the first template from the paged
 * template list and uploads one photo through the album and crop screens. Once the server has
 * checked the face, the test confirms the swap, which must finish the detail screen and open the
 * works list on page position 2. It also checks the stored video record and the account's points.
 * Without points, the upload tap only shows a toast, confirm opens OpenLongVipDialog and no video
 * is created.
 */
package com.sw.textvideo.core.video_face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.sw.textvideo.R;
import com.sw.textvideo.core.creativity.record.CreativityRecordActivity;
import com.sw.textvideo.core.paint.dialog.OpenLongVipDialog;
import com.sw.textvideo.core.video_face.dialog.VideoFusionAlertDialog;
import com.sw.textvideo.core.vip.PayTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** A template video, one checked face photo, the swap for points, my works module 2. */
public class FaceSwapTest extends PayTestBase {

    /** The template list, its first template opened. */
    private VideoTemplateDetailActivity firstTemplate() {
        // Opens the list screen, waits for the first grid item to exist, taps it and follows to
        // the detail screen.
        VideoTemplateActivity list = start(VideoTemplateActivity.class, new Intent(RuntimeEnvironment.getApplication(), VideoTemplateActivity.class));
        waitFor("templates", () -> firstItem(list) != null);
        click(firstItem(list));
        VideoTemplateDetailActivity detail = follow(list, VideoTemplateDetailActivity.class);
        // pass(100) lets the detail screen settle before the caller uses its views.
        pass(100);
        return detail;
    }

    /**
     * Returns null at any missing step, so waitFor can poll it until the pager, its grid and the
     * first item exist.
     */
    private static View firstItem(VideoTemplateActivity list) {
        ViewPager2 pager = list.findViewById(R.id.view_pager);
        RecyclerView grid = pager == null ? null : findGrid(pager);
        RecyclerView.ViewHolder vh = grid == null ? null : grid.findViewHolderForAdapterPosition(0);
        return vh == null ? null : vh.itemView;
    }

    private static RecyclerView findGrid(View v) {
        // ViewPager2's own internal RecyclerView has the pager as its parent, so the check skips
        // it and finds the grid inside a page.
        if (v instanceof RecyclerView && v.getParent() instanceof android.view.ViewGroup && !(v.getParent() instanceof ViewPager2)) return (RecyclerView) v;
        if (v instanceof android.view.ViewGroup) {
            // Depth-first over the children; the first match wins.
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = findGrid(((android.view.ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    private static View uploadTile(VideoTemplateDetailActivity detail) {
        RecyclerView head = detail.findViewById(R.id.rv_upload_head);
        // The upload tile sits in the first row of rv_upload_head.
        return head.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_click_upload);
    }

    @Test
    public void swapFromTemplateEndsInMyWorks() throws Exception {
        startApp();
        // Ten points on the server, brought into the app by a second launch.
        relaunchWithPoints(10);
        VideoTemplateDetailActivity detail = firstTemplate();
        pickFromAlbum(detail, uploadTile(detail), photo());
        // After the pick, the photo list must hold 2 items with the second at status 2 before
        // confirm is tapped.
        waitFor("face checked", () -> detail.getPhotoItemLists().size() == 2 && detail.getPhotoItemLists().get(1).getStatus() == 2);
        click(detail.findViewById(R.id.tv_template_confirm));
        VideoFusionAlertDialog alert = dialog(detail, VideoFusionAlertDialog.class);
        click(alert.requireView().findViewById(R.id.tv_confirm));
        waitFor("swap sent", detail::isFinishing);
        CreativityRecordActivity works = follow(detail, CreativityRecordActivity.class);
        // The works screen must open on page position 2, and the server must hold one video with
        // moduleId 2.
        assertEquals(2, works.getIntent().getIntExtra("PAGE_POSITION", -1));
        assertEquals(1, server.videos.size());
        Map<String, Object> record = server.videos.get(0);
        assertEquals(2, ((Number) record.get("moduleId")).intValue());
        // The record's templateId must be the id of the template bean the detail screen was opened
        // with.
        assertEquals(((com.sw.textvideo.core.video_face.bean.VideoTemplateBean.Item) detail.getIntent().getSerializableExtra("VIDEO_TEMPLATE_BEAN")).getId(), ((Number) record.get("templateId")).intValue());
        // The balance goes from 10 to 0, so the swap charged 10 points.
        assertEquals(0, server.accounts.values().iterator().next().userPoint);
    }

    @Test
    public void tooFewPointsBlockTheSwap() {
        startApp();
        VideoTemplateDetailActivity detail = firstTemplate();
        // With no points, the upload tap only shows a toast and opens no picker.
        click(uploadTile(detail));
        assertEquals("获取积分", ShadowToast.getTextOfLatestToast());
        click(detail.findViewById(R.id.tv_template_confirm));
        OpenLongVipDialog vip = dialog(detail, OpenLongVipDialog.class);
        assertNotNull(vip);
        assertTrue(texts(vip.requireView()).toString(), texts(vip.requireView()).contains("开通永久会员获取积分"));
        // No video may be created on the server.
        assertTrue(server.videos.isEmpty());
    }
}
