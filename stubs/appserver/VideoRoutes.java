// The video-generation routes of the server stand-in: parameter panels, template tags, the word
// check, prices, uploads (app uploads and the object-storage form upload of reference videos), user
// templates, random prompts, the generation jobs and the streamed text optimisation.
// Jobs and uploaded reference videos are kept in AppServer.videos (moduleId 3 and 4) for the records screens.
package appserver;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import javax.imageio.ImageIO;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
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
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Registers the video routes on an AppServer and answers them from a catalog.json and a words.json
 * loaded once at registration, so editing those files takes a restart. Paths beginning with
 * "files/" that the catalog names are served as generated solid-colour JPEGs, or as the
 * placeholder MP4 when the path ends in ".mp4". Uploads go into the in-memory s.files. Generation
 * requests are checked against the word list and charged to the user, either from a trial count or
 * from points. Each accepted job is added to s.videos as generating, and a daemon timer marks it
 * done after doneAfterMs. User templates are added to s.videos already done.
 */
final class VideoRoutes {
    /** A generation job reports done (status 1, placeholder video) this long after it was recorded. */
    static volatile long doneAfterMs = 3000;
    static final int MODULE_GENERATED = 3, MODULE_USER_TEMPLATE = 4;
    static final int STATUS_GENERATING = 0, STATUS_DONE = 1;

