/*
 * Tests the long-text video flow: text pasted or typed on the content screen, cut into sections on
 * the storyboard, then saved with chosen style, voice and music. The test server finishes a video
 * only after the static doneAfterMs in TextVideoRoutes, which setDoneAfter changes through
 * reflection and each test restores to 10000 in a finally block. A short delay lets a video finish
 * and appear in the records. A very long one keeps it unfinished, so it can be reopened from the
 * draft list with its sections and settings and then deleted. Other tests check the empty and
 * too-short refusals and that a 255-character paragraph is split with no text lost.
 */
package com.sw.textvideo.core.text_video;

import static com.sw.textvideo.core.paint.PaintTest.clickItem;
import static com.sw.textvideo.core.paint.PaintTest.signIn;
import static com.sw.textvideo.core.paint.PaintTest.tickUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.sw.textvideo.AppTestBase;
import com.sw.textvideo.R;
import com.sw.textvideo.core.ai_photo.dialog.ConfirmDeleteDialog;
import com.sw.textvideo.core.creativity.record.CreativityRecordActivity;
import com.sw.textvideo.core.draft.DraftAdapter;
import com.sw.textvideo.core.draft.DraftListActivity;
import com.sw.textvideo.core.text_video.adapter.TextVideoSectionAdapter;
import com.sw.textvideo.core.text_video.adapter.VideoStyleAdapter;
import com.sw.textvideo.core.text_video.adapter.VoiceAdapter;
import com.sw.textvideo.core.text_video.bean.VideoContentItemBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import appserver.AppServer;

/** Long text to video through storyboard, style, voice and music; drafts. */
public class TextVideoTest extends AppTestBase {
    /**
     * Three lines, so the storyboard is expected to show three sections, one per line; the first
     * line is 20 characters.
     */
    private static final String STORY = "清晨的小镇笼罩在薄雾之中，街道安静极了。\n"
            + "面包店的老板推开门，把第一炉面包摆上橱窗。\n"
            + "一个背着书包的女孩跑过，回头对他笑了笑。";

    /**
     * The field is private and static, so reflection opens it and setLong takes null as its
     * target.
     */
    private static void setDoneAfter(long ms) throws Exception {
        Field f = Class.forName("appserver.TextVideoRoutes").getDeclaredField("doneAfterMs");
        f.setAccessible(true);
        f.setLong(null, ms);
    }

    private static List<String> sections(TextVideoStoryboardActivity board) {
        RecyclerView rv = board.findViewById(R.id.rv_sections);
        // Reads the section texts straight from the storyboard adapter's data, in order.
        return ((TextVideoSectionAdapter) rv.getAdapter()).getData().stream().map(VideoContentItemBean::getContent).collect(Collectors.toList());
    }

    /** The pasted story in the storyboard, saved with the second style and voice and the first music. */
    private String musicName;

