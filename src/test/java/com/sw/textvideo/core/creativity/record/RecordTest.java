/*
 * Drives the records screen against the test server, either by generating a text-to-video job or
 * by seeding video maps straight into server.videos, then opens CreativityRecordActivity. Each
 * module's CreativityRecordFragment is found by its TYPE_ID argument, and its rows are read or
 * clicked. Helpers lay the RecyclerView out at a fixed size so child views exist. Another helper
 * presses an item's popup entry through the latest PopupWindow Robolectric recorded. A third finds
 * a showing dialog among a fragment's child fragments. The tests check that download, rename and
 * delete reach the server log and the list, and that another user's record is neither shown nor
 * deleted.
 */
package com.sw.textvideo.core.creativity.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.sw.basiclib.cache.user.SpUser;
import com.sw.textvideo.AppTestBase;
import com.sw.textvideo.R;
import com.sw.textvideo.core.creativity.CreativityFeatureType;
import com.sw.textvideo.core.creativity.create.CreateVideoTest;
import com.sw.textvideo.core.creativity.create.text.CreativityTextToVideoActivity;
import com.sw.textvideo.core.creativity.dialog.CreativityUpdateTitleDialog;
import com.sw.textvideo.core.paint.dialog.OpenLongVipDialog;
import com.sw.textvideo.core.text_video.TextVideoResultDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import appserver.AppServer;

/** The records screen, its detail page, download, delete and rename. */
public class RecordTest extends AppTestBase {

    /**
     * A small ContentProvider registered under the MediaStore authority. Insert answers with id 7
     * appended to the given uri, so the app's write lands on the output stream the test registers
     * for that id. Update reports one row, and each query returns null.
     */
    static class Gallery extends android.content.ContentProvider {
        public boolean onCreate() { return true; }
        public android.database.Cursor query(android.net.Uri u, String[] p, String s, String[] a, String o) { return null; }
        public String getType(android.net.Uri u) { return null; }
        public android.net.Uri insert(android.net.Uri u, android.content.ContentValues v) { return ContentUris.withAppendedId(u, 7); }
        public int delete(android.net.Uri u, String s, String[] a) { return 0; }
        public int update(android.net.Uri u, android.content.ContentValues v, String s, String[] a) { return 1; }
    }

