/*
 * Robolectric tests for the feedback screen and the about screen, run against the in-process
 * AppServer that AppTestBase provides as server. signIn seeds one account both on the server and
 * in SpUser, so the activity sees a logged-in user before it starts. To add a screenshot,
 * addScreenshot drives the real UI: the add tile, the UploadWayDialog album row, a gallery Uri
 * from picked, and a real UCropActivity run. It then waits for the adapter's last item to reach
 * status 2. The tests then check what the server received: a report map, stored files, and the
 * endpoint names in server.log.
 */
package com.sw.textvideo.core.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.ParcelFileDescriptor;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.sw.basiclib.cache.user.SpUser;
import com.sw.basiclib.cache.user.UserInfoEntity;
import com.sw.textvideo.AppTestBase;
import com.sw.textvideo.BuildConfig;
import com.sw.textvideo.R;
import com.sw.textvideo.core.mine.adapter.AdviceUploadPhotoAdapter;
import com.sw.textvideo.core.video_face.bean.VideoUploadPhotoItemBean;
import com.sw.textvideo.core.video_face.dialog.UploadWayDialog;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import appserver.AppServer;

/** Feedback with screenshots, about us. */
public class AdviceTest extends AppTestBase {

    /** A WeChat account with the given membership status (1 none, 2 member), signed in as the login leaves it. */
    public static AppServer.User signIn(AppServer server, int status) {
        // The same user is filed under two server maps, by account key and by token, and the
        // matching fields go into SpUser; status is copied into both UserInfoEntity and
        // SpUser.setStatus so either lookup agrees.
        AppServer.User u = new AppServer.User();
        u.userId = 30001;
        u.token = "tok30001";
        u.wxId = "wx30001";
        u.name = "小明";
        u.type = 1;
        u.status = status;
        // The account key is the login type and the account id joined by a colon; "1:" matches
        // u.type = 1.
        server.accounts.put("1:" + u.wxId, u);
        server.usersByToken.put(u.token, u);
        UserInfoEntity info = new UserInfoEntity();
        info.setWxId(u.wxId);
        info.setName(u.name);
        info.setType(1);
        info.setStatus(status);
        info.setUserId(u.userId);
        SpUser.saveUserInfo(info);
        SpUser.setToken(u.token);
        SpUser.setStatus(status);
        SpUser.setLastLogin(1);
        return u;
    }

    private AdviceActivity open() {
        Application app = RuntimeEnvironment.getApplication();
        return start(AdviceActivity.class, new Intent(app, AdviceActivity.class));
    }

