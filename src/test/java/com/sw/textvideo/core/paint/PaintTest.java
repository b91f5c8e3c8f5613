/*
 * Robolectric tests for the painting feature: text, image, MJ and DALL·E painting, turning a
 * description into a prompt, the buy-points redirect, and the my-paintings record screen. signIn
 * seeds a phone-login user with a points balance and no free draws, and each test compares
 * server-side u.userPoint before and after. openPaint starts PaintActivity from a bare host and
 * waits for the config and points requests. page, clickItem and result then wait on the UI through
 * tickUntil, which advances the main looper 200 ms per poll so delayed work keeps running. The
 * record test reuses the same point costs: 2 for text, 4 for MJ, 3 for DALL·E.
 */
package com.sw.textvideo.core.paint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.sw.basiclib.cache.user.SpUser;
import com.sw.basiclib.cache.user.UserInfoEntity;
import com.sw.textvideo.AppTestBase;
import com.sw.textvideo.R;
import com.sw.textvideo.core.ai_photo.dialog.ConfirmDeleteDialog;
import com.sw.textvideo.core.paint.dalle3_paint.DallePaintFragment;
import com.sw.textvideo.core.paint.dalle3_paint.DallePaintViewModel;
import com.sw.textvideo.core.paint.dalle3_paint.PaintDalleResultActivity;
import com.sw.textvideo.core.paint.desc.PaintDescActivity;
import com.sw.textvideo.core.paint.mj_paint.MjPaintFragment;
import com.sw.textvideo.core.paint.mj_paint.MjPaintViewModel;
import com.sw.textvideo.core.paint.mj_paint.MjStyleListFragment;
import com.sw.textvideo.core.paint.mj_paint.PaintMjResultActivity;
import com.sw.textvideo.core.paint.record.PaintRecordActivity;
import com.sw.textvideo.core.paint.record.fragment.PaintRecordAllFragment;
import com.sw.textvideo.core.paint.record.fragment.PaintRecordBaseFragment;
import com.sw.textvideo.core.paint.record.fragment.PaintRecordMjFragment;
import com.sw.textvideo.core.paint.record.fragment.PaintRecordWordFragment;
import com.sw.textvideo.core.paint.record.fragment.PaintRecordDalleFragment;
import com.sw.textvideo.core.paint.word_paint.PaintWordResultActivity;
import com.sw.textvideo.core.paint.word_paint.WordPaintFragment;
import com.sw.textvideo.core.paint.word_paint.WordPaintViewModel;
import com.sw.textvideo.core.paint.word_paint.bean.PaintBean;
import com.sw.textvideo.core.score.BuyScoreActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import com.yalantis.ucrop.UCrop;
import com.sw.textvideo.core.paint.picture_paint.PaintPictureResultActivity;
import com.sw.textvideo.core.paint.picture_paint.PicturePaintFragment;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import appserver.AppServer;

/** Painting from text, image, MJ and DALL·E, prompt help, buying points, my paintings. */
public class PaintTest extends AppTestBase {

    /** A phone-login user with the given points and no free tries, signed in on the server and in the app. */
    public static AppServer.User signIn(AppServer server, int points) {
        // The server copy holds the points that the tests assert on afterwards; SpUser gets the
        // same balance so the app's own points check starts from it.
        AppServer.User u = new AppServer.User();
        u.userId = 20001;
        u.token = "t20001";
        u.type = 5;
        u.wxId = "13800000001";
        u.userPoint = points;
        // The key's "5:" prefix matches u.type = 5, the phone-login type.
        server.accounts.put("5:" + u.wxId, u);
        server.usersByToken.put(u.token, u);
        UserInfoEntity info = new UserInfoEntity();
        info.setWxId(u.wxId);
        info.setType(5);
        info.setUserId(u.userId);
        SpUser.saveUserInfo(info);
        SpUser.setToken(u.token);
        SpUser.setUserPoint(points);
        SpUser.setStatus(1);
        // A draw limit of 0 is what makes every painting in these tests charge points.
        SpUser.setDrawLimit(0);
        return u;
    }