    /**
     * Sets the clipboard before tapping tv_paste, because that button reads the clipboard's
     * primary clip.
     */
    private TextVideoStoryboardActivity saveStory(TextVideoContentActivity content) {
        ((ClipboardManager) content.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("story", STORY));
        click(content.findViewById(R.id.tv_paste));
        click(content.findViewById(R.id.tv_next));
        TextVideoStoryboardActivity board = follow(content, TextVideoStoryboardActivity.class);
        assertEquals(3, sections(board).size());
        assertEquals("面包店的老板推开门，把第一炉面包摆上橱窗。", sections(board).get(1));
        // Position 1 is the second item, both for style here and for voice below.
        clickItem(board.findViewById(R.id.rv_style), 1);
        clickItem(board.findViewById(R.id.rv_voice), 1);
        RecyclerView music = board.findViewById(R.id.fl_music).findViewById(R.id.rv_list);
        // The music list loads asynchronously, so the test waits until row 1 has a view holder.
        tickUntil("music", () -> music.findViewHolderForAdapterPosition(1) != null);
        click(music.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_music_use_status));
        // Kept in the field so the draft test can compare it with what the reopened storyboard
        // shows.
        musicName = ((TextView) board.findViewById(R.id.tv_music_name)).getText().toString();
        assertTrue(musicName, musicName.startsWith("背景音乐："));
        // tv_make saves the video; callers wait for the next started activity.
        click(board.findViewById(R.id.tv_make));
        return board;
    }

    private TextVideoContentActivity openContent() {
        return start(TextVideoContentActivity.class, new Intent(RuntimeEnvironment.getApplication(), TextVideoContentActivity.class));
    }

    @Test
    public void pastedTextBecomesSectionsAndEndsAsAFinishedVideoInRecords() throws Exception {
        AppServer.User u = signIn(server, 10);
        // 1500 ms lets the server report the video as done within the test.
        setDoneAfter(1500);
        try {
            TextVideoContentActivity content = openContent();
            TextVideoStoryboardActivity board = saveStory(content);
            tickUntil("saved", () -> shadowOf(board).peekNextStartedActivity() != null);
            TextVideoCreatingActivity creating = follow(board, TextVideoCreatingActivity.class);
            tickUntil("made", () -> shadowOf(creating).peekNextStartedActivity() != null);
            follow(creating, TextVideoResultDetailActivity.class);
            // The record is found by this user's id; moduleId 1 marks a text video, where the face
            // swap test expects 2.
            Map<String, Object> record = server.videos.stream().filter(v -> ((Number) v.get("userId")).longValue() == u.userId).findFirst().get();
            assertEquals(1, ((Number) record.get("moduleId")).intValue());
            assertTrue(((String) record.get("title")).startsWith("清晨的小镇"));

            // The toolbar record button on the content screen leads to CreativityRecordActivity,
            // where the new video must be listed by its title.
            click(content.findViewById(R.id.tv_toolbar_record));
            CreativityRecordActivity records = follow(content, CreativityRecordActivity.class);
            tickUntil("record listed", () -> texts(records.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("清晨的小镇")));
        } finally {
            setDoneAfter(10000);
        }
    }

    @Test
    public void emptyOrShortTextIsRefused() {
        signIn(server, 10);
        TextVideoContentActivity content = openContent();
        // With an empty field, the tap only shows a toast.
        click(content.findViewById(R.id.tv_next));
        assertEquals("请输入文案内容", ShadowToast.getTextOfLatestToast());
        ((EditText) content.findViewById(R.id.et_content)).setText("太短了");
        // One second passes the 500 ms a button needs between clicks, so the second tap on tv_next
        // is not dropped.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        click(content.findViewById(R.id.tv_next));
        assertEquals("文案内容太短，请至少输入20个字", ShadowToast.getTextOfLatestToast());
        // Neither refusal may start the storyboard.
        assertEquals(null, shadowOf(content).getNextStartedActivity());
    }

    @Test
    public void aParagraphOf250CharactersOrMoreIsCutIntoSectionsNotDropped() {
        signIn(server, 10);
        TextVideoContentActivity content = openContent();
        String line = "面包店的老板推开门，把第一炉面包摆上橱窗。";
        // Each repeated line is 21 characters, so the second paragraph is 6×21 + 3 + 6×21 = 255
        // characters, over the 250 limit.
        String story = "清晨的小镇笼罩在薄雾之中，街道安静极了。\n" + line.repeat(6) + "好香。" + line.repeat(6);
        ((EditText) content.findViewById(R.id.et_content)).setText(story);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        click(content.findViewById(R.id.tv_next));
        TextVideoStoryboardActivity board = follow(content, TextVideoStoryboardActivity.class);
        // The 20-character first paragraph and the split 255-character one make 13 sections in
        // total.
        assertEquals(13, sections(board).size());
        // Joining the sections gives back the story without its newline, so no text was dropped by
        // the split.
        assertEquals(story.replace("\n", ""), String.join("", sections(board)));
    }

    @Test
    public void savedDraftIsListedReopensWithItsSectionsAndDeletes() throws Exception {
        signIn(server, 10);
        // 600000 ms keeps the video unfinished for the whole test, so it stays on the draft list.
        setDoneAfter(600000);
        try {
            TextVideoStoryboardActivity board = saveStory(openContent());
            tickUntil("saved", () -> shadowOf(board).peekNextStartedActivity() != null);

            DraftListActivity drafts = start(DraftListActivity.class, new Intent(RuntimeEnvironment.getApplication(), DraftListActivity.class));
            RecyclerView list = drafts.findViewById(R.id.rv_drafts);
            tickUntil("draft listed", () -> texts(list).stream().anyMatch(t -> t.startsWith("清晨的小镇")));
            clickItem(list, 0);
            TextVideoStoryboardActivity again = follow(drafts, TextVideoStoryboardActivity.class);
            tickUntil("sections", () -> sections(again).size() == 3);
            // The third section must again be the third line of STORY.
            assertEquals(STORY.split("\n")[2], sections(again).get(2));
            // The reopened draft must bring back the saved music name and select the second style
            // and the second voice.
            tickUntil("settings", () -> musicName.equals(((TextView) again.findViewById(R.id.tv_music_name)).getText().toString())
                    && ((VideoStyleAdapter) ((RecyclerView) again.findViewById(R.id.rv_style)).getAdapter()).getData().get(1).isSelect()
                    && ((VoiceAdapter) ((RecyclerView) again.findViewById(R.id.rv_voice)).getAdapter()).getData().get(1).isSelect());

            // Deletes from the first draft list, which is still alive, through the row's delete
            // icon and ConfirmDeleteDialog.
            click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_draft_delete));
            ConfirmDeleteDialog confirm = dialog(drafts, ConfirmDeleteDialog.class);
            assertNotNull(confirm);
            click(confirm.requireView().findViewById(R.id.tv_confirm));
            // Both must hold: the delete request reached the server, and the adapter dropped the
            // row.
            tickUntil("deleted", () -> server.log.contains("chat/deleteVideoInfoById") && ((DraftAdapter) list.getAdapter()).getData().isEmpty());
            // Counts the list requests so far, so the wait below can tell when the new screen has
            // asked again.
            long asked = server.log.stream().filter("chat/queryVideoList"::equals).count();
            DraftListActivity fresh = start(DraftListActivity.class, new Intent(RuntimeEnvironment.getApplication(), DraftListActivity.class));
            tickUntil("drafts asked again", () -> server.log.stream().filter("chat/queryVideoList"::equals).count() > asked);
            // Gives the new list answer time to bind before asserting that it is empty, which
            // shows the server deleted the draft.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            assertTrue(((DraftAdapter) ((RecyclerView) fresh.findViewById(R.id.rv_drafts)).getAdapter()).getData().isEmpty());
        } finally {
            setDoneAfter(10000);
        }
    }
}