    /** A 400x400 JPEG in the app's cache, as a picked screenshot. */
    public static File picture(String name) throws Exception {
        BufferedImage img = new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB);
        // Each pixel gets a value that varies with x and y, so the image is not one flat colour.
        // For example, x = 1, y = 0 gives 7 * 0x010203 = 0x070E15.
        for (int y = 0; y < 400; y++) for (int x = 0; x < 400; x++) img.setRGB(x, y, (x * 7 + y * 3) * 0x010203);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        ImageIO.write(img, "jpg", file);
        return file;
    }

    /** The gallery's answer, a content Uri of the picture (its descriptor is not handed out: closing a
     *  real one needs java.io opened to Robolectric, which this build's JVM doesn't do). */
    public static Uri picked(File file) {
        // The Uri's last segment is the file name, so two pictures with different names get
        // different Uris.
        Uri uri = Uri.parse("content://" + Gallery.AUTHORITY + "/images/" + file.getName());
        // The provider is registered so the resolver knows the authority; the actual bytes come
        // from the stream supplier registered next, which opens the file fresh on each request.
        Robolectric.setupContentProvider(Gallery.class, Gallery.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(uri, () -> {
            try {
                return new FileInputStream(file);
            } catch (FileNotFoundException e) {
                throw new RuntimeException(e);
            }
        });
        return uri;
    }

    /** A gallery whose files are handed out as streams only (see ShadowContentResolver.register*Stream). */
    public static class Gallery extends ContentProvider {
        /**
         * Must match the authority used to build Uris in picked.
         */
        static final String AUTHORITY = "test.gallery";

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) {
            return null;
        }

        @Override
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // insert appends "1" to the given Uri, and update reports one row, whatever the input.
            return Uri.withAppendedPath(uri, "1");
        }

        @Override
        public int delete(Uri uri, String s, String[] a) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String s, String[] a) {
            return 1;
        }
    }

    /** Add tile, album, the picker's answer, the crop screen's answer; waits for the server's check. */
    private void addScreenshot(AdviceActivity a, File file) {
        RecyclerView rv = a.findViewById(R.id.rv_upload_head);
        // The log size is taken before the taps so the assertion at the end only looks at requests
        // made by this one screenshot.
        int before = server.log.size();
        click(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_click_upload));
        click(dialog(a, UploadWayDialog.class).requireView().findViewById(R.id.rl_album));
        ShadowActivity shadow = shadowOf(a);
        // The album row must start an ACTION_PICK for result; its answer carries the gallery Uri
        // as data.
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked(file)));
        // The pick answer makes the activity start the cropper for result.
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        // The real UCropActivity is created from that intent, and its result code and result
        // intent are handed back unchanged.
        Activity cropper = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        shadow.receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        waitUntil("screenshot check", () -> {
            List<VideoUploadPhotoItemBean> items = ((AdviceUploadPhotoAdapter) rv.getAdapter()).getData();
            // Only the newest item is checked, so with an earlier screenshot already at status 2
            // the wait still tracks the one just added.
            return items.get(items.size() - 1).getStatus() == 2;
        });
        assertTrue(server.log.subList(before, server.log.size()).contains("chat/aigcVerifyImg"));
    }

    @Test
    public void feedbackWithTwoScreenshotsReachesTheServer() throws Exception {
        signIn(server, 1);
        // The storage permission is granted first, since the album path runs after the grant.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        AdviceActivity a = open();
        addScreenshot(a, picture("shot1.jpg"));
        addScreenshot(a, picture("shot2.jpg"));
        ((EditText) a.findViewById(R.id.et_content)).setText("视频一直在加载，点播放也没有反应");
        ((EditText) a.findViewById(R.id.et_num_content)).setText("13800002222");
        // The confirm tap is only made after both screenshots have finished the server's check.
        click(a.findViewById(R.id.tv_confirm));
        waitUntil("submitted", a::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        assertEquals(1, server.reports.size());
        Map<String, Object> report = server.reports.get(0);
        // The report stores userId as a Long, so it is compared with 30001L rather than an int.
        assertEquals(30001L, report.get("userId"));
        assertEquals("视频一直在加载，点播放也没有反应", report.get("content"));
        assertEquals("13800002222", report.get("contact"));
        List<?> ids = (List<?>) report.get("imgIds");
        assertEquals(2, ids.size());
        // The two uploads must get distinct image ids, and each id must map to a stored file under
        // files/photo/upload-<id>.jpg.
        assertNotEquals(ids.get(0), ids.get(1));
        for (Object id : ids) assertTrue(server.files.containsKey("files/photo/upload-" + id + ".jpg"));
    }

    @Test
    public void eachRefusalSendsNothing() {
        signIn(server, 1);
        AdviceActivity a = open();
        EditText content = a.findViewById(R.id.et_content);
        EditText contact = a.findViewById(R.id.et_num_content);
        // With both fields empty, the content message comes first, so content is checked before
        // contact.
        click(a.findViewById(R.id.tv_confirm));
        assertEquals("请输入您反馈的内容", ShadowToast.getTextOfLatestToast());

        // Three characters pass the empty check but are later refused by the length rule named in
        // the third message, which is only reached once contact is filled.
        content.setText("太短了");
        // The main looper clock is moved 600 ms between taps on the same button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        click(a.findViewById(R.id.tv_confirm));
        assertEquals("请输入您的联系方式", ShadowToast.getTextOfLatestToast());

        contact.setText("13800002222");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        click(a.findViewById(R.id.tv_confirm));
        assertEquals("请填写10字以上反馈内容", ShadowToast.getTextOfLatestToast());

        // One wait cycle passes before the log is read, so a request queued by the taps would have
        // had a turn to show up.
        waitUntil("a moment", () -> true);
        assertFalse(server.log.contains("chat/submitReport"));
        assertFalse(a.isFinishing());
    }

    @Test
    public void aboutShowsTheVersion() {
        Application app = RuntimeEnvironment.getApplication();
        AboutUsActivity about = start(AboutUsActivity.class, new Intent(app, AboutUsActivity.class));
        // Some text in the window must read the version label followed by
        // BuildConfig.VERSION_NAME.
        assertTrue(texts(about.getWindow().getDecorView()).contains("版本号：" + BuildConfig.VERSION_NAME));
    }
}
