// The long-text ("推文") video routes of the server stand-in: the style, voice and music catalog
// (textvideo.json; style pictures and short tone clips as music are made and served under files/textvideo/),
// the text videos with their settings and sections, and their making: saving the sections starts a job that
// reports progress and is done doneAfterMs later with a placeholder video, which then also shows in the records
// (AppServer.videos, moduleId 1). Unfinished text videos are the drafts (chat/queryVideoList).
package appserver;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import javax.imageio.ImageIO;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

final class TextVideoRoutes {
    /** How long making a text video takes. */
    static volatile long doneAfterMs = 10000;
    static final int MODULE_TEXT_VIDEO = 1, FEATURE_LONG_TEXT2VIDEO = 9, STATUS_UNFINISHED = 0, STATUS_DONE = 1;
    private static final Gson GSON = new Gson();
    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "text-video-jobs");
        t.setDaemon(true);
        return t;
    });

    private final AppServer s;
    private final List<Map<String, Object>> styles, voices, bgms;
    /** The text videos by id: owner, settings, sections, status, progress, job start. */
    private final Map<Integer, Map<String, Object>> videos = new ConcurrentHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger(1);

    private TextVideoRoutes(AppServer s, Map<String, List<Map<String, Object>>> catalog) {
        this.s = s;
        styles = catalog.get("styles");
        voices = catalog.get("voices");
        bgms = catalog.get("bgms");
    }

    static void register(AppServer s) {
        TextVideoRoutes t = new TextVideoRoutes(s, GSON.fromJson(load("textvideo.json"),
                new TypeToken<Map<String, List<Map<String, Object>>>>() {}.getType()));
        for (Map<String, Object> style : t.styles)
            s.files.put("files/textvideo/style_" + num(style.get("id")) + ".png", picture(Integer.parseInt((String) style.get("color"), 16)));
        for (Map<String, Object> bgm : t.bgms)
            s.files.put("files/textvideo/bgm_" + num(bgm.get("id")) + ".wav", tone(num(bgm.get("freq")), num(bgm.get("seconds"))));
        s.route("chat/getVideoStyles", AppServer.Shape.CRYPTO, true, c -> t.styleList());
        s.route("chat/getVideoVoices", AppServer.Shape.CRYPTO, true, c -> t.voiceList());
        s.route("chat/getVideoBgms", AppServer.Shape.CRYPTO, true, c -> t.bgmList());
        s.route("chat/saveVideoInfo", AppServer.Shape.BODY, true, t::saveInfo);
        s.route("chat/saveVideoContentSections", AppServer.Shape.BODY, true, t::saveSections);
        s.route("chat/queryVideoInfoById", AppServer.Shape.BODY, true, c -> t.detail(t.mine(c)));
        s.route("chat/queryVideoList", AppServer.Shape.BODY, true, t::unfinished);
        s.route("chat/deleteVideoInfoById", AppServer.Shape.NO_BODY, true, c -> {
            Map<String, Object> v = t.mine(c);
            t.videos.remove(num(v.get("id")));
            synchronized (s.videos) {
                s.videos.removeIf(r -> num(r.get("moduleId")) == MODULE_TEXT_VIDEO && num(r.get("id")) == num(v.get("id")));
            }
            return null;
        });
        s.onMerge.add((visitor, account) -> {
            for (Map<String, Object> v : t.videos.values())
                if (((Number) v.get("userId")).longValue() == visitor.userId) v.put("userId", account.userId);
        });
    }

    private Map<String, Object> styleList() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> style : styles) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", num(style.get("id")));
            m.put("name", style.get("name"));
            m.put("imgUrl", styleImage(num(style.get("id"))));
            out.add(m);
        }
        return Collections.singletonMap("list", out);
    }

    private Map<String, Object> voiceList() {
        return Collections.singletonMap("list", voices);
    }

    private Map<String, Object> bgmList() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = 0; i < bgms.size(); i++) {
            Map<String, Object> bgm = bgms.get(i);
            int seconds = num(bgm.get("seconds"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", num(bgm.get("id")));
            m.put("name", bgm.get("name"));
            m.put("voiceUrl", s.url() + "files/textvideo/bgm_" + num(bgm.get("id")) + ".wav");
            m.put("duration", String.format("%02d:%02d", seconds / 60, seconds % 60));
            m.put("status", 1);
            m.put("sort", i + 1);
            out.add(m);
        }
        return Collections.singletonMap("list", out);
    }

    private Object saveInfo(AppServer.Call c) throws AppServer.Fail {
        int styleId = c.num("styleId", 0);
        if (styles.stream().noneMatch(st -> num(st.get("id")) == styleId)) throw new AppServer.Fail(0, "请选择画面风格");
        String voice = c.str("voiceName");
        if (voices.stream().noneMatch(vo -> vo.get("name").equals(voice))) throw new AppServer.Fail(0, "请选择配音");
        String musicUrl = c.str("musicUrl") == null ? "" : c.str("musicUrl");
        if (!musicUrl.isEmpty() && bgms.stream().noneMatch(b -> musicUrl.equals(s.url() + "files/textvideo/bgm_" + num(b.get("id")) + ".wav")))
            throw new AppServer.Fail(0, "背景音乐不存在");
        Map<String, Object> v = new ConcurrentHashMap<>();
        int id = nextId.getAndIncrement();
        v.put("id", id);
        v.put("userId", c.requireUser().userId);
        v.put("style", styleId);
        v.put("voice", voice);
        v.put("videoSize", c.str("videoSize") == null || c.str("videoSize").isEmpty() ? "9:16" : c.str("videoSize"));
        v.put("volume", c.num("voiceVolume", 50));
        v.put("speed", c.num("voiceSpeed", 50));
        v.put("isTrailerAndTitleSwtich", Boolean.parseBoolean(c.str("bgmSettings")));
        v.put("audioUrl", musicUrl);
        v.put("bgmVolume", c.num("musicVolume", 50));
        v.put("content", "");
        v.put("sections", new ArrayList<>());
        v.put("status", STATUS_UNFINISHED);
        v.put("startedAt", 0L);
        v.put("videoUrl", "");
        v.put("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        videos.put(id, v);
        return Collections.singletonMap("id", id);
    }

    /** Keeps the non-empty sections in their order and starts making the video. */
    private Object saveSections(AppServer.Call c) throws AppServer.Fail {
        Map<String, Object> v = mine(c);
        if (num(v.get("status")) == STATUS_DONE) throw new AppServer.Fail(0, "视频已生成");
        List<Map<String, Object>> sections = new ArrayList<>();
        Object given = c.params.get("sections");
        if (given instanceof List) for (Object o : (List<?>) given) {
            if (!(o instanceof Map)) continue;
            String text = String.valueOf(((Map<?, ?>) o).get("content") == null ? "" : ((Map<?, ?>) o).get("content")).trim();
            if (text.isEmpty()) continue;
            Map<String, Object> section = new LinkedHashMap<>();
            section.put("sort", num(((Map<?, ?>) o).get("sort")));
            section.put("content", text);
            sections.add(section);
        }
        if (sections.isEmpty()) throw new AppServer.Fail(0, "分镜内容不能为空");
        sections.sort((a, b) -> Integer.compare(num(a.get("sort")), num(b.get("sort"))));
        StringBuilder content = new StringBuilder();
        for (int i = 0; i < sections.size(); i++) {
            sections.get(i).put("sort", i + 1);
            content.append(i == 0 ? "" : "\n").append(sections.get(i).get("content"));
        }
        long startedAt = System.currentTimeMillis();
        v.put("sections", sections);
        v.put("content", content.toString());
        v.put("startedAt", startedAt);
        TIMER.schedule(() -> finish(v, startedAt), doneAfterMs, TimeUnit.MILLISECONDS);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", v.get("id"));
        out.put("count", sections.size());
        return out;
    }

    /** The job started at startedAt is done (unless the video was deleted or its sections saved again). */
    private void finish(Map<String, Object> v, long startedAt) {
        int id = num(v.get("id"));
        if (videos.get(id) != v || ((Number) v.get("startedAt")).longValue() != startedAt) return;
        String path = "files/textvideo/video_" + id + ".mp4";
        s.files.put(path, placeholderVideo());
        v.put("videoUrl", s.url() + path);
        v.put("status", STATUS_DONE);
        Map<String, Object> record = new ConcurrentHashMap<>();
        record.put("id", id);
        record.put("userId", v.get("userId"));
        record.put("moduleId", MODULE_TEXT_VIDEO);
        record.put("featureType", FEATURE_LONG_TEXT2VIDEO);
        String content = ((String) v.get("content")).replace('\n', ' ');
        record.put("title", content.length() > 12 ? content.substring(0, 12) : content);
        record.put("status", STATUS_DONE);
        record.put("imgUrl", styleImage(num(v.get("style"))));
        record.put("videoUrl", v.get("videoUrl"));
        record.put("videoSize", placeholderVideo().length);
        record.put("createDate", v.get("createDate"));
        s.videos.add(record);
    }

    /** The signed-in user's text video named by the "id" parameter. */
    private Map<String, Object> mine(AppServer.Call c) throws AppServer.Fail {
        Map<String, Object> v = videos.get(c.num("id", 0));
        if (v == null || ((Number) v.get("userId")).longValue() != c.requireUser().userId) throw new AppServer.Fail(0, "视频不存在");
        return v;
    }

    /** QueryVideoBean: the settings, the sections, and how far making it has come. */
    private Map<String, Object> detail(Map<String, Object> v) {
        Map<String, Object> m = item(v);
        m.put("videoUrl", v.get("videoUrl"));
        m.put("sections", v.get("sections"));
        return m;
    }

    /** QueryVideoListBean.Item. */
    private Map<String, Object> item(Map<String, Object> v) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : new String[]{"id", "content", "style", "voice", "volume", "speed", "audioUrl", "bgmVolume",
                "isTrailerAndTitleSwtich", "videoSize", "status", "createDate"}) m.put(k, v.get(k));
        long startedAt = ((Number) v.get("startedAt")).longValue();
        int progress = num(v.get("status")) == STATUS_DONE ? 100 : startedAt == 0 ? 0
                : (int) Math.min(99, (System.currentTimeMillis() - startedAt) * 100 / Math.max(doneAfterMs, 1));
        m.put("progress", progress);
        return m;
    }

    /** The user's unfinished text videos, newest first, paged. */
    private Object unfinished(AppServer.Call c) throws AppServer.Fail {
        long userId = c.requireUser().userId;
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> v : videos.values())
            if (((Number) v.get("userId")).longValue() == userId && num(v.get("status")) != STATUS_DONE) mine.add(v);
        mine.sort((a, b) -> Integer.compare(num(b.get("id")), num(a.get("id"))));
        int page = Math.max(c.num("page", 1), 1), pageSize = Math.max(c.num("pageSize", 10), 1);
        int from = Math.min(mine.size(), (page - 1) * pageSize);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> v : mine.subList(from, Math.min(mine.size(), from + pageSize))) list.add(item(v));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("list", list);
        out.put("total", mine.size());
        return out;
    }

    private String styleImage(int styleId) {
        return s.url() + "files/textvideo/style_" + styleId + ".png";
    }

    private static int num(Object o) {
        if (o instanceof Number) return ((Number) o).intValue();
        try {
            return o == null ? 0 : (int) Double.parseDouble(String.valueOf(o));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static byte[] placeholderVideo() {
        return new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1'};
    }

    private static byte[] picture(int rgb) {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 96; y++) for (int x = 0; x < 96; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** A WAV clip: seconds of a sine tone at freq Hz, 8 kHz 8-bit mono. */
    private static byte[] tone(int freq, int seconds) {
        int rate = 8000, n = rate * seconds;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes("RIFF".getBytes(StandardCharsets.US_ASCII));
        le(out, 36 + n, 4);
        out.writeBytes("WAVEfmt ".getBytes(StandardCharsets.US_ASCII));
        le(out, 16, 4);
        le(out, 1, 2);
        le(out, 1, 2);
        le(out, rate, 4);
        le(out, rate, 4);
        le(out, 1, 2);
        le(out, 8, 2);
        out.writeBytes("data".getBytes(StandardCharsets.US_ASCII));
        le(out, n, 4);
        for (int i = 0; i < n; i++) out.write(128 + (int) (40 * Math.sin(2 * Math.PI * freq * i / rate)));
        return out.toByteArray();
    }

    private static void le(ByteArrayOutputStream out, int value, int bytes) {
        for (int i = 0; i < bytes; i++) out.write((value >> (8 * i)) & 0xFF);
    }

    /** textvideo.json beside this class (stubs/appserver), from the source tree or the classpath. */
    private static String load(String name) {
        try {
            Path path = Paths.get("stubs/appserver/" + name);
            if (Files.exists(path)) return new String(Files.readAllBytes(path), StandardCharsets.UTF_8);
            try (InputStream in = TextVideoRoutes.class.getResourceAsStream(name)) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
