package com.sw.textvideo.core.creativity.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.sw.basiclib.cache.user.SpUser;
import com.sw.basiclib.cache.user.UserInfoEntity;
import com.sw.textvideo.AppTestBase;
import com.sw.textvideo.R;
import com.sw.textvideo.core.creativity.CreativityFeatureType;
import com.sw.textvideo.core.creativity.CreativityNavigator;
import com.sw.textvideo.core.creativity.create.imitation.CreativityImitationActivity;
import com.sw.textvideo.core.creativity.create.text.CreativityShortVideoActivity;
import com.sw.textvideo.core.creativity.create.text.CreativityTextToVideoActivity;
import com.sw.textvideo.core.creativity.dialog.ReduceScoreTipDialog;
import com.sw.textvideo.core.creativity.dialog.WordNoPassDialog;
import com.sw.textvideo.core.creativity.optimize.OptimizeContentDialog;
import com.sw.textvideo.core.creativity.record.CreativityRecordActivity;
import com.sw.textvideo.core.paint.dialog.OpenLongVipDialog;
import com.sw.textvideo.dialog.MemberScoreNoEnoughDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

import appserver.AppServer;

/** J14-J24: the video screens, opened as CreativityNavigator opens them, against the server stand-in. */
public class CreateVideoTest extends AppTestBase {

    /** Signs in a WeChat account (status 1: no membership) as the login would leave it. */
    public static AppServer.User signIn(AppServer server, int status, int points, int videoLimit) {
        AppServer.User u = new AppServer.User();
        u.userId = 20001;
        u.token = "tok20001";
        u.wxId = "wx20001";
        u.type = 1;
        u.status = status;
        u.userPoint = points;
        u.videoLimit = videoLimit;
        server.accounts.put("1:" + u.wxId, u);
        server.usersByToken.put(u.token, u);
        UserInfoEntity info = new UserInfoEntity();
        info.setWxId(u.wxId);
        info.setType(1);
        info.setStatus(status);
        info.setUserId(u.userId);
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
        CreativityNavigator.INSTANCE.navigateToFeature(app, feature.getId());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("nothing started for " + feature, next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        T a = start(type, next);
        if (feature != CreativityFeatureType.ACTION_TRANSFER_TO_VIDEO)
            waitUntil("parameter panel", () -> server.log.contains("video/getMiniVideoBaseConfig"));
        settle();
        return a;
    }

    <T extends Activity> T open(CreativityFeatureType feature, Class<T> type) {
        return open(server, feature, type);
    }

    public static void settle() {
        long end = System.currentTimeMillis() + 400;
        while (System.currentTimeMillis() < end) waitUntil("idle", () -> true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    public static void type(Activity a, String text) {
        ((EditText) a.findViewById(R.id.et_text_content)).setText(text);
    }

    /** Presses generate; a member confirms the price. */
    public static void generate(FragmentActivity a, boolean member) {
        click(a.findViewById(R.id.cl_video_content_confirm));
        if (member) {
            waitUntil("price", () -> dialog(a, ReduceScoreTipDialog.class) != null);
            click(dialog(a, ReduceScoreTipDialog.class).requireView().findViewById(R.id.tv_confirm));
        }
    }

    Map<String, Object> submitted(Activity a, int featureType) {
        waitUntil("job", () -> server.videos.size() == 1);
        waitUntil("toast", () -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(CreativityRecordActivity.class.getName(), next.getComponent().getClassName());
        Map<String, Object> job = server.videos.get(0);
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
        assertEquals(500 - ((Number) job.get("cost")).intValue(), u.userPoint);
        assertTrue(((Number) job.get("cost")).intValue() > 0);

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
        click(a.findViewById(R.id.cl_video_content_confirm));
        waitUntil("word dialog", () -> dialog(a, WordNoPassDialog.class) != null);
        assertEquals(null, dialog(a, ReduceScoreTipDialog.class));

        type(a, "海边日落");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        generate(a, true);
        waitUntil("not enough", () -> dialog(a, MemberScoreNoEnoughDialog.class) != null);
        settle();
        assertTrue(server.videos.isEmpty());
        assertTrue(!server.log.contains("video/generalVideoByText"));
    }

    @Test
    public void aNonMembersFreeTryIsUsedOnceThenRefused() {
        AppServer.User u = signIn(server, 1, 0, 1);
        CreativityTextToVideoActivity a = open(CreativityFeatureType.TEXT_TO_VIDEO, CreativityTextToVideoActivity.class);
        type(a, "森林里的小溪");
        generate(a, false);
        Map<String, Object> job = submitted(a, 1);
        assertEquals(true, job.get("free"));
        assertEquals(0, u.videoLimit);
        waitUntil("limit refreshed", () -> SpUser.getVideoLimit() == 0);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        generate(a, false);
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
        waitUntil("optimised text", () -> texts(d.requireView()).stream().anyMatch(t -> t.startsWith("画面：城市夜景") && t.contains("电影级质感")));
        String optimised = texts(d.requireView()).stream().filter(t -> t.startsWith("画面：")).findFirst().get();
        click(d.requireView().findViewById(R.id.tv_confirm));
        assertEquals(optimised, ((EditText) a.findViewById(R.id.et_text_content)).getText().toString());
    }

    @Test
    public void motionImitationShortcutOpensItsScreen() {
        signIn(server, 2, 100, 0);
        assertNotNull(open(CreativityFeatureType.ACTION_TRANSFER_TO_VIDEO, CreativityImitationActivity.class));
    }
}