    /** waitUntil, letting the app's timers (animations, delayed polls) run on. */
    public static void tickUntil(String what, BooleanSupplier cond) {
        waitUntil(what, () -> {
            // Each poll advances the main looper by 200 ms before the condition is read, so
            // delayed posts and animations progress while waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return cond.getAsBoolean();
        });
    }

    /** Taps item pos of the list once it is shown. */
    public static void clickItem(RecyclerView rv, int pos) {
        // The wait needs three things: an adapter is set, it has more than pos items, and the
        // holder for pos is laid out. Without the third, findViewHolderForAdapterPosition would
        // return null for an item that is not bound yet.
        tickUntil("item " + pos, () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > pos
                && rv.findViewHolderForAdapterPosition(pos) != null);
        click(rv.findViewHolderForAdapterPosition(pos).itemView);
    }

    static <T extends Fragment> T page(FragmentActivity a, Class<T> type) {
        // The wait requires a created view, but the return takes the first fragment of the type,
        // with or without a view.
        tickUntil(type.getSimpleName(), () -> a.getSupportFragmentManager().getFragments().stream().anyMatch(f -> type.isInstance(f) && f.getView() != null));
        return type.cast(a.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    private PaintActivity openPaint(int position) {
        // A bare Activity acts as the caller, so PaintActivity.start runs with a real context
        // whose started intent follow can pick up.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PaintActivity.start(host, position, new PaintBean());
        PaintActivity paint = follow(host, PaintActivity.class);
        // Both requests must appear in the log before the form is used, since the tests rely on
        // the config and the user's points having been asked for.
        tickUntil("paint config", () -> server.log.contains("chat/getIntegralConfig") && server.log.contains("chat/getUserPoint"));
        return paint;
    }

    private static void type(View root, String text) {
        ((EditText) root.findViewById(R.id.et_character_to_paint_desc)).setText(text);
    }

    private static <T extends Activity> T result(Activity from, Class<T> type) {
        // The wait lasts until the form has started another activity, which only happens once the
        // submit was accepted.
        tickUntil(type.getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null);
        return follow(from, type);
    }

    @Test
    public void textPaintingGoesFromTheFormToTheFinishedResult() {
        AppServer.User u = signIn(server, 10);
        PaintActivity paint = openPaint(1);
        View form = page(paint, WordPaintFragment.class).requireView();
        type(form, "月光下的一只白猫");
        clickItem(form.findViewById(R.id.rv_paint_style), 0);
        clickItem(form.findViewById(R.id.rv_paint_size), 1);
        click(form.findViewById(R.id.rl_paint_confirm));
        PaintWordResultActivity done = result(paint, PaintWordResultActivity.class);
        // The result screen fills tv_tip_desc only once the painting is done, so its length is the
        // completion signal.
        tickUntil("finished picture", () -> ((TextView) done.findViewById(R.id.tv_tip_desc)).length() > 0);
        assertEquals(View.GONE, done.findViewById(R.id.cl_show_svga).getVisibility());
        assertEquals("月光下的一只白猫", ((TextView) done.findViewById(R.id.tv_tip_desc)).getText().toString());
        // 10 points minus 2 for a text painting leaves 8.
        assertEquals(8, u.userPoint);
    }

    @Test
    public void imagePaintingFromAPickedImage() throws Exception {
        AppServer.User u = signIn(server, 10);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        PaintActivity paint = openPaint(2);
        PicturePaintFragment picture = page(paint, PicturePaintFragment.class);
        View form = picture.requireView();
        // With the storage permission granted, the upload tile starts ACTION_PICK directly.
        click(form.findViewById(R.id.cl_upload));
        Intent pick = shadowOf(paint).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File photo = new File(paint.getCacheDir(), "picked.jpg");
        // A seven-byte file is written and picked; the crop step below copies it as is.
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        shadowOf(paint).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = shadowOf(paint).getNextStartedActivityForResult().intent;
        Uri out = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // UCrop is not run here. Instead the picked bytes are copied to the output Uri the crop
        // intent asked for, and a RESULT_OK with that Uri is returned.
        Files.copy(photo.toPath(), new File(out.getPath()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        shadowOf(paint).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out));
        // cl_img only becomes visible after the upload, and the assert at the end checks that a
        // file was stored under files/paint/upload-.
        tickUntil("uploaded", () -> form.findViewById(R.id.cl_img).getVisibility() == View.VISIBLE);
        clickItem(form.findViewById(R.id.rv_paint_style), 0);
        clickItem(form.findViewById(R.id.rv_paint_size), 0);
        SeekBar similarity = form.findViewById(R.id.sb_similarity);
        TextView label = form.findViewById(R.id.tv_similarity);
        assertEquals("75%", label.getText().toString());
        // The label follows the seek bar: progress 40 shows "40%". The request later carries it as
        // the fraction "0.4", so the 75% default would have been sent as 0.75.
        similarity.setProgress(40);
        assertEquals("40%", label.getText().toString());
        click(form.findViewById(R.id.cl_paint_confirm));
        PaintPictureResultActivity done = result(paint, PaintPictureResultActivity.class);
        assertEquals("0.4", server.paintings.get(0).strength);
        tickUntil("finished picture", () -> done.findViewById(R.id.cl_show_svga).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, done.findViewById(R.id.nsv_show_result).getVisibility());
        // An image painting costs the same 2 points as a text one: 10 - 2 = 8.
        assertEquals(8, u.userPoint);
        assertTrue(server.files.keySet().stream().anyMatch(f -> f.startsWith("files/paint/upload-")));
    }

    @Test
    public void mjPaintingWithAChosenStyle() {
        AppServer.User u = signIn(server, 10);
        PaintActivity paint = openPaint(3);
        MjPaintFragment mj = page(paint, MjPaintFragment.class);
        tickUntil("styles", () -> mj.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MjStyleListFragment && f.getView() != null));
        Fragment styles = mj.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof MjStyleListFragment).findFirst().get();
        View form = mj.requireView();
        type(form, "赛博朋克风格的城市夜景");
        clickItem(form.findViewById(R.id.rv_paint_size), 0);
        click(form.findViewById(R.id.rl_paint_confirm));
        // Before a style is picked, the confirm tap sends no MJ job.
        assertFalse(server.log.contains("chat/aiDraw4ByPoint"));
        // One second of looper time passes before the second tap on the same confirm button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        clickItem(styles.requireView().findViewById(R.id.rv_style), 0);
        click(form.findViewById(R.id.rl_paint_confirm));
        PaintMjResultActivity done = result(paint, PaintMjResultActivity.class);
        tickUntil("finished picture", () -> done.findViewById(R.id.nsv_show_result).getVisibility() == View.VISIBLE);
        assertEquals("赛博朋克风格的城市夜景", ((TextView) done.findViewById(R.id.tv_tip_desc)).getText().toString());
        // An MJ painting costs 4: 10 - 4 = 6.
        assertEquals(6, u.userPoint);
    }

