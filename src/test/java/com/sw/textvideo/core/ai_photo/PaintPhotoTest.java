/*
 * Tests the avatar photo upload screen: photos go in through the album picker one at a time until
 * five have been checked, then the flow goes on through the model chooser to the result screen.
 * upload opens the screen with fixed template extras (id 101, price 20), tile finds the add cell
 * in the first grid position, and addChecked waits for each photo to be added and reach status 2.
 * The confirm button's label counts the photos still missing and blocks confirmation until five
 * are in. A second test feeds bytes that are not an image and expects the screen to reject them
 * before any verify request is sent.
 */
package com.sw.textvideo.core.ai_photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sw.basiclib.cache.user.SpUser;
import com.sw.textvideo.R;
import com.sw.textvideo.core.vip.PayTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;

/** The photos for a digital avatar, checked one by one, then a portrait from a template. */
public class PaintPhotoTest extends PayTestBase {

    private PaintPhotoUploadActivity upload() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaintPhotoUploadActivity.class)
                .putExtra("PAINT_PHOTO_TEMPLATE_FROM", false).putExtra("PAINT_PHOTO_TEMPLATE_ID", 101).putExtra("PAINT_PHOTO_TEMPLATE_SCORE", 20);
        PaintPhotoUploadActivity screen = start(PaintPhotoUploadActivity.class, intent);
        pass(100);
        return screen;
    }

    private static View tile(PaintPhotoUploadActivity screen) {
        RecyclerView grid = screen.findViewById(R.id.rv_upload);
        pass(100);
        // Position 0 of the grid holds the add cell; its view holder exists only once the grid has
        // been laid out, hence the pass before the lookup.
        return grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_click_upload);
    }

    private static String confirmText(PaintPhotoUploadActivity screen) {
        return ((TextView) screen.findViewById(R.id.tv_upload_confirm)).getText().toString();
    }

    private static void addChecked(PaintPhotoUploadActivity screen) throws Exception {
        int before = screen.getPhotoBeans().size();
        pickFromAlbum(screen, tile(screen), photo());
        // Expects exactly one new entry, and that entry (index before) must reach status 2; with 3
        // photos already in, it waits for size 4 and item 3 at status 2.
        waitFor("photo checked", () -> screen.getPhotoBeans().size() == before + 1 && screen.getPhotoBeans().get(before).getStatus() == 2);
    }

    @Test
    public void fivePhotosCheckedLeadToPortrait() throws Exception {
        startApp();
        relaunchWithPoints(20);
        PaintPhotoUploadActivity screen = upload();
        // Four checked photos leave one missing, so confirm is refused with a toast and no paid
        // generation request reaches the server log.
        for (int i = 0; i < 4; i++) addChecked(screen);
        assertEquals("还需要上传1张照片", confirmText(screen));
        click(screen.findViewById(R.id.tv_upload_confirm));
        assertEquals("请上传足够的高清照片", ShadowToast.getTextOfLatestToast());
        assertFalse(server.log.contains("chat/doAigcImagesByPoint"));

        addChecked(screen);
        // The fifth photo changes the label to the price, which matches the
        // PAINT_PHOTO_TEMPLATE_SCORE extra of 20.
        assertTrue(confirmText(screen).contains("20积分"));
        pass(600);
        click(screen.findViewById(R.id.tv_upload_confirm));
        waitFor("avatar made", () -> shadowOf(screen).peekNextStartedActivity() != null);
        ChoosePhotoModelActivity model = follow(screen, ChoosePhotoModelActivity.class);
        click(model.findViewById(R.id.tv_confirm));
        PaintPhotoResultActivity result = follow(model, PaintPhotoResultActivity.class);
        waitFor("portrait", () -> result.findViewById(R.id.nsv_show_result).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, result.findViewById(R.id.cl_show_fail).getVisibility());
        // The account was given 20 points and the template costs 20, so the first server account
        // is expected to end at 0.
        assertEquals(0, server.accounts.values().iterator().next().userPoint);
    }

    @Test
    public void nonImageUploadIsRefused() throws Exception {
        startApp();
        PaintPhotoUploadActivity screen = upload();
        pickFromAlbum(screen, tile(screen), "not a photo".getBytes(StandardCharsets.UTF_8));
        // Nothing is added to the list, the too-small toast is shown and the label still asks for
        // all 5 photos, so the check happens before any upload to chat/aigcVerifyImg.
        assertEquals(0, screen.getPhotoBeans().size());
        assertEquals("图片宽高不能小于300px", ShadowToast.getTextOfLatestToast());
        assertEquals("还需要上传5张照片", confirmText(screen));
        assertFalse(server.log.contains("chat/aigcVerifyImg"));
    }
}
