/*
 * Tests the video creation screens by opening them the way CreativityNavigator opens them and
 * checking what reaches the local AppServer. signIn writes one account into the server's maps and
 * into SpUser, so the server and the app agree on it without a login. open and openTemplate start
 * the navigator's intent and wait for the screen to load. type, generate, pickImage and
 * submitImages then drive the form, and submitted checks the single recorded job, the success
 * toast and the move to the record screen. server.videos and server.log are shared across steps,
 * so tests clear them between screens.
 */
package com.sw.textvideo.core.creativity.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import androidx.fragment.app.Fragment;
import com.sw.textvideo.chache.SpReception;
import com.sw.textvideo.core.creativity.create.tag.CreativityTagListFragment;
import com.sw.textvideo.core.creativity.create.tag.CreativityTagStyleAdapter;
import com.sw.textvideo.core.creativity.create.tag.all.CreativityTagActivity;
import com.sw.textvideo.core.creativity.create.tag.all.CreativityTagListAllFragment;
import com.sw.textvideo.core.creativity.create.tag.all.CreativityTagStyleAllAdapter;
import com.sw.textvideo.core.main.MainActivity;
import com.sw.textvideo.core.user.dialog.ReceptionContentDialog;
import com.sw.textvideo.core.user.dialog.ReceptionSuccessDialog;
import org.robolectric.android.controller.ActivityController;
import android.view.View;
import android.widget.TextView;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.sw.basiclib.cache.user.SpUser;
import com.sw.basiclib.cache.user.UserInfoEntity;
import com.sw.textvideo.AppTestBase;
import com.sw.textvideo.R;
import com.sw.textvideo.core.creativity.CreativityFeatureType;
import com.sw.textvideo.core.creativity.CreativityNavigator;
import com.sw.textvideo.core.creativity.create.animation.CreativityAnimationActivity;
import com.sw.textvideo.core.creativity.create.imitation.CreativityImitationActivity;
import com.sw.textvideo.core.creativity.create.photo.CreativityPhotoToVideoActivity;
import com.sw.textvideo.core.creativity.create.photos.CreativityPhotosToVideoActivity;
import com.sw.textvideo.core.creativity.create.phototwo.CreativityTwoPhotoToVideoActivity;
import com.sw.textvideo.core.creativity.create.text.CreativityShortVideoActivity;
import com.sw.textvideo.core.creativity.create.text.CreativityTextToVideoActivity;
import com.sw.textvideo.core.creativity.dialog.ReduceScoreTipDialog;
import com.sw.textvideo.core.creativity.index.CreativityIndexListDescBean;
import com.sw.textvideo.core.creativity.dialog.WordNoPassDialog;
import com.sw.textvideo.core.creativity.optimize.OptimizeContentDialog;
import com.sw.textvideo.core.creativity.optimize.OptimizeContentDialogViewModel;
import com.sw.textvideo.core.creativity.record.CreativityRecordActivity;
import com.sw.textvideo.core.paint.dialog.OpenLongVipDialog;
import com.sw.textvideo.core.mine.AdviceTest;
import com.sw.textvideo.dialog.MemberScoreNoEnoughDialog;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import appserver.AppServer;

/** The video screens, opened as CreativityNavigator opens them, against the server stand-in. */
public class CreateVideoTest extends AppTestBase {

    /** Signs in a WeChat account (status 1: no membership) as the login would leave it. */
    public static AppServer.User signIn(AppServer server, int status, int points, int videoLimit) {
        // The same User object is stored in both server maps and returned, so point and free-try
        // changes the server makes can be read directly from it by the test.
        AppServer.User u = new AppServer.User();
        u.userId = 20001;
        u.token = "tok20001";
        u.wxId = "wx20001";
        u.type = 1;
        u.status = status;
        u.userPoint = points;
        u.videoLimit = videoLimit;
        // The account key is the type prefix "1:" followed by the wxId, matching type 1 set above.
        server.accounts.put("1:" + u.wxId, u);
        server.usersByToken.put(u.token, u);
        UserInfoEntity info = new UserInfoEntity();
        info.setWxId(u.wxId);
        info.setType(1);
        info.setStatus(status);
        info.setUserId(u.userId);
        // Copies the account into SpUser so the app starts signed in with the same status, points
        // and free-try count as the server.
        SpUser.saveUserInfo(info);
        SpUser.setToken(u.token);
        SpUser.setStatus(status);
        SpUser.setUserPoint(points);
        SpUser.setVideoLimit(videoLimit);
        return u;
    }