    /** Asks for a DALL·E painting of 海边的灯塔 and returns its result screen. */
    private PaintDalleResultActivity drawDalle() {
        PaintActivity paint = openPaint(4);
        View form = page(paint, DallePaintFragment.class).requireView();
        type(form, "海边的灯塔");
        clickItem(form.findViewById(R.id.rv_paint_size), 0);
        click(form.findViewById(R.id.ll_paint_confirm));
        return result(paint, PaintDalleResultActivity.class);
    }

    @Test
    public void dallePainting() {
        AppServer.User u = signIn(server, 10);
        PaintDalleResultActivity done = drawDalle();
        tickUntil("finished picture", () -> done.findViewById(R.id.nsv_show_result).getVisibility() == View.VISIBLE);
        assertEquals("海边的灯塔", ((TextView) done.findViewById(R.id.tv_tip_desc)).getText().toString());
        // A DALL·E painting costs 3: 10 - 3 = 7.
        assertEquals(7, u.userPoint);
    }

    @Test
    public void aFailedStatusRequestWhileDrawingIsAskedAgainNotShownAsFailed() {
        signIn(server, 10);
        int[] asked = {0};
        // This handler replaces the status endpoint: every call is counted in asked and then
        // throws, so each poll the result screen makes fails.
        server.route("chat/queryAiDraw3Info", AppServer.Shape.BODY, true, c -> {
            asked[0]++;
            throw new IllegalStateException("busy");
        });
        PaintDalleResultActivity done = drawDalle();
        // Two or more calls prove the screen polled again after a failure instead of stopping.
        tickUntil("asked again", () -> asked[0] >= 2);
        assertEquals(View.GONE, done.findViewById(R.id.tv_paint_fail).getVisibility());
        // After failed polls, the fail text stays hidden and the in-progress animation stays on
        // screen.
        assertEquals(View.VISIBLE, done.findViewById(R.id.ll_show_svga).getVisibility());
    }