    /**
     * Returns the first fragment whose TYPE_ID argument equals moduleId. Callers look pages up
     * only after records() or the first test has waited for at least four fragments.
     */
    private static CreativityRecordFragment page(CreativityRecordActivity a, int moduleId) {
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f instanceof CreativityRecordFragment && f.getArguments().getInt("TYPE_ID") == moduleId) return (CreativityRecordFragment) f;
        throw new AssertionError("no page for module " + moduleId);
    }

    private static RecyclerView list(CreativityRecordFragment f) {
        return f.requireView().findViewById(R.id.rv_list);
    }

    /** The rows the page holds, laid out so they can be read and clicked. */
    private static int rows(CreativityRecordFragment f) {
        RecyclerView rv = list(f);
        // An exact 1080x1920 measure and layout makes the RecyclerView bind its visible children,
        // so getChildAt and popup clicks find rows. The count returned is the adapter's data size,
        // not the number of bound children.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        int n = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
        return n;
    }

    /**
     * Only dialogs whose Dialog exists and is showing count. It returns null instead of failing,
     * so callers can also assert that a dialog is absent.
     */
    private static <T extends DialogFragment> T dialog(Fragment f, Class<T> type) {
        for (Fragment d : f.getChildFragmentManager().getFragments())
            if (type.isInstance(d) && ((DialogFragment) d).getDialog() != null && ((DialogFragment) d).getDialog().isShowing()) return type.cast(d);
        return null;
    }

    /** Opens the item's popup and presses one of its entries. */
    private static void popup(CreativityRecordFragment f, int row, int entry) {
        // getChildAt needs the list to have been laid out by rows() first. The popup read is the
        // latest one recorded for the application.
        click(list(f).getChildAt(row).findViewById(R.id.iv_more));
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(p.getContentView().findViewById(entry));
    }

    private Map<String, Object> seed(long userId, int moduleId, String title) {
        Map<String, Object> v = new ConcurrentHashMap<>();
        // Ids start at 900 and grow with the list size, so with an empty list the first seeded
        // record gets 900 and the third gets 902.
        v.put("id", 900 + server.videos.size());
        v.put("userId", userId);
        v.put("moduleId", moduleId);
        v.put("featureType", 4);
        v.put("title", title);
        // Status 1 is the value the first test waits for as a finished job, so seeded records
        // count as done.
        v.put("status", 1);
        v.put("imgUrl", server.url() + "files/video/placeholder.jpg");
        v.put("videoUrl", server.url() + "files/video/placeholder.mp4");
        v.put("createDate", "2026-01-01 10:00:00");
        // Each test seeds before opening the records screen, so the first load sees these rows.
        server.videos.add(v);
        return v;
    }

    private CreativityRecordActivity records(int position) {
        // PAGE_POSITION picks the page the activity opens on. The tests pass a module id here, 3
        // or 4.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CreativityRecordActivity.class).putExtra("PAGE_POSITION", position);
        CreativityRecordActivity a = start(CreativityRecordActivity.class, i);
        waitUntil("modules", () -> a.getSupportFragmentManager().getFragments().size() >= 4);
        return a;
    }

    @Test
    public void aGeneratedVideoShowsUnderItsModuleThenDoneOpensDetailAndDownloads() {
        // Signs in, types a prompt and generates. The test then waits until the server holds
        // exactly one video, whose map it watches for the status change.
        CreateVideoTest.signIn(server, 2, 500, 0);
        CreativityTextToVideoActivity text = CreateVideoTest.open(server, CreativityFeatureType.TEXT_TO_VIDEO, CreativityTextToVideoActivity.class);
        CreateVideoTest.type(text, "山间云海");
        CreateVideoTest.generate(text, true);
        waitUntil("job", () -> server.videos.size() == 1);
        Map<String, Object> job = server.videos.get(0);
        // The generation screen leads to the records activity. Page 3 must show the new job, and
        // page 4 must stay empty.
        CreativityRecordActivity a = follow(text, CreativityRecordActivity.class);
        waitUntil("modules", () -> a.getSupportFragmentManager().getFragments().size() >= 4);
        CreativityRecordFragment mine = page(a, 3);
        waitUntil("generating row", () -> rows(mine) == 1);
        assertTrue(texts(list(mine)).contains("文生视频"));
        assertEquals(0, rows(page(a, 4)));
        // While the job is still generating, clicking its row only shows a toast and starts no
        // activity.
        click(list(mine).getChildAt(0));
        assertEquals("视频生成中，请耐心等待", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(a).getNextStartedActivity());

        // Once the server marks the job status 1, a pull-to-refresh is triggered. The request
        // count taken before it lets the loop tell a new listMyVideoByModuleId call from the first
        // load.
        waitUntil("job done", () -> Integer.valueOf(1).equals(job.get("status")));
        ((RefreshLayout) mine.requireView().findViewById(R.id.refresh_layout)).autoRefresh(0);
        long asked = server.log.stream().filter("video/listMyVideoByModuleId"::equals).count();
        waitUntil("refresh", () -> {
            // Each pass advances the main looper by 300 ms. The loop ends only when a new request
            // was logged and the view model's first record reports status 1.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            return server.log.stream().filter("video/listMyVideoByModuleId"::equals).count() > asked
                    && mine.getViewModel().getListMyVideoByModuleIdResult().getValue().getData().getRecords().get(0).getStatus() == 1;
        });
        CreateVideoTest.settle();
        // A finished row opens the detail activity, whose extras carry the job's videoUrl.
        click(list(mine).getChildAt(0));
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(TextVideoResultDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getExtras().toString().contains(String.valueOf(job.get("videoUrl"))));
        start(TextVideoResultDetailActivity.class, detail);

        // MediaStore's gallery: the row the app inserts gets id 7, the content written to it goes to saved.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new Gallery());
        ShadowContentResolver resolver = shadowOf(a.getContentResolver());
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        // The stream is keyed on the uri Gallery.insert returns, so the bytes the app writes can
        // be counted against the server's file for this job id.
        resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 7), saved);
        // The download entry must request a download url, insert into the external video
        // collection and write the whole file before the success toast.
        popup(mine, 0, R.id.tv_down);
        waitUntil("saved", () -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.log.contains("video/getMiniVideoDownloadUrl"));
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, resolver.getInsertStatements().get(0).getUri());
        assertEquals(server.files.get("files/video/" + job.get("id") + ".mp4").length, saved.size());

        // With status 1 the same entry shows OpenLongVipDialog instead of downloading, so the
        // count of download-url requests must stay the same.
        SpUser.setStatus(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        int downloads = (int) server.log.stream().filter("video/getMiniVideoDownloadUrl"::equals).count();
        popup(mine, 0, R.id.tv_down);
        assertNotNull(dialog(mine, OpenLongVipDialog.class));
        assertEquals(downloads, (int) server.log.stream().filter("video/getMiniVideoDownloadUrl"::equals).count());
    }

    @Test
    public void deleteAndRenameChangeTheServerAndTheListButNotSomeoneElsesRecord() {
        // Three records are seeded: another user's record in module 3, an own record in module 3
        // and an own record in module 4. Each page must show exactly one row.
        AppServer.User me = CreateVideoTest.signIn(server, 2, 0, 0);
        Map<String, Object> other = seed(me.userId + 1, 3, "别人的视频");
        Map<String, Object> generated = seed(me.userId, 3, "文生视频");
        Map<String, Object> template = seed(me.userId, 4, "我的模板1");
        CreativityRecordActivity a = records(4);
        CreativityRecordFragment gen = page(a, 3), own = page(a, 4);
        waitUntil("rows", () -> rows(gen) == 1 && rows(own) == 1);

        // Renaming through the popup's update entry must change both the title in the server map
        // and the text shown in the list.
        popup(own, 0, R.id.tv_update);
        CreativityUpdateTitleDialog rename = dialog(own, CreativityUpdateTitleDialog.class);
        ((EditText) rename.requireView().findViewById(R.id.et_title)).setText("海边的舞");
        click(rename.requireView().findViewById(R.id.tv_confirm));
        waitUntil("renamed", () -> "海边的舞".equals(template.get("title")) && texts(list(own)).contains("海边的舞"));

        popup(gen, 0, R.id.tv_delete);
        DialogFragment confirm = null;
        // The delete confirmation is found by its simple class name. Pressing its confirm must
        // remove the record from server.videos and from the list.
        for (Fragment d : gen.getChildFragmentManager().getFragments()) if (d.getClass().getSimpleName().equals("ConfirmDeleteDialog")) confirm = (DialogFragment) d;
        click(confirm.requireView().findViewById(R.id.tv_confirm));
        waitUntil("deleted", () -> !server.videos.contains(generated) && rows(gen) == 0);

        // The view model is called directly with the other user's id. A new answer is detected by
        // object identity against the previous value. A false second value and the record still on
        // the server show the delete was refused.
        CreativityRecordViewModel vm = new ViewModelProvider(gen).get(CreativityRecordViewModel.class);
        Object before = vm.getDeleteMiniVideoByIdsResult().getValue();
        vm.deleteMiniVideoByIds(0, String.valueOf(other.get("id")));
        waitUntil("answered", () -> vm.getDeleteMiniVideoByIdsResult().getValue() != before);
        assertFalse(vm.getDeleteMiniVideoByIdsResult().getValue().getSecond());
        assertTrue(server.videos.contains(other));
        assertFalse(texts(list(gen)).contains("别人的视频"));
    }

    @Test
    public void pagesLoadMoreAndAnEmptyTitleIsRefused() {
        AppServer.User me = CreateVideoTest.signIn(server, 2, 0, 0);
        // Twelve module-3 records against a first page of ten rows force one load-more. Module 4
        // holds the single template that gets renamed.
        for (int i = 0; i < 12; i++) seed(me.userId, 3, "文生视频" + i);
        Map<String, Object> template = seed(me.userId, 4, "我的模板1");
        CreativityRecordActivity a = records(3);
        CreativityRecordFragment gen = page(a, 3), own = page(a, 4);
        waitUntil("first page", () -> rows(gen) == 10 && rows(own) == 1);
        waitUntil("load more", () -> {
            // Scrolling to the last item triggers load-more. The loop repeats scroll and idle
            // until all twelve rows are held.
            list(gen).scrollToPosition(list(gen).getAdapter().getItemCount() - 1);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            return rows(gen) == 12;
        });

        popup(own, 0, R.id.tv_update);
        CreativityUpdateTitleDialog rename = dialog(own, CreativityUpdateTitleDialog.class);
        ((EditText) rename.requireView().findViewById(R.id.et_title)).setText("");
        click(rename.requireView().findViewById(R.id.tv_confirm));
        CreateVideoTest.settle();
        assertNotNull(dialog(own, CreativityUpdateTitleDialog.class));
        assertEquals("我的模板1", template.get("title"));
        assertFalse(server.log.contains("video/modifyVideoTitle"));
    }
}