    /** The screen CreativityNavigator starts for the feature, once its parameter panel has loaded. */
    public static <T extends Activity> T open(AppServer server, CreativityFeatureType feature, Class<T> type) {
        Application app = RuntimeEnvironment.getApplication();
        // Given the application as context, the navigator's intent is recorded on the
        // application's shadow rather than on an activity's.
        CreativityNavigator.INSTANCE.navigateToFeature(app, feature.getId());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("nothing started for " + feature, next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        T a = start(type, next);
        // Motion imitation loads no parameter panel, so waiting for getMiniVideoBaseConfig would
        // time out for that feature.
        if (feature != CreativityFeatureType.ACTION_TRANSFER_TO_VIDEO)
            waitUntil("parameter panel", () -> server.log.contains("video/getMiniVideoBaseConfig"));
        settle();
        return a;
    }

    <T extends Activity> T open(CreativityFeatureType feature, Class<T> type) {
        return open(server, feature, type);
    }

    public static void settle() {
        // Calls waitUntil with a condition that always holds, over and over for 400 ms, so the
        // main looper keeps draining answers that arrive on network threads; the one-second
        // idleFor then runs delayed posts.
        long end = System.currentTimeMillis() + 400;
        while (System.currentTimeMillis() < end) waitUntil("idle", () -> true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    public static void type(Activity a, String text) {
        ((EditText) a.findViewById(R.id.et_text_content)).setText(text);
    }

    /** Presses generate; a member confirms the price. */
    public static void generate(FragmentActivity a, boolean member) {
        // Non-members get no price dialog here; callers check what appears instead, such as the
        // membership dialog or the job.
        click(a.findViewById(R.id.cl_video_content_confirm));
        if (member) {
            waitUntil("price", () -> dialog(a, ReduceScoreTipDialog.class) != null);
            click(dialog(a, ReduceScoreTipDialog.class).requireView().findViewById(R.id.tv_confirm));
        }
    }

    Map<String, Object> submitted(Activity a, int featureType) {
        // Waits for exactly one recorded job, so a second submit in one test needs server.videos
        // cleared first.
        waitUntil("job", () -> server.videos.size() == 1);
        waitUntil("toast", () -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(CreativityRecordActivity.class.getName(), next.getComponent().getClassName());
        ShadowToast.reset(); // the next screen's submit must show its own toast
        Map<String, Object> job = server.videos.get(0);
        // featureType comes from parsed JSON as some Number type, so it is compared through
        // intValue.
        assertEquals(featureType, ((Number) job.get("featureType")).intValue());
        return job;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> params(Map<String, Object> job) {
        return (Map<String, Object>) job.get("params");
    }

    @Test
    public void textAndShortDramaGenerateForAMemberWithPoints() {
        AppServer.User u = signIn(server, 2, 500, 0);
        CreativityTextToVideoActivity text = open(CreativityFeatureType.TEXT_TO_VIDEO, CreativityTextToVideoActivity.class);
        type(text, "一只小猫在草地上奔跑");
        generate(text, true);
        Map<String, Object> job = submitted(text, 1);
        assertEquals("一只小猫在草地上奔跑", params(job).get("text"));
        // The server takes the job's cost from the 500 starting points; with a cost of 30,
        // u.userPoint would be 470.
        assertEquals(500 - ((Number) job.get("cost")).intValue(), u.userPoint);
        assertTrue(((Number) job.get("cost")).intValue() > 0);

        // Cleared so that submitted's check for exactly one job holds for the drama submit.
        server.videos.clear();
        CreativityShortVideoActivity drama = open(CreativityFeatureType.AI_SHORT_DRAMA, CreativityShortVideoActivity.class);
        type(drama, "雨夜街头两人重逢");
        generate(drama, true);
        assertEquals("雨夜街头两人重逢", params(submitted(drama, 11)).get("text"));
    }

    @Test
    public void forbiddenWordAndTooFewPointsGenerateNothing() {
        signIn(server, 2, 0, 0);
        CreativityTextToVideoActivity a = open(CreativityFeatureType.TEXT_TO_VIDEO, CreativityTextToVideoActivity.class);
        type(a, "街头赌博的场景");
        // Confirm is clicked directly instead of through generate, because no price dialog should
        // follow; the word dialog must appear and the price dialog must not.
        click(a.findViewById(R.id.cl_video_content_confirm));
        waitUntil("word dialog", () -> dialog(a, WordNoPassDialog.class) != null);
        assertEquals(null, dialog(a, ReduceScoreTipDialog.class));

        type(a, "海边日落");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        generate(a, true);
        // With 0 points the not-enough dialog appears, and after settling neither a job nor a
        // generalVideoByText request has reached the server.
        waitUntil("not enough", () -> dialog(a, MemberScoreNoEnoughDialog.class) != null);
        settle();
        assertTrue(server.videos.isEmpty());
        assertTrue(!server.log.contains("video/generalVideoByText"));
    }

    @Test
    public void aNonMembersFreeTryIsUsedOnceThenRefused() {
        // Status 1 with a video limit of 1 gives this non-member exactly one free try.
        AppServer.User u = signIn(server, 1, 0, 1);
        CreativityTextToVideoActivity a = open(CreativityFeatureType.TEXT_TO_VIDEO, CreativityTextToVideoActivity.class);
        type(a, "森林里的小溪");
        generate(a, false);
        Map<String, Object> job = submitted(a, 1);
        // The server flags the job as free and takes the try (videoLimit 1 to 0); the app must
        // then pick up that 0 in SpUser.
        assertEquals(true, job.get("free"));
        assertEquals(0, u.videoLimit);
        waitUntil("limit refreshed", () -> SpUser.getVideoLimit() == 0);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        generate(a, false);
        // With the limit at 0 the membership dialog is already showing right after the click;
        // settle then lets any late work finish, and the job count must still be 1.
        assertNotNull(dialog(a, OpenLongVipDialog.class));
        settle();
        assertEquals(1, server.videos.size());
    }

    @Test
    public void optimisedTextReplacesTheInput() {
        signIn(server, 2, 100, 0);
        CreativityTextToVideoActivity a = open(CreativityFeatureType.TEXT_TO_VIDEO, CreativityTextToVideoActivity.class);
        type(a, "城市夜景");
        click(a.findViewById(R.id.tv_intelligent_generation));
        OptimizeContentDialog d = dialog(a, OptimizeContentDialog.class);
        assertNotNull(d);
        // The optimised text arrives as a stream, so it first waits for a text starting with the
        // prefix plus the input and containing the style phrase, then for the stream's final
        // result, so confirm takes the full text.
        waitUntil("optimised text", () -> texts(d.requireView()).stream().anyMatch(t -> t.startsWith("画面：城市夜景") && t.contains("电影级质感")));
        waitUntil("stream ended", () -> new ViewModelProvider(a).get(OptimizeContentDialogViewModel.class).getSendStreamMsgFinalResult().getValue() != null);
        String optimised = texts(d.requireView()).stream().filter(t -> t.startsWith("画面：")).findFirst().get();
        click(d.requireView().findViewById(R.id.tv_confirm));
        assertEquals(optimised, ((EditText) a.findViewById(R.id.et_text_content)).getText().toString());

        // Opened again, it shows no failure left over from the finished request while it loads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(a.findViewById(R.id.tv_intelligent_generation));
        // On reopening, the error view must stay hidden while the new request loads.
        assertEquals(View.GONE, dialog(a, OptimizeContentDialog.class).requireView().findViewById(R.id.tv_error).getVisibility());
    }

    @Test
    public void aPriceDialogOpenWhenTheScreenIsRebuiltComesBackWithItsCost() {
        signIn(server, 2, 100, 0);
        Application app = RuntimeEnvironment.getApplication();
        CreativityNavigator.INSTANCE.navigateToFeature(app, CreativityFeatureType.TEXT_TO_VIDEO.getId());
        // Builds its own controller instead of using start, so the test can call recreate on it
        // later.
        ActivityController<CreativityTextToVideoActivity> screen = Robolectric.buildActivity(CreativityTextToVideoActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        waitUntil("parameter panel", () -> server.log.contains("video/getMiniVideoBaseConfig"));
        settle();
        type(screen.get(), "城市夜景");
        click(screen.get().findViewById(R.id.cl_video_content_confirm));
        waitUntil("price", () -> dialog(screen.get(), ReduceScoreTipDialog.class) != null);
        // tv_model_1_1 holds the cost shown in the price dialog; it is saved to compare after the
        // rebuild.
        String cost = ((TextView) dialog(screen.get(), ReduceScoreTipDialog.class).requireView().findViewById(R.id.tv_model_1_1)).getText().toString();
        // recreate destroys and rebuilds the activity; the fragment manager restores the dialog,
        // and every restored ReduceScoreTipDialog must show the saved cost.
        screen.recreate();
        waitUntil("price again", () -> dialog(screen.get(), ReduceScoreTipDialog.class) != null);
        for (Fragment f : screen.get().getSupportFragmentManager().getFragments())
            if (f instanceof ReduceScoreTipDialog) assertEquals(cost, ((TextView) f.requireView().findViewById(R.id.tv_model_1_1)).getText().toString());
    }

    @Test
    public void motionImitationShortcutOpensItsScreenWhereNonMembersUploadNoVideo() {
        signIn(server, 1, 0, 1);
        CreativityImitationActivity a = open(CreativityFeatureType.ACTION_TRANSFER_TO_VIDEO, CreativityImitationActivity.class);
        // A non-member who presses upload in the personal list gets the membership dialog, and no
        // picker activity is started.
        click(a.findViewById(R.id.tv_personal_list));
        click(a.findViewById(R.id.tv_personal_list_upload));
        assertNotNull(dialog(a, OpenLongVipDialog.class));
        assertEquals(null, shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void imitationUploadsOwnReferenceVideoAndGeneratesFromIt() throws Exception {
        signIn(server, 2, 500, 0);
        // The storage permission is granted up front, so pressing upload goes straight to the
        // picker with no permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        CreativityImitationActivity a = open(CreativityFeatureType.ACTION_TRANSFER_TO_VIDEO, CreativityImitationActivity.class);
        click(a.findViewById(R.id.tv_personal_list));
        click(a.findViewById(R.id.tv_personal_list_upload));
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals("video/*", pick.getType());
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(AdviceTest.picked(AdviceTest.picture("dance.mp4"))));
        RecyclerView own = a.findViewById(R.id.rv_list);
        // Waits for two items with the second one laid out, so position 1 can be clicked.
        waitUntil("own template", () -> own.getAdapter().getItemCount() == 2 && own.findViewHolderForAdapterPosition(1) != null);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        // The uploaded reference video is stored under a user_template/ key; the job's videoList
        // must be server.url() plus that key.
        String key = server.files.keySet().stream().filter(k -> k.startsWith("user_template/")).findFirst().get();
        settle();
        click(own.findViewHolderForAdapterPosition(1).itemView);
        String img = pickImage(a, R.id.cl_upload, "dancer.jpg");
        click(a.findViewById(R.id.cl_confirm));
        waitUntil("price", () -> dialog(a, ReduceScoreTipDialog.class) != null);
        click(dialog(a, ReduceScoreTipDialog.class).requireView().findViewById(R.id.tv_confirm));
        // Only entries carrying params count as the generation job, so the lookup below skips any
        // entry without them.
        waitUntil("job", () -> server.videos.stream().anyMatch(v -> ((Number) v.get("featureType")).intValue() == 4 && v.containsKey("params")));
        Map<String, Object> job = server.videos.stream().filter(v -> v.containsKey("params")).findFirst().get();
        assertEquals(Arrays.asList(server.url() + key), params(job).get("videoList"));
        assertEquals(Arrays.asList(img), params(job).get("imgList"));
        waitUntil("toast", () -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The first page's template list of a tag pager, once its first item is laid out. */
    static RecyclerView tagList(FragmentActivity a, Class<? extends Fragment> page) {
        // A one-element array lets the lambda pass the list out; it is overwritten for each
        // candidate, so the returned list is the one whose first item has a view holder.
        RecyclerView[] list = new RecyclerView[1];
        waitUntil(page.getSimpleName(), () -> a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> page.isInstance(f) && f.getView() != null).map(f -> (RecyclerView) f.requireView().findViewById(R.id.rv_list))
                .anyMatch(r -> (list[0] = r).findViewHolderForAdapterPosition(0) != null));
        return list[0];
    }

    /** The screen a template card (only its id and feature) opens through CreativityNavigator. */
    static <T extends Activity> T openTemplate(int id, int featureType, Class<T> type) {
        // A bare activity acts as the card's context, so the intent the navigator starts can be
        // read from its shadow.
        Activity card = Robolectric.buildActivity(Activity.class).setup().get();
        CreativityNavigator.INSTANCE.navigateToFeature(card, featureType, new Gson().fromJson(
                "{\"id\":" + id + ",\"featureType\":" + featureType + ",\"state\":1}", CreativityIndexListDescBean.Item.class));
        return start(type, shadowOf(card).getNextStartedActivity());
    }

    @Test
    public void imitationFromATemplateUsesThePickedPublicReferenceVideo() throws Exception {
        signIn(server, 2, 500, 0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        CreativityImitationActivity a = openTemplate(6, 4, CreativityImitationActivity.class);
        RecyclerView dances = tagList(a, CreativityTagListFragment.class);
        // The first public template's refer video URL must come back as the job's only videoList
        // entry.
        CreativityIndexListDescBean.Item picked = ((CreativityTagStyleAdapter) dances.getAdapter()).getData().get(0);
        click(dances.findViewHolderForAdapterPosition(0).itemView);
        String img = pickImage(a, R.id.cl_upload, "dancer.jpg");
        click(a.findViewById(R.id.cl_confirm));
        waitUntil("price", () -> dialog(a, ReduceScoreTipDialog.class) != null);
        click(dialog(a, ReduceScoreTipDialog.class).requireView().findViewById(R.id.tv_confirm));
        Map<String, Object> job = submitted(a, 4);
        assertEquals(Arrays.asList(picked.getReferVideoUrl()), params(job).get("videoList"));
        assertEquals(Arrays.asList(img), params(job).get("imgList"));
    }

    @Test
    public void effectsTagPickedInTheAllTagsPickerIsGenerated() throws Exception {
        signIn(server, 2, 500, 0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        CreativityAnimationActivity fx = openTemplate(7, 10, CreativityAnimationActivity.class);
        // The effects screen loads its tags before the more-tags button is used.
        waitUntil("tags", () -> server.log.contains("video/listFeatureTagByModuleId"));
        settle();
        click(fx.findViewById(R.id.tv_tag_tip_more));
        CreativityTagActivity all = start(CreativityTagActivity.class, shadowOf(fx).getNextStartedActivity());
        RecyclerView grid = tagList(all, CreativityTagListAllFragment.class);
        // Takes the second item; its title must show on the effects screen and its tip becomes the
        // submitted text.
        CreativityIndexListDescBean.Item picked = ((CreativityTagStyleAllAdapter) grid.getAdapter()).getData().get(1);
        click(grid.findViewHolderForAdapterPosition(1).itemView);
        click(all.findViewById(R.id.cl_confirm));
        // Confirming in the picker finishes it and hands the choice back to the effects screen.
        assertTrue(all.isFinishing());
        assertEquals(picked.getTitle(), ((TextView) fx.findViewById(R.id.cl_select_show).findViewById(R.id.tv_type)).getText().toString());
        String photo = pickImage(fx, R.id.cl_upload_one, "hero.jpg");
        submitImages(fx, 10, picked.getTip(), photo);
    }

    @Test
    public void moreTagsOnTheEffectsScreenOpenedFromHomeShowAnEmptyPicker() {
        signIn(server, 2, 500, 0);
        Application app = RuntimeEnvironment.getApplication();
        // Opened from home without a template, the picker must end up with zero pages and zero
        // tabs once the tag request is answered.
        CreativityNavigator.INSTANCE.navigateToFeature(app, CreativityFeatureType.SPECIAL_EFFECTS2VIDEO.getId());
        CreativityAnimationActivity fx = start(CreativityAnimationActivity.class, shadowOf(app).getNextStartedActivity());
        settle();
        click(fx.findViewById(R.id.tv_tag_tip_more));
        CreativityTagActivity all = start(CreativityTagActivity.class, shadowOf(fx).getNextStartedActivity());
        waitUntil("tags", () -> server.log.contains("video/listFeatureTagByModuleId"));
        settle();
        assertEquals(0, ((ViewPager2) all.findViewById(R.id.view_pager)).getAdapter().getItemCount());
        assertEquals(0, ((TabLayout) all.findViewById(R.id.tab_layout)).getTabCount());
    }

    @Test
    public void randomPromptFillsTheDescription() throws Exception {
        signIn(server, 2, 100, 0);
        CreativityPhotoToVideoActivity a = open(CreativityFeatureType.FIRST_IMG2VIDEO, CreativityPhotoToVideoActivity.class);
        click(a.findViewById(R.id.tv_get_tip));
        EditText text = a.findViewById(R.id.et_text_content);
        waitUntil("a prompt", () -> text.getText().length() > 0);
        assertTrue(server.log.contains("video/getRandomTip"));
        // Reads the catalog from the working directory and needs the prompt to match a tip entry
        // exactly, including the space after the colon.
        assertTrue(new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs/appserver/catalog.json")), "UTF-8")
                .contains("\"tip\": \"" + text.getText() + "\""));
    }

    @Test
    public void aFiveStarReviewGivesANonMemberOneMoreTry() {
        AppServer.User u = signIn(server, 1, 0, 0);
        Application app = RuntimeEnvironment.getApplication();
        // The store channel and the user's channel are both set to official, which the review
        // offer is checked against.
        server.storeChannels.add(u.channel = "official");
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "com.tencent.android.qqdownloader";
        store.activityInfo.name = "Store";
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app.getPackageName()));
        // Registers an app for the market intent so the app finds a store to open.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(market, store);
        start(MainActivity.class, new Intent(app, MainActivity.class));
        // Running MainActivity is what sets the review-offer flag this waits on.
        waitUntil("review offer", SpReception::getReceptionShow);

        ActivityController<CreativityTextToVideoActivity> c = Robolectric.buildActivity(CreativityTextToVideoActivity.class,
                new Intent(app, CreativityTextToVideoActivity.class)).setup();
        CreativityTextToVideoActivity a = c.get();
        settle();
        type(a, "山间云海");
        click(a.findViewById(R.id.cl_video_content_confirm));
        // Pressing generate with no free tries shows the review dialog; its confirm must open the
        // market page for this package.
        click(dialog(a, ReceptionContentDialog.class).requireView().findViewById(R.id.tv_confirm));
        assertEquals(market.getData(), shadowOf(a).getNextStartedActivity().getData());
        // Stops the screen, moves the clock six seconds, then brings it back, as a return from the
        // store would; the reward dialog is expected only after that.
        c.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        c.restart().start().resume();
        waitUntil("reward", () -> dialog(a, ReceptionSuccessDialog.class) != null);
        // The server grants one try, the app stores it in SpUser, and no video job is made.
        assertEquals(1, u.videoLimit);
        waitUntil("one try", () -> SpUser.getVideoLimit() == 1);
        assertTrue(server.videos.isEmpty());
    }

    /** Taps an upload tile, picks a picture in the gallery, passes the crop screen; returns the uploaded URL. */
    String pickImage(Activity a, int tile, String name) throws Exception {
        // Snapshot of the upload keys before the pick, so the new key can be found by difference.
        List<String> before = uploads();
        click(a.findViewById(tile));
        ShadowActivity shadow = shadowOf(a);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(AdviceTest.picked(AdviceTest.picture(name))));
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        // Runs the real crop activity on the crop intent and passes its result code and intent
        // back, so the app's crop handling gets a genuine result.
        Activity cropper = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        shadow.receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        waitUntil("upload of " + name, () -> uploads().size() > before.size());
        settle();
        List<String> added = uploads();
        // Removing the earlier keys leaves only this pick's upload; the returned URL is
        // server.url() plus that key.
        added.removeAll(before);
        return server.url() + added.get(0);
    }

    private List<String> uploads() {
        // Picked pictures are stored under keys starting with files/upload/.
        return server.files.keySet().stream().filter(k -> k.startsWith("files/upload/")).collect(Collectors.toList());
    }

    /** Confirms and pays; checks the job the server recorded: its text and the uploaded images. */
    void submitImages(FragmentActivity a, int featureType, String text, String... imgs) {
        click(a.findViewById(R.id.cl_confirm));
        waitUntil("price", () -> dialog(a, ReduceScoreTipDialog.class) != null);
        click(dialog(a, ReduceScoreTipDialog.class).requireView().findViewById(R.id.tv_confirm));
        Map<String, Object> job = submitted(a, featureType);
        assertEquals(text, params(job).get("text"));
        assertEquals(Arrays.asList(imgs), params(job).get("imgList"));
        // The first image is also sent as the job's imgUrl.
        assertEquals(imgs[0], job.get("imgUrl"));
        // Cleared so that the next screen's submitted call again finds exactly one job.
        server.videos.clear();
    }

    @Test
    public void imageScreensUploadThePickedPicturesAndGenerate() throws Exception {
        signIn(server, 2, 500, 0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        CreativityPhotoToVideoActivity one = open(CreativityFeatureType.FIRST_IMG2VIDEO, CreativityPhotoToVideoActivity.class);
        String cat = pickImage(one, R.id.cl_upload, "cat.jpg");
        assertEquals(View.VISIBLE, one.findViewById(R.id.cl_img).getVisibility());
        type(one, "小猫转头看向镜头");
        submitImages(one, 8, "小猫转头看向镜头", cat);

        // Clearing the log makes open wait for a new getMiniVideoBaseConfig request from the next
        // screen, instead of matching the previous one.
        server.log.clear();
        CreativityTwoPhotoToVideoActivity two = open(CreativityFeatureType.FIRST_LAST_FRAME_TO_VIDEO, CreativityTwoPhotoToVideoActivity.class);
        String first = pickImage(two, R.id.cl_upload1, "first.jpg");
        String last = pickImage(two, R.id.cl_upload2, "last.jpg");
        type(two, "花朵从含苞到盛开");
        submitImages(two, 2, "花朵从含苞到盛开", first, last);

        server.log.clear();
        CreativityPhotosToVideoActivity many = open(CreativityFeatureType.MULTI_REFERENCE_TO_VIDEO, CreativityPhotosToVideoActivity.class);
        String a = pickImage(many, R.id.cl_upload1, "a.jpg");
        // Slots 1 and 3 are filled and slot 2 left empty; imgList must be exactly [a, c] in that
        // order.
        String c = pickImage(many, R.id.cl_upload3, "c.jpg");
        type(many, "两个人物在咖啡馆聊天");
        submitImages(many, 3, "两个人物在咖啡馆聊天", a, c);

        // An effects template with two example images, as a template card hands it over: its tip is the text.
        CreativityIndexListDescBean.Item template = new Gson().fromJson("{\"id\":7,\"title\":\"创意特效 模板7\",\"featureType\":10,"
                + "\"tip\":\"烟花在夜空中绽放成你的名字\",\"imgs\":[\"a.jpg\",\"b.jpg\"],\"state\":1,\"icon\":\"\",\"videoUrl\":\"\"}",
                CreativityIndexListDescBean.Item.class);
        // The navigator is started from the multi-reference screen, so the intent is read from
        // that activity's shadow.
        CreativityNavigator.INSTANCE.navigateToFeature(many, 10, template);
        CreativityAnimationActivity fx = start(CreativityAnimationActivity.class, shadowOf(many).getNextStartedActivity());
        settle();
        // The template's title must appear on the effects screen, and its tip is the text
        // submitted below.
        assertEquals("创意特效 模板7", ((TextView) fx.findViewById(R.id.cl_select_show).findViewById(R.id.tv_type)).getText().toString());
        String f1 = pickImage(fx, R.id.cl_upload_two_1, "fx1.jpg");
        String f2 = pickImage(fx, R.id.cl_upload_two_2, "fx2.jpg");
        submitImages(fx, 10, "烟花在夜空中绽放成你的名字", f1, f2);
    }
}
