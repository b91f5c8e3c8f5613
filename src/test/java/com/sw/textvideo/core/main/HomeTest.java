/*
 * Tests the home screen against the test server. home() stores a signed-in user in the server's
 * account maps and in SpUser, then starts MainActivity and drains any activity it starts on entry.
 * Tests click tabs and list items and find pages among the activity's fragments. Each expected
 * activity start is read with started(), which asserts its class. Later tests cover the Mine
 * counts after a RefreshAccountEvent, the update prompt when HomeRoutes reports a newer version,
 * and the double-back exit.
 */
package com.sw.textvideo.core.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.google.android.material.tabs.TabLayout;
import com.sw.basiclib.cache.user.SpUser;
import com.sw.basiclib.cache.user.UserInfoEntity;
import com.sw.basiclib.event.base.EventBusHelper;
import com.sw.textvideo.AppTestBase;
import com.sw.textvideo.R;
import com.sw.textvideo.chache.SpFirst;
import com.sw.textvideo.core.creativity.CreativityFeatureType;
import com.sw.textvideo.core.creativity.create.tag.CreativityTagDescActivity;
import com.sw.textvideo.core.creativity.create.text.CreativityTextToVideoActivity;
import com.sw.textvideo.core.creativity.create.phototwo.CreativityTwoPhotoToVideoActivity;
import com.sw.textvideo.core.creativity.index.CreativityIndexFragment;
import com.sw.textvideo.core.creativity.index.CreativityIndexListDescBean;
import com.sw.textvideo.core.creativity.index.CreativityIndexPositionFragment;
import com.sw.textvideo.core.creativity.play.CreativityPlayFragment;
import com.sw.textvideo.core.creativity.same.CreativityIndexSameActivity;
import com.sw.textvideo.core.login.LoginActivity;
import com.sw.textvideo.core.main.article_new.ArticleFragment_New;
import com.sw.textvideo.core.main.mine.MineFragment;
import com.sw.textvideo.core.paint.dialog.OpenLongVipDialog;
import com.sw.textvideo.event.RefreshAccountEvent;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import appserver.AppServer;
import appserver.HomeRoutes;
import appserver.PaintRoutes;
import xyz.doikki.videoplayer.player.VideoView;

/** The home screen, its four tabs, the creation feed, the same-style screen, the update prompt, back to leave. */
public class HomeTest extends AppTestBase {
    /**
     * Set by home() so a test can later change the account's points on the server side.
     */
    private AppServer.User user;

    /** A WeChat account signed in before (not the first entry), then the home screen as the splash opens it. */
    private MainActivity home(int status) {
        user = new AppServer.User();
        user.userId = 20001;
        user.token = "tok20001";
        user.wxId = "wx20001";
        user.name = "小明";
        user.type = 1;
        user.status = status;
        user.userPoint = 120;
        // The account is stored both under its 1:wx id key and by token. SpUser gets the matching
        // entity, token, status and last login 1, so the app starts already signed in.
        server.accounts.put("1:wx20001", user);
        server.usersByToken.put(user.token, user);
        SpUser.saveUserInfo(new UserInfoEntity("wx20001", "小明", "", "", 1, 0, status, "", 0, 20001L));
        SpUser.setToken(user.token);
        SpUser.setStatus(status);
        SpUser.setLastLogin(1);
        SpFirst.saveIsIntoApp(true);
        MainActivity main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        settle();
        while (shadowOf(main).getNextStartedActivity() != null) ; // a non-member's VIP page (StartTest checks it)
        return main;
    }