    private static final Gson GSON = new Gson();
    private static final Random RANDOM = new Random();
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "video-jobs");
        t.setDaemon(true);
        return t;
    });
    private static final Map<Integer, String> FEATURE_TITLES = new LinkedHashMap<>();
    /** Placeholder pictures by colour, drawn once. */
    private static final Map<Integer, byte[]> PICTURES = new ConcurrentHashMap<>();
    private static final int[] COLORS = {0x3A2F7A, 0x7A2F4E, 0x2F5E7A, 0x2F7A4A, 0x7A5E2F, 0x5E2F7A};
    private static final String[] LENS_LISTS = {"cameraMovementTypeList", "cameraAngleTypeList", "cameraShotSizeList",
            "cameraLightingStyleList", "visualStyleList"};

    static {
        FEATURE_TITLES.put(1, "文生视频");
        FEATURE_TITLES.put(2, "首尾帧视频");
        FEATURE_TITLES.put(3, "多图融合视频");
        FEATURE_TITLES.put(4, "动作模仿");
        FEATURE_TITLES.put(8, "图生视频");
        FEATURE_TITLES.put(10, "创意特效");
        FEATURE_TITLES.put(11, "AI短剧");
    }

    private VideoRoutes() {
    }

    static void register(AppServer s) {
        Map<String, Object> catalog = map(whole(load("catalog.json", new TypeToken<Map<String, Object>>() {}.getType())));
        List<String> words = load("words.json", new TypeToken<List<String>>() {}.getType());
        Map<String, String> uploadTokens = new ConcurrentHashMap<>();
        s.files.put("files/video/placeholder.mp4", placeholderVideo());
        s.files.put("files/video/placeholder.jpg", picture(0x3A2F7A));
        serveCatalogFiles(s, catalog);

        s.route("video/getMiniVideoBaseConfig", AppServer.Shape.CRYPTO, true, c -> {
            Map<String, Object> configs = map(catalog.get("videoConfigs"));
            Object config = configs.get(c.str("featureModuleType"));
            if (config == null) throw new AppServer.Fail(0, "暂无该功能的配置");
            Map<String, Object> data = new LinkedHashMap<>(map(config));
            Object lensLists = data.remove("lensLists");
            for (String lens : LENS_LISTS)
                data.put(lens, lensLists instanceof List && ((List<?>) lensLists).contains(lens) ? map(catalog.get("videoLens")).get(lens) : new ArrayList<>());
            data = map(resolve(s, data));
            data.put("FeatureModuleType", c.num("featureModuleType", 0));
            return Collections.singletonMap("data", data);
        });
        s.route("video/getModuleIdByTemplateId", AppServer.Shape.CRYPTO, true, c -> {
            Map<String, Object> template = byId(templates(catalog), c.num("id", 0));
            if (template == null) throw new AppServer.Fail(0, "模板不存在");
            Map<String, Object> module = moduleOf(catalog, template);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("featureModuleId", module == null ? 0 : num(module.get("id")));
            m.put("title", module == null ? "" : module.get("title"));
            return m;
        });
        s.route("video/listTemplateByFeatureModuleId", AppServer.Shape.CRYPTO, true, c -> {
            int moduleId = c.num("featureModuleId", 0);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> t : templates(catalog)) {
                Map<String, Object> module = moduleOf(catalog, t);
                if (module != null && num(module.get("id")) == moduleId) out.add(item(s, t));
            }
            return page(out, 1, Math.max(out.size(), 1));
        });
        s.route("video/listTemplateByFeatureType", AppServer.Shape.CRYPTO, true, c -> {
            int featureType = c.num("featureType", 0);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> t : templates(catalog))
                if (num(t.get("featureType")) == featureType) out.add(item(s, t));
            return page(out, c.num("page", 1), c.num("pageSize", 20));
        });
        s.route("video/listFeatureTagByModuleId", AppServer.Shape.CRYPTO, true, c -> {
            int moduleId = c.num("featureModuleId", 0);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> tag : list(catalog.get("tags")))
                if (num(tag.get("featureModuleId")) == moduleId) out.add(tag);
            return Collections.singletonMap("data", out);
        });
        s.route("video/listTemplateByTagId", AppServer.Shape.CRYPTO, true, c -> {
            int tagId = c.num("tagId", 0);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> t : templates(catalog))
                if (num(t.get("tagId")) == tagId) out.add(item(s, t));
            return page(out, c.num("page", 1), c.num("pageSize", 20));
        });
        s.route("video/getRandomTip", AppServer.Shape.CRYPTO, true, c -> {
            List<Map<String, Object>> tips = list(catalog.get("tips"));
            if (tips.isEmpty()) throw new AppServer.Fail(0, "暂无提示词");
            return Collections.singletonMap("data", tips.get(RANDOM.nextInt(tips.size())));
        });

        // The encrypted Result the app decrypts itself; a refusal lists the words in resultBody.data.
        s.route("text/checkWord", AppServer.Shape.DATA, true, c -> {
            List<String> hits = hits(words, c.str("content"));
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("resultCode", hits.isEmpty() ? 1 : 0);
            result.put("resultMsg", hits.isEmpty() ? "成功" : "内容包含敏感词");
            result.put("resultBody", hits.isEmpty() ? null : Collections.singletonMap("data", hits));
            return com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils.getInstance().encrypt(GSON.toJson(result));
        });
        s.route("video/getCreateVideoPoint", AppServer.Shape.CRYPTO, true, c ->
                Collections.singletonMap("cost", cost(c)));
        s.route("chat/getLimitCount", AppServer.Shape.BODY, true, c -> {
            AppServer.User u = c.requireUser();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("aiLimit", u.aiLimit);
            m.put("drawLimit", u.drawLimit);
            m.put("videoLimit", u.videoLimit);
            return m;
        });

        s.route("upload/uploadFile", AppServer.Shape.BODY, true, c -> {
            Part part = filePart(c);
            if (part == null || part.data.length == 0) throw new AppServer.Fail(0, "请选择要上传的文件");
            String path = "files/upload/" + UUID.randomUUID().toString().replace("-", "") + extension(part.filename, ".jpg");
            s.files.put(path, part.data);
            return Collections.singletonMap("fileUrl", s.url() + path);
        });
        s.route("upload/getToken", AppServer.Shape.CRYPTO, true, c -> {
            String token = UUID.randomUUID().toString().replace("-", "");
            uploadTokens.put(token, c.user.token);
            return Collections.singletonMap("token", token);
        });
        // The object-storage form upload (token, key, file) of VideoPickerHelper: answers {"key"} or {"error"}.
        s.route("upload/putFile", AppServer.Shape.BODY, false, c -> {
            Map<String, Part> parts = multipart(c);
            Part token = parts.get("token"), key = parts.get("key"), file = parts.get("file");
            // Upload tokens are held only in memory and are never removed. Any token issued since
            // registration passes this check, whichever user asked for it.
            if (token == null || !uploadTokens.containsKey(token.text())) return raw("error", "上传凭证无效");
            if (key == null || key.text().isEmpty() || file == null || file.data.length == 0) return raw("error", "缺少上传文件");
            s.files.put(key.text(), file.data);
            return raw("key", key.text());
        });
        s.route("userTemplate/addUserTemplate", AppServer.Shape.CRYPTO, true, c -> {
            String key = c.str("videoUrl");
            if (key == null || key.isEmpty()) throw new AppServer.Fail(0, "请先上传视频");
            String url = key.startsWith("http") ? key : s.url() + key;
            if (!key.startsWith("http") && !s.files.containsKey(key)) throw new AppServer.Fail(0, "视频不存在，请重新上传");
            int count = 1;
            synchronized (s.videos) {
                for (Map<String, Object> v : s.videos)
                    if (Long.valueOf(c.user.userId).equals(v.get("userId")) && num(v.get("moduleId")) == MODULE_USER_TEMPLATE) count++;
            }
            Map<String, Object> v = record(c.user, MODULE_USER_TEMPLATE, 4, "我的模板" + count);
            v.put("status", STATUS_DONE);
            v.put("videoUrl", url);
            v.put("imgUrl", s.url() + "files/video/placeholder.jpg");
            s.videos.add(v);
            return null;
        });
        s.route("userTemplate/listAvailableUserTemplate", AppServer.Shape.CRYPTO, true, c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            synchronized (s.videos) {
                for (Map<String, Object> v : s.videos) {
                    if (!Long.valueOf(c.user.userId).equals(v.get("userId")) || num(v.get("moduleId")) != MODULE_USER_TEMPLATE
                            || num(v.get("status")) != STATUS_DONE) continue;
                    Map<String, Object> t = new LinkedHashMap<>();
                    t.put("id", v.get("id"));
                    t.put("title", v.get("title"));
                    t.put("icon", v.get("imgUrl"));
                    t.put("coverUrl", v.get("imgUrl"));
                    t.put("videoUrl", v.get("videoUrl"));
                    t.put("referVideoUrl", v.get("videoUrl"));
                    t.put("featureType", 4);
                    t.put("status", 2); // a reviewed template: the only kind the imitation screen lets one pick
                    out.add(item(s, t));
                }
            }
            return page(out, c.num("page", 1), c.num("pageSize", 20));
        });

        s.route("video/generalVideoByText", AppServer.Shape.CRYPTO, true, c -> generate(s, c, words, 1));
        s.route("video/generalVideoByFirstLastImg", AppServer.Shape.CRYPTO, true, c -> generate(s, c, words, 2));
        s.route("video/generalVideoByMultipleImg", AppServer.Shape.CRYPTO, true, c -> generate(s, c, words, 3));
        s.route("video/generalVideoByCopyMovement", AppServer.Shape.CRYPTO, true, c -> generate(s, c, words, 4));
        s.route("video/generalVideoByFirstImg", AppServer.Shape.CRYPTO, true, c -> generate(s, c, words, 8));
        s.route("video/generalVideoBySpecialEffects", AppServer.Shape.CRYPTO, true, c -> generate(s, c, words, 10));
        s.route("video/generalVideoByShortDrama", AppServer.Shape.CRYPTO, true, c -> generate(s, c, words, 11));

        s.route("text/optimizeTip", AppServer.Shape.BODY, true, c -> optimize(c, words));
    }

    /** Checks the request, takes a free try (non-member) or the points (member) and records the job. */
    private static Object generate(AppServer s, AppServer.Call c, List<String> words, int featureType) throws AppServer.Fail {
        AppServer.User u = c.requireUser();
        String text = c.str("text") == null ? "" : c.str("text");
        List<String> imgs = strings(c.params.get("imgList")), videos = strings(c.params.get("videoList"));
        if (featureType != 4 && featureType != 10 && text.trim().isEmpty()) throw new AppServer.Fail(0, "请输入描述");
        int needImgs = featureType == 2 ? 2 : featureType == 1 || featureType == 11 ? 0 : 1;
        if (imgs.size() < needImgs || imgs.size() > 4) throw new AppServer.Fail(0, "请上传图片");
        if (featureType == 4 && videos.isEmpty()) throw new AppServer.Fail(0, "请选择参考视频");
        List<String> hits = hits(words, text);
        if (!hits.isEmpty()) throw new AppServer.Fail(0, "描述包含敏感词：" + String.join(", ", hits));
        int cost = cost(c);
        boolean free = u.status == 1;
        synchronized (u) {
            if (free) {
                if (u.videoLimit <= 0) throw new AppServer.Fail(0, "试用次数已用完，请开通会员");
                if (!"480p".equals(or(c.str("resolution"), "480p")) || c.num("duration", 5) > 5 || "true".equals(c.str("generateAudio")))
                    throw new AppServer.Fail(0, "该功能为会员专属服务，开通会员即可畅享使用");
                u.videoLimit--;
            } else {
                if (u.userPoint < cost) throw new AppServer.Fail(0, "积分不足");
                u.userPoint -= cost;
            }
        }
        Map<String, Object> job = record(u, MODULE_GENERATED, featureType, FEATURE_TITLES.get(featureType));
        job.put("type", or(c.str("type"), ""));
        job.put("params", new LinkedHashMap<>(c.params));
        job.put("cost", free ? 0 : cost);
        job.put("free", free);
        job.put("imgUrl", imgs.isEmpty() ? "" : imgs.get(0));
        s.videos.add(job);
        int id = num(job.get("id"));
        // No video is rendered here and no job ever ends in a failure state. After doneAfterMs
        // every job gets the same placeholder bytes under its own id and is set to STATUS_DONE.
        TIMER.schedule(() -> {
            s.files.put("files/video/" + id + ".mp4", placeholderVideo());
            job.put("videoUrl", s.url() + "files/video/" + id + ".mp4");
            job.put("videoSize", placeholderVideo().length);
            if (((String) job.get("imgUrl")).isEmpty()) job.put("imgUrl", s.url() + "files/video/placeholder.jpg");
            job.put("status", STATUS_DONE);
        }, doneAfterMs, TimeUnit.MILLISECONDS);
        return null;
    }

    /** Points for a request: per 5 s of video by type, times the resolution step, plus 5 with audio. */
    static int cost(AppServer.Call c) {
        String type = or(c.str("type"), "text");
        int base = type.equals("copyMovement") || type.equals("effects") ? 20 : type.equals("mutilImg") ? 15
                : type.equals("firstLastImg") ? 12 : 10;
        int seconds = Math.max(c.num("duration", 5), 5);
        String res = or(c.str("resolution"), "480p");
        int step = res.equals("1080p") ? 3 : res.equals("720p") ? 2 : 1;
        return base * ((seconds + 4) / 5) * step + ("true".equals(c.str("generateAudio")) ? 5 : 0);
    }

    /**
     * The optimised text as server-sent events (StreamTextBean: start, message pieces, end), built from
     * the input: its sentences tidied into a shot description with camera, light and quality notes.
     */
    private static Object optimize(AppServer.Call c, List<String> words) {
        StringBuilder events = new StringBuilder();
        String content = c.str("content") == null ? "" : c.str("content").trim();
        List<String> hits = hits(words, content);
        if (content.isEmpty() || !hits.isEmpty()) {
            Map<String, Object> err = new LinkedHashMap<>();
            err.put("resultCode", 0);
            err.put("resultMsg", content.isEmpty() ? "请输入需要优化的内容" : "内容包含敏感词");
            return new AppServer.Raw("text/event-stream", event(events, err).toString());
        }
        String subject = content.replaceAll("[\\s，。！？；、,.!?;]+$", "").replaceAll("\\s+", "，");
        // The optimised text is not written by a model. It is a fixed Chinese sentence template
        // with the trimmed input inserted as the subject, streamed as events of three characters
        // each.
        String text = "画面：" + subject + "。镜头由远及近缓慢推进，主体清晰居中。光线柔和自然，色彩层次丰富，细节真实，整体呈现电影级质感。";
        event(events, Collections.singletonMap("start", true));
        for (int i = 0; i < text.length(); i += 3)
            event(events, Collections.singletonMap("message", text.substring(i, Math.min(text.length(), i + 3))));
        Map<String, Object> end = new LinkedHashMap<>();
        end.put("end", true);
        end.put("message", "");
        event(events, end);
        return new AppServer.Raw("text/event-stream", events.toString());
    }

    private static StringBuilder event(StringBuilder out, Object data) {
        return out.append("data: ").append(GSON.toJson(data)).append("\n\n");
    }

    private static Map<String, Object> record(AppServer.User u, int moduleId, int featureType, String title) {
        Map<String, Object> v = new ConcurrentHashMap<>();
        v.put("id", NEXT_ID.getAndIncrement());
        v.put("userId", u.userId);
        v.put("moduleId", moduleId);
        v.put("featureType", featureType);
        v.put("title", title);
        v.put("status", STATUS_GENERATING);
        v.put("imgUrl", "");
        v.put("videoUrl", "");
        v.put("videoSize", 0);
        v.put("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        return v;
    }

    /** A template as CreativityIndexListDescBean.Item, every text field present. */
    private static Map<String, Object> item(AppServer s, Map<String, Object> t) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : new String[]{"title", "icon", "videoUrl", "tip", "referVideoUrl", "coverUrl"})
            m.put(k, t.get(k) == null ? "" : t.get(k));
        for (String k : new String[]{"id", "featureType", "state", "tagId", "joinNum", "status"})
            m.put(k, num(t.get(k)));
        m.put("imgs", t.get("imgs") == null ? new ArrayList<>() : t.get("imgs"));
        if (((String) m.get("coverUrl")).isEmpty()) m.put("coverUrl", m.get("icon"));
        return map(resolve(s, m));
    }

    private static Map<String, Object> page(List<Map<String, Object>> all, int page, int pageSize) {
        int from = Math.min(all.size(), Math.max(page - 1, 0) * Math.max(pageSize, 1));
        List<Map<String, Object>> records = new ArrayList<>(all.subList(from, Math.min(all.size(), from + Math.max(pageSize, 1))));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("records", records);
        data.put("total", all.size());
        data.put("size", pageSize);
        return Collections.singletonMap("data", data);
    }

    /** The feature module a template belongs to (its featureModuleId, else the module of its featureType). */
    private static Map<String, Object> moduleOf(Map<String, Object> catalog, Map<String, Object> template) {
        List<Map<String, Object>> features = list(catalog.get("features"));
        Map<String, Object> byModule = byId(features, num(template.get("featureModuleId")));
        if (byModule != null) return byModule;
        for (Map<String, Object> f : features) if (num(f.get("featureType")) == num(template.get("featureType"))) return f;
        return null;
    }

    /** A copy of the data with the server's own paths ("files/...") made into full addresses. */
    private static Object resolve(AppServer s, Object o) {
        if (o instanceof String && ((String) o).startsWith("files/")) return s.url() + o;
        if (o instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object x : (List<?>) o) out.add(resolve(s, x));
            return out;
        }
        if (o instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) out.put(String.valueOf(e.getKey()), resolve(s, e.getValue()));
            return out;
        }
        return o;
    }

    /** Serves every "files/..." path the catalog names that nobody serves yet: a picture, or the placeholder video. */
    private static void serveCatalogFiles(AppServer s, Object o) {
        if (o instanceof String && ((String) o).startsWith("files/")) {
            String path = (String) o;
            if (!s.files.containsKey(path))
                s.files.put(path, path.endsWith(".mp4") ? placeholderVideo() : picture(COLORS[(path.hashCode() & 0x7FFFFFFF) % COLORS.length]));
        } else if (o instanceof Iterable) {
            for (Object x : (Iterable<?>) o) serveCatalogFiles(s, x);
        } else if (o instanceof Map) {
            for (Object x : ((Map<?, ?>) o).values()) serveCatalogFiles(s, x);
        }
    }

    /** The feed templates and the tag templates (motion imitation, effects) of the catalog. */
    private static List<Map<String, Object>> templates(Map<String, Object> catalog) {
        List<Map<String, Object>> all = new ArrayList<>(list(catalog.get("templates")));
        all.addAll(list(catalog.get("tagTemplates")));
        return all;
    }

    private static List<String> hits(List<String> words, String text) {
        List<String> out = new ArrayList<>();
        String t = text == null ? "" : text.toLowerCase();
        // The check is plain substring containment against the lowercased text. A word in
        // words.json that contains uppercase letters can therefore never match.
        for (String w : words) if (t.contains(w)) out.add(w);
        return out;
    }

    private static Object raw(String key, String value) {
        return new AppServer.Raw("application/json; charset=utf-8", GSON.toJson(Collections.singletonMap(key, value)));
    }

    static final class Part {
        String filename;
        byte[] data;

        String text() {
            return new String(data, StandardCharsets.UTF_8).trim();
        }
    }

    private static Part filePart(AppServer.Call c) {
        for (Part p : multipart(c).values()) if (p.filename != null) return p;
        return null;
    }

    /** The parts of a multipart/form-data body by field name. */
    static Map<String, Part> multipart(AppServer.Call c) {
        Map<String, Part> parts = new LinkedHashMap<>();
        String type = c.contentType == null ? "" : c.contentType;
        int b = type.indexOf("boundary=");
        if (b < 0) return parts;
        String boundary = "--" + type.substring(b + 9).replace("\"", "").split(";")[0].trim();
        String body = new String(c.raw, StandardCharsets.ISO_8859_1);
        for (String chunk : body.split(java.util.regex.Pattern.quote(boundary))) {
            int head = chunk.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = chunk.substring(0, head);
            String content = chunk.substring(head + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) continue;
            Part p = new Part();
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            p.filename = file.find() ? new String(file.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8) : null;
            p.data = content.getBytes(StandardCharsets.ISO_8859_1);
            parts.put(name.group(1), p);
        }
        return parts;
    }

    private static String extension(String filename, String fallback) {
        int dot = filename == null ? -1 : filename.lastIndexOf('.');
        return dot < 0 ? fallback : filename.substring(dot);
    }

    /** A data file shipped beside this class (stubs/appserver), read from the source tree or the classpath. */
    private static <T> T load(String name, java.lang.reflect.Type type) {
        try {
            Path path = Paths.get("stubs/appserver/" + name);
            if (Files.exists(path)) {
                try (Reader r = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
                    return GSON.fromJson(r, type);
                }
            }
            try (Reader r = new InputStreamReader(VideoRoutes.class.getResourceAsStream(name), StandardCharsets.UTF_8)) {
                return GSON.fromJson(r, type);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A minimal MP4 header (an ftyp box), standing in for a generated video. */
    private static byte[] placeholderVideo() {
        // These 24 bytes are only an ftyp box and carry no media data, so a player receives a file
        // that has no frames to show.
        return new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1'};
    }

    private static byte[] picture(int rgb) {
        return PICTURES.computeIfAbsent(rgb, VideoRoutes::drawPicture);
    }

    private static byte[] drawPicture(int rgb) {
        BufferedImage img = new BufferedImage(180, 320, BufferedImage.TYPE_INT_RGB);
        // The size (180 by 320) and colour of each picture are fixed. The colour is picked from
        // COLORS by the hash of the path, so the picture has no relation to the file that path
        // names.
        for (int y = 0; y < 320; y++) for (int x = 0; x < 180; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "jpg", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** The data with Gson's whole doubles (7.0) turned back into integers. */
    private static Object whole(Object o) {
        if (o instanceof Double && (Double) o == Math.rint((Double) o)) return ((Double) o).intValue();
        if (o instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object x : (List<?>) o) out.add(whole(x));
            return out;
        }
        if (o instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) out.put(String.valueOf(e.getKey()), whole(e.getValue()));
            return out;
        }
        return o;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object o) {
        return o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<>();
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> list(Object o) {
        return o instanceof List ? (List<Map<String, Object>>) o : new ArrayList<>();
    }

    private static List<String> strings(Object o) {
        List<String> out = new ArrayList<>();
        if (o instanceof List) for (Object x : (List<?>) o) if (x != null && !String.valueOf(x).isEmpty()) out.add(String.valueOf(x));
        return out;
    }

    private static Map<String, Object> byId(List<Map<String, Object>> items, int id) {
        for (Map<String, Object> m : items) if (num(m.get("id")) == id) return m;
        return null;
    }

    private static int num(Object o) {
        if (o instanceof Number) return ((Number) o).intValue();
        try {
            return o == null ? 0 : (int) Double.parseDouble(String.valueOf(o));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String or(String s, String fallback) {
        return s == null || s.isEmpty() ? fallback : s;
    }
}