    @Test
    public void aDescriptionTurnedIntoAPromptLandsInTheWordForm() {
        signIn(server, 10);
        PaintActivity paint = openPaint(1);
        View form = page(paint, WordPaintFragment.class).requireView();
        click(form.findViewById(R.id.tv_character_to_paint_disc_build));
        PaintDescActivity desc = follow(paint, PaintDescActivity.class);
        click(desc.findViewById(R.id.tv_create));
        // A tap with an empty description sends no prompt request.
        assertFalse(server.log.contains("chat/getPicToArticleInfo"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((EditText) desc.findViewById(R.id.et_desc)).setText("一个女孩在雨中");
        click(desc.findViewById(R.id.tv_create));
        // tv_use appears only once a prompt has come back into tv_result.
        tickUntil("prompt", () -> desc.findViewById(R.id.tv_use).getVisibility() == View.VISIBLE);
        String prompt = ((TextView) desc.findViewById(R.id.tv_result)).getText().toString();
        assertFalse(prompt.isEmpty());
        click(desc.findViewById(R.id.tv_use));
        assertTrue(desc.isFinishing());
        // Tapping tv_use closes the description screen and writes the prompt into the text form's
        // description field.
        assertEquals(prompt, ((EditText) form.findViewById(R.id.et_character_to_paint_desc)).getText().toString());
    }

    @Test
    public void tooFewPointsLeadToBuyingPointsAndNoJob() {
        // One point is below both the 2 a text painting costs and the 3 a DALL·E painting costs,
        // so both confirms below are refused.
        AppServer.User u = signIn(server, 1);
        PaintActivity paint = openPaint(1);
        View form = page(paint, WordPaintFragment.class).requireView();
        type(form, "月光下的一只白猫");
        clickItem(form.findViewById(R.id.rv_paint_style), 0);
        clickItem(form.findViewById(R.id.rv_paint_size), 0);
        click(form.findViewById(R.id.rl_paint_confirm));
        // A refused confirm opens BuyScoreActivity instead of sending a job;
        // getNextStartedActivity consumes that intent, so the second check sees only the DALL·E
        // tap's intent.
        assertEquals(BuyScoreActivity.class.getName(), shadowOf(paint).getNextStartedActivity().getComponent().getClassName());
        View dalle = page(paint, DallePaintFragment.class).requireView();
        type(dalle, "海边的灯塔");
        clickItem(dalle.findViewById(R.id.rv_paint_size), 0);
        click(dalle.findViewById(R.id.ll_paint_confirm));
        assertEquals(BuyScoreActivity.class.getName(), shadowOf(paint).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(server.log.contains("chat/tencentAiDrawByPoint"));
        assertFalse(server.log.contains("chat/aiDraw3ByPoint"));
        // No job endpoint was called, and the balance is still exactly 1.
        assertEquals(1, u.userPoint);
    }

    /**
     * The adapter is reached through wildcard types, so getData is read unchecked; only its size
     * is used.
     */
    @SuppressWarnings("unchecked")
    private static int shown(PaintRecordBaseFragment<?, ?> f) {
        return f.getAdapter().getData().size();
    }

    @Test
    public void myPaintingsListEachJobUnderItsTypeDeleteAndClear() {
        AppServer.User u = signIn(server, 50);
        // The three view models are called directly to create one job of each kind, without going
        // through the forms.
        new WordPaintViewModel().getPaintSend("月光下的一只白猫", "768:768", "201");
        new MjPaintViewModel().getMjPaintSend("城市夜景", "1:1", "1");
        new DallePaintViewModel().getDallePaintSend("海边的灯塔", 1);
        // The jobs are done once the server balance drops by each cost: 50 - 2 - 4 - 3 = 41.
        waitUntil("three jobs", () -> u.userPoint == 50 - 2 - 4 - 3);
        PaintActivity paint = openPaint(1);
        click(paint.findViewById(R.id.tv_toolbar_record));
        PaintRecordActivity records = follow(paint, PaintRecordActivity.class);
        TabLayout tabs = records.findViewById(R.id.tab_layout);
        tickUntil("tabs", () -> tabs.getTabCount() == 5);
        // Tabs 1 to 3 are expected to hold MJ, DALL·E and word records in this order; tab 0 is the
        // all list.
        Class<?>[] kinds = {PaintRecordMjFragment.class, PaintRecordDalleFragment.class, PaintRecordWordFragment.class};
        for (int i = 0; i < kinds.length; i++) {
            tabs.getTabAt(i + 1).select();
            PaintRecordBaseFragment<?, ?> f = (PaintRecordBaseFragment<?, ?>) page(records, (Class<? extends Fragment>) kinds[i]);
            tickUntil(kinds[i].getSimpleName() + " list", () -> shown(f) == 1);
        }
        PaintRecordWordFragment word = page(records, PaintRecordWordFragment.class);
        RecyclerView list = word.requireView().findViewById(R.id.rv_list);
        tickUntil("word item", () -> list.findViewHolderForAdapterPosition(0) != null);
        // A long press on the word record opens ConfirmDeleteDialog in the fragment's child
        // manager, once the looper is idled.
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        ConfirmDeleteDialog confirm = (ConfirmDeleteDialog) word.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof ConfirmDeleteDialog).findFirst().orElse(null);
        assertNotNull(confirm);
        click(confirm.requireView().findViewById(R.id.tv_confirm));
        tickUntil("deleted", () -> shown(word) == 0);
        assertTrue(server.log.contains("chat/deleteAIDrawRecord"));

        PaintRecordMjFragment mj = page(records, PaintRecordMjFragment.class);
        // The MJ tab is selected before tv_right is tapped, and the clear is expected to hit the
        // MJ clear endpoint and empty that list.
        tabs.getTabAt(1).select();
        click(records.findViewById(R.id.tv_right));
        tickUntil("mj cleared", () -> server.log.contains("chat/deleteMjRecordByUserId") && shown(mj) == 0);
        tabs.getTabAt(0).select();
        PaintRecordAllFragment all = page(records, PaintRecordAllFragment.class);
        // With the word record deleted and the MJ records cleared, the all list holds only the
        // DALL·E job, which its own tab still shows.
        tickUntil("only the DALL·E work left", () -> shown(all) == 1);
        PaintRecordDalleFragment dalle = page(records, PaintRecordDalleFragment.class);
        assertEquals(1, shown(dalle));
    }
}
