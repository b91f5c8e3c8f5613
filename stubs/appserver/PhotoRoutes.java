// The AI-portrait and face-swap routes of the server stand-in. Photos are checked on upload
// (an image file passes, anything else is refused) and kept per user; five of them make a digital avatar;
// a portrait job takes the template's points and is done, with a placeholder picture the server serves,
// the first time its result is asked for. Templates of both come from photo.json. A face swap takes the
// face-swap cost of paint.json's point table (type 6), and is kept in AppServer.videos (moduleId 2) for
// "my works", done (placeholder video) VideoRoutes.doneAfterMs after it was recorded.
package appserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import javax.imageio.ImageIO;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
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
import java.util.Arrays;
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

final class PhotoRoutes {
    static final int MODULE_FACE = 2, FEATURE_FACE = 5;
    /** Portrait jobs: 1 generating, 2 done (DoAigcImageCreateBean / PaintPhotoRecordBean). */
    static final int PORTRAIT_GENERATING = 1, PORTRAIT_DONE = 2;
    /** Face-swap records, as the records screens read them: 0 generating, 1 done. */
    static final int FACE_GENERATING = 0, FACE_DONE = 1;
    static final int PHOTOS_PER_AVATAR = 5;

    private static final AtomicInteger NEXT_ID = new AtomicInteger(200001);
    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "face-jobs");
        t.setDaemon(true);
        return t;
    });

    private final AppServer s;
    private final JsonObject catalog;
    private final int faceCost;
    /** Checked photos by id: id, userId, url. */
    private final Map<Integer, Map<String, Object>> photos = new ConcurrentHashMap<>();
    /** Digital avatars, oldest first: id, userId, imgUrl, imgs, createDate. */
    private final List<Map<String, Object>> avatars = Collections.synchronizedList(new ArrayList<>());
    /** Portrait jobs, oldest first: id, userId, templateId, title, status, picUrl, createDate. */
    private final List<Map<String, Object>> portraits = Collections.synchronizedList(new ArrayList<>());

    private PhotoRoutes(AppServer s, JsonObject catalog, int faceCost) {
        this.s = s;
        this.catalog = catalog;
        this.faceCost = faceCost;
    }

    static void register(AppServer s) {
        PhotoRoutes p = new PhotoRoutes(s, JsonParser.parseString(load("photo.json")).getAsJsonObject(), faceCost());
        p.serveCatalogFiles();
        s.route("chat/aigcVerifyImg", AppServer.Shape.BODY, true, p::verify);
        s.route("chat/doAigcImagesByPoint", AppServer.Shape.BODY, true, p::makeAvatar);
        s.route("chat/getModelRecord", AppServer.Shape.BODY, true, c -> list(p.mine(p.avatars, c.user)));
        s.route("chat/deleteModelRecord", AppServer.Shape.NO_BODY, true, c -> {
            Map<String, Object> a = p.find(p.avatars, c.user, c.num("id", 0));
            if (a == null) throw new AppServer.Fail(0, "数字分身不存在");
            p.avatars.remove(a);
            return null;
        });
        s.route("chat/getModelPic", AppServer.Shape.BODY, true, c -> list(p.items("photoTypes", 0)));
        s.route("chat/getModelPicChild", AppServer.Shape.BODY, true, c -> list(p.templates("photoTemplates", c.num("typeId", 0))));
        s.route("chat/doAigcImageCreateByPoint", AppServer.Shape.BODY, true, p::makePortrait);
        s.route("chat/getAigcImagesResult", AppServer.Shape.BODY, true, c -> {
            Map<String, Object> job = p.find(p.portraits, c.user, c.num("id", 0));
            if (job == null) throw new AppServer.Fail(0, "写真不存在");
            p.finish(job);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("id", job.get("id"));
            out.put("status", job.get("status"));
            out.put("picUrl", job.get("picUrl"));
            return out;
        });
        s.route("chat/getAigcImagesResultByUserId", AppServer.Shape.BODY, true, c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> job : p.mine(p.portraits, c.user)) {
                p.finish(job);
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", job.get("id"));
                item.put("templateId", String.valueOf(job.get("templateId")));
                item.put("title", job.get("title"));
                item.put("imgUrl", job.get("picUrl"));
                item.put("status", job.get("status"));
                item.put("createDate", job.get("createDate"));
                out.add(item);
            }
            return list(page(out, c.num("page", 1), c.num("pageSize", 20)));
        });
        s.route("chat/getFaceVideoFusionType", AppServer.Shape.BODY, true, c -> list(p.items("faceTypes", 0)));
        s.route("chat/getFaceVideoFusionTemplate", AppServer.Shape.BODY, true, c -> {
            List<Map<String, Object>> all = p.templates("faceTemplates", c.num("typeId", 0));
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("list", page(all, c.num("page", 1), c.num("pageSize", 20)));
            out.put("total", all.size());
            return out;
        });
        s.route("chat/faceFusionByPoint", AppServer.Shape.NO_BODY, true, p::faceFusion);
        s.route("chat/queryFaceFusion", AppServer.Shape.BODY, true, c -> {
            Map<String, Object> v = p.face(c.user, c.num("id", 0));
            if (v == null) throw new AppServer.Fail(0, "视频不存在");
            return v;
        });
        s.route("chat/queryFaceFusionList", AppServer.Shape.BODY, true, c -> {
            List<Map<String, Object>> mine = new ArrayList<>();
            synchronized (s.videos) {
                for (int i = s.videos.size() - 1; i >= 0; i--)
                    if (p.isFace(c.user, s.videos.get(i))) mine.add(s.videos.get(i));
            }
            return list(page(mine, c.num("page", 1), c.num("pageSize", 10)));
        });
        s.route("chat/deleteFaceFusion", AppServer.Shape.NO_BODY, true, c -> {
            List<Map<String, Object>> doomed = new ArrayList<>();
            for (String id : Arrays.asList(String.valueOf(c.str("ids")).split(","))) {
                if (id.trim().isEmpty() || id.trim().equals("null")) continue;
                Map<String, Object> v = p.face(c.user, (int) Double.parseDouble(id.trim()));
                if (v == null) throw new AppServer.Fail(0, "视频不存在或已删除");
                doomed.add(v);
            }
            if (doomed.isEmpty()) throw new AppServer.Fail(0, "请选择要删除的视频");
            s.videos.removeAll(doomed);
            return null;
        });
        s.onMerge.add((visitor, account) -> {
            for (Map<String, Object> m : p.photos.values()) p.move(m, visitor, account);
            synchronized (p.avatars) {
                for (Map<String, Object> m : p.avatars) p.move(m, visitor, account);
            }
            synchronized (p.portraits) {
                for (Map<String, Object> m : p.portraits) p.move(m, visitor, account);
            }
        });
    }

    /** The uploaded photo (part fileUpload): kept when it is an image, refused otherwise. */
    private Object verify(AppServer.Call c) throws AppServer.Fail {
        VideoRoutes.Part part = VideoRoutes.multipart(c).get("fileUpload");
        if (part == null || part.data.length == 0) throw new AppServer.Fail(0, "请上传照片");
        if (!isImage(part.data)) throw new AppServer.Fail(0, "照片检测不通过，请上传清晰的本人照片");
        int id = NEXT_ID.getAndIncrement();
        String path = "files/photo/upload-" + id + ".jpg";
        s.files.put(path, part.data);
        Map<String, Object> photo = new ConcurrentHashMap<>();
        photo.put("id", id);
        photo.put("userId", c.user.userId);
        photo.put("url", s.url() + path);
        photos.put(id, photo);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("personImgAddr", photo.get("url"));
        out.put("id", id);
        return out;
    }

    /** A digital avatar from the user's checked photos (imgIds, at least five). */
    private Object makeAvatar(AppServer.Call c) throws AppServer.Fail {
        Object ids = c.params.get("imgIds");
        List<String> imgs = new ArrayList<>();
        if (ids instanceof List) for (Object id : (List<?>) ids) {
            Map<String, Object> photo = photos.get(num(id));
            if (photo == null || !owns(c.user, photo)) throw new AppServer.Fail(0, "照片不存在，请重新上传");
            imgs.add(String.valueOf(photo.get("url")));
        }
        if (imgs.size() < PHOTOS_PER_AVATAR) throw new AppServer.Fail(0, "请上传足够的高清照片");
        Map<String, Object> avatar = new ConcurrentHashMap<>();
        avatar.put("id", NEXT_ID.getAndIncrement());
        avatar.put("userId", c.user.userId);
        avatar.put("imgUrl", imgs.get(0));
        avatar.put("imgs", imgs);
        avatar.put("createDate", now());
        avatars.add(avatar);
        return avatar;
    }

    /** A portrait in the template from the user's newest avatar, for the template's points. */
    private Object makePortrait(AppServer.Call c) throws AppServer.Fail {
        AppServer.User u = c.user;
        Map<String, Object> template = byId(templates("photoTemplates", 0), c.num("templateId", 0));
        if (template == null) throw new AppServer.Fail(0, "模板不存在");
        List<Map<String, Object>> mine = mine(avatars, u);
        if (mine.isEmpty()) throw new AppServer.Fail(0, "请先上传照片制作数字分身");
        int cost = num(template.get("point"));
        synchronized (u) {
            if (u.userPoint < cost) throw new AppServer.Fail(0, "积分不足");
            u.userPoint -= cost;
        }
        Map<String, Object> job = new ConcurrentHashMap<>();
        job.put("id", NEXT_ID.getAndIncrement());
        job.put("userId", u.userId);
        job.put("templateId", template.get("id"));
        job.put("title", template.get("title"));
        job.put("avatarId", mine.get(0).get("id"));
        job.put("status", PORTRAIT_GENERATING);
        job.put("createDate", now());
        portraits.add(job);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", job.get("id"));
        out.put("status", PORTRAIT_GENERATING);
        return out;
    }

    /** A generating portrait is done now, with a placeholder picture in the template's colour. */
    private void finish(Map<String, Object> job) {
        synchronized (job) {
            if (num(job.get("status")) != PORTRAIT_GENERATING) return;
            Map<String, Object> template = byId(items("photoTemplates", 0), num(job.get("templateId")));
            String path = "files/photo/portrait-" + job.get("id") + ".jpg";
            s.files.put(path, picture(template == null ? 0x806080 : Integer.parseInt(String.valueOf(template.get("color")), 16) ^ 0x202020));
            job.put("picUrl", s.url() + path);
            job.put("status", PORTRAIT_DONE);
        }
    }

    /** A face swap of the user's checked photo into the template video, for the face-swap points. */
    private Object faceFusion(AppServer.Call c) throws AppServer.Fail {
        AppServer.User u = c.user;
        Map<String, Object> template = byId(templates("faceTemplates", 0), c.num("templateId", 0));
        if (template == null) throw new AppServer.Fail(0, "模板不存在");
        Map<String, Object> photo = photos.get(c.num("imgId", 0));
        if (photo == null || !owns(u, photo)) throw new AppServer.Fail(0, "请上传人脸照片");
        synchronized (u) {
            if (u.userPoint < faceCost) throw new AppServer.Fail(0, "积分不足");
            u.userPoint -= faceCost;
        }
        Map<String, Object> v = new ConcurrentHashMap<>();
        int id = NEXT_ID.getAndIncrement();
        v.put("id", id);
        v.put("userId", u.userId);
        v.put("moduleId", MODULE_FACE);
        v.put("featureType", FEATURE_FACE);
        v.put("title", template.get("title"));
        v.put("status", FACE_GENERATING);
        v.put("imgUrl", template.get("imgUrl"));
        v.put("videoUrl", "");
        v.put("videoSize", 0);
        v.put("createDate", now());
        v.put("templateId", template.get("id"));
        v.put("faceUrl", photo.get("url"));
        v.put("cost", faceCost);
        s.videos.add(v);
        TIMER.schedule(() -> {
            s.files.put("files/face/" + id + ".mp4", placeholderVideo());
            v.put("videoUrl", s.url() + "files/face/" + id + ".mp4");
            v.put("videoSize", placeholderVideo().length);
            v.put("status", FACE_DONE);
        }, VideoRoutes.doneAfterMs, TimeUnit.MILLISECONDS);
        return null;
    }

    private boolean isFace(AppServer.User u, Map<String, Object> v) {
        return owns(u, v) && num(v.get("moduleId")) == MODULE_FACE;
    }

    private Map<String, Object> face(AppServer.User u, int id) {
        synchronized (s.videos) {
            for (Map<String, Object> v : s.videos) if (isFace(u, v) && num(v.get("id")) == id) return v;
        }
        return null;
    }

    /** The catalog items of a list (typeId 0: all), every one as a fresh map with whole numbers. */
    private List<Map<String, Object>> items(String name, int typeId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : catalog.getAsJsonArray(name)) {
            JsonObject o = e.getAsJsonObject();
            if (typeId != 0 && o.get("typeId").getAsInt() != typeId) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> f : o.entrySet()) {
                JsonElement v = f.getValue();
                m.put(f.getKey(), v.getAsJsonPrimitive().isNumber() ? (Object) v.getAsNumber().intValue() : v.getAsString());
            }
            out.add(m);
        }
        return out;
    }

    /** Templates with their served picture (and video for face swap) addresses. */
    private List<Map<String, Object>> templates(String name, int typeId) {
        List<Map<String, Object>> out = items(name, typeId);
        for (Map<String, Object> t : out) {
            t.put("imgUrl", s.url() + coverPath(name, t));
            if (name.equals("faceTemplates")) t.put("videoUrl", s.url() + "files/face/template-" + t.get("id") + ".mp4");
            t.remove("color");
        }
        return out;
    }

    private static String coverPath(String name, Map<String, Object> t) {
        return (name.equals("faceTemplates") ? "files/face/cover-" : "files/photo/template-") + t.get("id") + ".jpg";
    }

    private void serveCatalogFiles() {
        for (String name : new String[]{"photoTemplates", "faceTemplates"}) {
            for (Map<String, Object> t : items(name, 0)) {
                s.files.put(coverPath(name, t), picture(Integer.parseInt(String.valueOf(t.get("color")), 16)));
                if (name.equals("faceTemplates")) s.files.put("files/face/template-" + t.get("id") + ".mp4", placeholderVideo());
            }
        }
    }

    /** The user's entries of a list, newest first. */
    private List<Map<String, Object>> mine(List<Map<String, Object>> all, AppServer.User u) {
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (all) {
            for (int i = all.size() - 1; i >= 0; i--) if (owns(u, all.get(i))) out.add(all.get(i));
        }
        return out;
    }

    private Map<String, Object> find(List<Map<String, Object>> all, AppServer.User u, int id) {
        for (Map<String, Object> m : mine(all, u)) if (num(m.get("id")) == id) return m;
        return null;
    }

    private void move(Map<String, Object> m, AppServer.User from, AppServer.User to) {
        if (owns(from, m)) m.put("userId", to.userId);
    }

    private static boolean owns(AppServer.User u, Map<String, Object> m) {
        return u != null && String.valueOf(u.userId).equals(String.valueOf(m.get("userId")));
    }

    /** An image file (JPEG, PNG, GIF, BMP, WebP), by its signature or by decoding it. */
    static boolean isImage(byte[] data) {
        if (data.length > 12 && new String(data, 0, 4, StandardCharsets.ISO_8859_1).equals("RIFF")
                && new String(data, 8, 4, StandardCharsets.ISO_8859_1).equals("WEBP")) return true;
        try {
            return ImageIO.read(new ByteArrayInputStream(data)) != null;
        } catch (IOException e) {
            return false;
        }
    }

    /** The face-swap cost: type 6 of paint.json's point table, the one the screen shows. */
    private static int faceCost() {
        for (JsonElement e : JsonParser.parseString(load("paint.json")).getAsJsonObject().getAsJsonArray("points")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("type").getAsInt() == 6 && o.get("key").getAsString().isEmpty()) return o.get("point").getAsInt();
        }
        throw new IllegalStateException("paint.json has no face-swap cost (type 6)");
    }

    static Map<String, Object> list(Object items) {
        return Collections.singletonMap("list", items);
    }

    static List<Map<String, Object>> page(List<Map<String, Object>> all, int page, int pageSize) {
        int size = Math.max(pageSize, 1), from = Math.min(all.size(), (Math.max(page, 1) - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static Map<String, Object> byId(List<Map<String, Object>> items, int id) {
        for (Map<String, Object> m : items) if (num(m.get("id")) == id) return m;
        return null;
    }

    static int num(Object o) {
        if (o instanceof Number) return ((Number) o).intValue();
        try {
            return o == null ? 0 : (int) Double.parseDouble(String.valueOf(o));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** A minimal MP4 header (an ftyp box), standing in for a video. */
    private static byte[] placeholderVideo() {
        return new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1'};
    }

    private static byte[] picture(int rgb) {
        BufferedImage img = new BufferedImage(180, 240, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 240; y++) for (int x = 0; x < 180; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "jpg", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** A data file beside this class (stubs/appserver), from the source tree or the classpath. */
    static String load(String name) {
        try {
            Path path = Paths.get("stubs/appserver/" + name);
            if (Files.exists(path)) return new String(Files.readAllBytes(path), StandardCharsets.UTF_8);
            try (InputStream in = PhotoRoutes.class.getResourceAsStream(name)) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