    private static void sleep(long ms) {
        try {
            // A real sleep, used where the app reads the wall clock instead of the looper's clock.
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void settle() {
        // Five 100 ms passes of the main looper, 500 ms in all, so work posted by earlier steps
        // also runs.
        for (int i = 0; i < 5; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static <T extends Fragment> T page(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The feed page of the first category (热门, id 1) once its first page is shown. */
    private CreativityIndexPositionFragment feed(MainActivity main) {
        // A one-element array lets the lambda store what it finds. The wait ends only when the
        // category-1 page exists and its adapter holds data.
        CreativityIndexPositionFragment[] found = new CreativityIndexPositionFragment[1];
        waitUntil("the feed", () -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments())
                if (f instanceof CreativityIndexPositionFragment && ((CreativityIndexPositionFragment) f).getTypeId() == 1)
                    found[0] = (CreativityIndexPositionFragment) f;
            return found[0] != null && !found[0].getMAdapter().getData().isEmpty();
        });
        return found[0];
    }

    private static void clickItem(RecyclerView rv, int position) {
        // Waits until the view holder for that position is bound, then clicks its item view.
        waitUntil("item " + position, () -> rv.findViewHolderForAdapterPosition(position) != null);
        click(rv.findViewHolderForAdapterPosition(position).itemView);
    }

    private static Intent started(Activity from, Class<?> type) {
        // Consumes the next started intent. It fails with the class's simple name when nothing was
        // started.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(type.getSimpleName() + " did not start", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void fourTabsEachShowTheirPageFilledFromTheServer() {
        MainActivity main = home(2);
        TabLayout tabs = main.getBinding().tabLayout;
        assertEquals(4, tabs.getTabCount());
        String[] labels = {"首页", "玩转AI", "AI玩法", "我的"};
        Class<?>[] pages = {CreativityIndexFragment.class, ArticleFragment_New.class, CreativityPlayFragment.class, MineFragment.class};
        // Tabs are visited from last to first, so every click changes the page. Each page must
        // become the pager's current item, and its fragment must be resumed.
        for (int i = 3; i >= 0; i--) {
            assertEquals(labels[i], ((android.widget.TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tab_text)).getText().toString());
            click(tabs.getTabAt(i).view);
            settle();
            assertEquals(i, main.getBinding().mainViewPager.getCurrentItem());
            assertTrue(pages[i].getSimpleName() + " shown", page(main, (Class<? extends Fragment>) pages[i]).isResumed());
        }
        CreativityIndexFragment index = page(main, CreativityIndexFragment.class);
        waitUntil("categories and templates", () -> texts(index.requireView()).containsAll(List.of("热门", "特效", "写真", "我的会员")));
        waitUntil("top shortcuts", () -> index.getBinding().rvTopFunction.getAdapter() != null);
        // The top row must hold seven shortcuts.
        assertEquals(7, index.getBinding().rvTopFunction.getAdapter().getItemCount());
        assertTrue(texts(feed(main).requireView()).contains("一只橘猫在阳光下的窗台上打盹，镜头缓缓推近"));
        assertTrue(texts(page(main, ArticleFragment_New.class).requireView()).contains("文字成片"));
        ArticleFragment_New article = page(main, ArticleFragment_New.class);
        // The first draft's video view must have left the idle state. It must return to idle once
        // the article fragment is removed.
        VideoView video = ((RecyclerView) article.requireView().findViewById(R.id.rv_article_drafts)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.vv_course);
        assertTrue(video.getCurrentPlayState() != VideoView.STATE_IDLE);
        CreativityPlayFragment play = page(main, CreativityPlayFragment.class);
        waitUntil("all features", () -> play.getMAdapter().getData().size() == 11);
        // 120 is the userPoint home() gave the server account.
        assertEquals("120", play.getBinding().tvPoint.getText().toString());
        waitUntil("my account", () -> texts(page(main, MineFragment.class).requireView()).containsAll(List.of("小明", "20001", "120")));

        // The article page's players are released with its view.
        main.getSupportFragmentManager().beginTransaction().remove(article).commitNow();
        assertEquals(VideoView.STATE_IDLE, video.getCurrentPlayState());
    }

    @Test
    public void tagDescriptionShowsATemplatesTitleTipAndImages() {
        MainActivity main = home(2);
        CreativityIndexPositionFragment feed = feed(main);
        CreativityIndexListDescBean.Item text = feed.getMAdapter().getData().get(0);
        // start() only queues the intent on main, so started() checks it and the intent is then
        // launched here.
        CreativityTagDescActivity.start(main, text);
        CreativityTagDescActivity desc = start(CreativityTagDescActivity.class, started(main, CreativityTagDescActivity.class));
        assertTrue(texts(desc.getWindow().getDecorView()).contains(text.getTitle()));
        assertEquals(text.getTip(), ((TextView) desc.findViewById(R.id.tv_text_desc)).getText().toString());
        RecyclerView images = desc.findViewById(R.id.rv_list);
        waitUntil("images", () -> images.getChildCount() == 2);

        // a special-effects item shows its title as the description
        CreativityIndexListDescBean.Item effects = feed.getMAdapter().getData().get(6);
        // Item 6 is a special-effects template, whose description shows its title instead of its
        // tip.
        assertEquals(CreativityFeatureType.SPECIAL_EFFECTS2VIDEO.getId(), effects.getFeatureType());
        CreativityTagDescActivity.start(main, effects);
        CreativityTagDescActivity effectsDesc = start(CreativityTagDescActivity.class, started(main, CreativityTagDescActivity.class));
        assertEquals(effects.getTitle(), ((TextView) effectsDesc.findViewById(R.id.tv_text_desc)).getText().toString());
    }

    @Test
    public void feedLoadsTheNextPageOnLoadMoreAndStopsAtTheEnd() {
        MainActivity main = home(2);
        CreativityIndexPositionFragment feed = feed(main);
        RecyclerView rv = feed.getBinding().rvList;
        // The feed should grow to 10, then 20, then 23 items. Each pass waits for the size, then
        // scrolls to the end to trigger the next load.
        int[] sizes = {10, 20, 23};
        for (int expected : sizes) {
            waitUntil(expected + " templates", () -> feed.getMAdapter().getData().size() == expected);
            rv.scrollToPosition(feed.getMAdapter().getItemCount() - 1);
            settle();
        }
        assertEquals(LoadMoreStatus.End, feed.getMAdapter().getLoadMoreModule().getLoadMoreStatus());
        // Once loading has ended, scrolling to the top and back to the bottom must send no further
        // listTemplateByCategoryId request. The 23 items must have distinct ids.
        long requests = server.log.stream().filter("video/listTemplateByCategoryId"::equals).count();
        rv.scrollToPosition(0);
        settle();
        rv.scrollToPosition(feed.getMAdapter().getItemCount() - 1);
        settle();
        assertEquals(23, feed.getMAdapter().getData().size());
        assertEquals(requests, server.log.stream().filter("video/listTemplateByCategoryId"::equals).count());
        assertEquals(23, feed.getMAdapter().getData().stream().map(CreativityIndexListDescBean.Item::getId).distinct().count());
    }

    @Test
    public void templateOpensTheSameStyleScreenWhoseConfirmOpensItsFeature() {
        // Status 1 here, so the members-only template below shows the membership dialog.
        MainActivity main = home(1);
        CreativityIndexPositionFragment feed = feed(main);
        clickItem(feed.getBinding().rvList, 0);
        CreativityIndexSameActivity same = start(CreativityIndexSameActivity.class, started(main, CreativityIndexSameActivity.class));
        assertTrue(texts(same.getWindow().getDecorView()).containsAll(List.of("一只橘猫在阳光下的窗台上打盹，镜头缓缓推近", "文生视频")));
        assertEquals(2, same.getBinding().rvList.getAdapter().getItemCount());
        Map<String, Object> template = HomeRoutes.of(server).templates.get(0);
        // Confirm must start the text-to-video feature with template id 1 as VIDEO_FROM_BEAN and
        // finish this screen. The join must also be reported, which the test sees as joinNum
        // reaching 38.
        click(same.getBinding().tvVideoConfirm);
        Intent feature = started(same, CreativityTextToVideoActivity.class);
        assertEquals(1, ((CreativityIndexListDescBean.Item) feature.getSerializableExtra("VIDEO_FROM_BEAN")).getId());
        assertTrue(same.isFinishing());
        waitUntil("the join reported", () -> ((Number) template.get("joinNum")).intValue() == 38);

        // 动作模仿 is for members only: a non-member gets the membership dialog and stays
        CreativityIndexListDescBean.Item imitation = feed.getMAdapter().getData().get(5);
        // Item 5 has feature type 4, whose confirm must show OpenLongVipDialog and start nothing.
        assertEquals(4, imitation.getFeatureType());
        CreativityIndexSameActivity.start(main, imitation);
        CreativityIndexSameActivity members = start(CreativityIndexSameActivity.class, started(main, CreativityIndexSameActivity.class));
        click(members.getBinding().tvVideoConfirm);
        assertNotNull(dialog(members, OpenLongVipDialog.class));
        assertEquals(null, shadowOf(members).getNextStartedActivity());

        // a visitor is sent to sign in first
        SpUser.saveUserInfo(new UserInfoEntity("device", "游客", "", "", 3, 0, 1, "", 0, 20001L));
        CreativityIndexSameActivity.start(main, feed.getMAdapter().getData().get(0));
        CreativityIndexSameActivity visitor = start(CreativityIndexSameActivity.class, started(main, CreativityIndexSameActivity.class));
        click(visitor.getBinding().tvVideoConfirm);
        started(visitor, LoginActivity.class);
        assertFalse(visitor.isFinishing());
    }

    @Test
    public void shortcutsAndTheAiPlayGridOpenTheirFeature() {
        MainActivity main = home(2);
        CreativityPlayFragment play = page(main, CreativityPlayFragment.class);
        click(main.getBinding().tabLayout.getTabAt(2).view);
        waitUntil("all features", () -> play.getMAdapter().getData().size() == 11);
        clickItem(play.getBinding().rvList, 0);
        started(main, CreativityTextToVideoActivity.class);

        CreativityIndexFragment index = page(main, CreativityIndexFragment.class);
        click(main.getBinding().tabLayout.getTabAt(0).view);
        waitUntil("top shortcuts", () -> index.getBinding().rvTopFunction.getAdapter() != null);
        clickItem(index.getBinding().rvTopFunction, 1);
        started(main, CreativityTwoPhotoToVideoActivity.class);
    }

    @Test
    public void minePageShowsPointsAndCountsAndUpdatesAfterRefreshAccountEvent() {
        // Two videos and four paintings belong to user 20001, and one of each to another user. The
        // Mine page must count only the signed-in user's.
        server.videos.add(video(20001));
        server.videos.add(video(20001));
        server.videos.add(video(30003));
        for (int kind = 1; kind <= 4; kind++) server.paintings.add(painting(20001, kind));
        server.paintings.add(painting(30003, 1));
        MainActivity main = home(2);
        MineFragment mine = page(main, MineFragment.class);
        waitUntil("points and counts", () -> "120".equals(mine.getBinding().tvMineIntegral.getText().toString())
                && "2".equals(mine.getBinding().tvMineVideo.getText().toString())
                && "4".equals(mine.getBinding().tvMinePicture.getText().toString()));
        assertEquals("小明", mine.getBinding().tvMineName.getText().toString());
        assertEquals("20001", mine.getBinding().tvMineUserId.getText().toString());
        waitUntil("member card", () -> mine.getBinding().ivSvga.getDrawable() instanceof ColorDrawable);
        // The card color is kept so the change after the status update can be detected.
        int memberCard = ((ColorDrawable) mine.getBinding().ivSvga.getDrawable()).getColor();

        // Points go to 300, with one more video and two more paintings, and the first painting is
        // removed. That gives 3 videos and 5 paintings (4 + 2 - 1), shown after status 1 and the
        // event.
        user.userPoint = 300;
        server.videos.add(video(20001));
        server.paintings.add(painting(20001, 2));
        server.paintings.add(painting(20001, 3));
        server.paintings.remove(0);
        SpUser.setStatus(1);
        EventBusHelper.post(new RefreshAccountEvent());
        waitUntil("refreshed account", () -> "300".equals(mine.getBinding().tvMineIntegral.getText().toString())
                && "3".equals(mine.getBinding().tvMineVideo.getText().toString())
                && "5".equals(mine.getBinding().tvMinePicture.getText().toString()));
        waitUntil("non-member card", () -> ((ColorDrawable) mine.getBinding().ivSvga.getDrawable()).getColor() != memberCard);
    }

    private static PaintRoutes.Job painting(long userId, int kind) {
        // Only userId and kind are set, and the other Job fields keep their defaults.
        PaintRoutes.Job j = new PaintRoutes.Job();
        j.userId = userId;
        j.kind = kind;
        return j;
    }

    private static Map<String, Object> video(long userId) {
        // Only userId and moduleId 3 are set.
        Map<String, Object> v = new HashMap<>();
        v.put("userId", userId);
        v.put("moduleId", 3);
        return v;
    }

    @Test
    public void aNewerVersionIsOfferedAndUpdatingOpensItsDownload() {
        // Version code 29 named 1.2.9 must bring up an update AlertDialog. Its positive button
        // must start ACTION_VIEW on the server's latest.apk.
        HomeRoutes.of(server).version.put("versionCode", 29);
        HomeRoutes.of(server).version.put("versionName", "1.2.9");
        MainActivity main = home(2);
        waitUntil("update prompt", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(prompt.getWindow().getDecorView()).contains("发现新版本 1.2.9"));
        click(prompt.getButton(AlertDialog.BUTTON_POSITIVE));
        Intent download = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(server.url() + "files/app/latest.apk", download.getDataString());
    }

    @Test
    public void backOnceKeepsTheAppTwiceWithinTwoSecondsClosesIt() {
        MainActivity main = home(2);
        // The same ACTION_DOWN back event is dispatched for every press.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.dispatchKeyEvent(back);
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        sleep(2100); // MainActivity times the presses with the wall clock
        main.dispatchKeyEvent(back);
        // More than two seconds after the first press, a press only toasts again. A second press
        // within two seconds finishes the activity.
        assertFalse("a press after two seconds starts over", main.isFinishing());
        main.dispatchKeyEvent(back);
        assertTrue(main.isFinishing());
    }
}
