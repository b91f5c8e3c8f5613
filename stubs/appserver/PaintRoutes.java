// AI painting on the stand-in server: the catalogs (paint types and their point costs, styles,
// example words, MJ style groups and sample prompts, paint cases) come from paint.json; a paint job
// takes a free try (non-member with tries left) or its type's points, is kept per user and runs to
// done with a placeholder picture; works are listed, deleted and cleared per type.
package appserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PaintRoutes {
    /** Paint types. */
    static final int WORD = 1, PICTURE = 2, MJ = 3, DALLE = 4;
    /** A job is done at its second status query, or this long after it was taken. */
    static final long DRAW_MS = 3000;
    static final byte[] PLACEHOLDER = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAEAAAABACAIAAAAlC+aJAAAATklEQVR42u3PQQkAAAgEsKtpFsNrBN/CYAWWrnktAgICAgICAgICAgICAgICAgICAgICAgICAgICAgICAgICAgICAgICAgICAgICAgKXBTRpMbQsasYRAAAAAElFTkSuQmCC");

    private static final Gson GSON = new Gson();

    /** A paint job; strength is image-to-image's similarity (0..1) as the app sent it. */
    public static class Job {
        public int id, kind, status = 1, polls, cost, dalleType;
        public long userId, created = System.currentTimeMillis();
        public String prompt = "", style = "", size = "", sourceImg = "", strength = "";
    }

    private final AppServer server;
    private final JsonObject catalog;
    private final List<Job> jobs;
    private final Map<Integer, String[]> descs = new ConcurrentHashMap<>();
    private int nextId = 1;

    private PaintRoutes(AppServer server, JsonObject catalog) {
        this.server = server;
        this.catalog = catalog;
        this.jobs = server.paintings;
        server.files.put("files/paint/placeholder.png", PLACEHOLDER);
    }

    static void register(AppServer s) {
        PaintRoutes p = new PaintRoutes(s, JsonParser.parseString(load("paint.json")).getAsJsonObject());
        s.route("chat/getDrawListConfig", AppServer.Shape.DATA, true, c -> sealed(list(p.catalog.get("drawList"))));
        s.route("chat/getIntegralConfig", AppServer.Shape.BODY, true, c -> list(p.catalog.get("points")));
        s.route("chat/getAiDrawStyles", AppServer.Shape.BODY, true, c -> list(p.catalog.get("wordStyles")));
        s.route("chat/getAiDrawHotWords", AppServer.Shape.BODY, true, c -> list(p.catalog.get("hotWords")));
        s.route("chat/getImgToImgStyles", AppServer.Shape.BODY, true, c -> list(p.catalog.get("imgStyles")));
        s.route("chat/getAiDrawWords", AppServer.Shape.BODY, true, c -> list(p.catalog.get("mjSamples")));
        s.route("chat/getDrawStyle", AppServer.Shape.BODY, true, c -> {
            JsonArray groups = new JsonArray();
            for (JsonElement g : p.catalog.getAsJsonArray("mjStyles")) {
                JsonObject o = g.getAsJsonObject().deepCopy();
                o.remove("children");
                groups.add(o);
            }
            return list(groups);
        });
        s.route("chat/getDrawStyleChild", AppServer.Shape.BODY, true, c -> {
            int styleId = c.num("styleId", 0);
            for (JsonElement g : p.catalog.getAsJsonArray("mjStyles")) {
                if (g.getAsJsonObject().get("id").getAsInt() == styleId) return list(g.getAsJsonObject().get("children"));
            }
            return list(new JsonArray());
        });

        s.route("chat/tencentAiDrawByPoint", AppServer.Shape.BODY, true, c ->
                p.take(c, WORD, c.str("content"), c.str("style"), c.str("resolution"), "", 0));
        s.route("chat/getTencentAiDrawInfo", AppServer.Shape.BODY, true, c -> p.bean(p.polled(c, WORD)));
        s.route("chat/verifyImg", AppServer.Shape.BODY, true, c -> {
            c.requireUser();
            VideoRoutes.Part img = VideoRoutes.multipart(c).get("fileUpload");
            if (img == null || img.data.length == 0) throw new AppServer.Fail(0, "上传失败");
            String name = "files/paint/upload-" + p.newId() + ".jpg";
            s.files.put(name, img.data);
            return Collections.singletonMap("sourceImg", s.url() + name);
        });
        s.route("chat/tencentImgToImg", AppServer.Shape.BODY, true, c -> {
            String source = c.str("sourceImg");
            if (source == null || source.isEmpty()) throw new AppServer.Fail(0, "请上传图片");
            return p.take(c, PICTURE, "", c.str("style"), c.str("resolution"), source, 0);
        });
        s.route("chat/getImgToImgInfo", AppServer.Shape.BODY, true, c -> p.bean(p.polled(c, PICTURE)));
        s.route("chat/aiDraw4ByPoint", AppServer.Shape.BODY, true, c ->
                p.take(c, MJ, c.str("prompt"), c.str("styleId"), c.str("resolution"), "", 0));
        s.route("chat/queryAiDraw4Info", AppServer.Shape.BODY, true, c -> p.bean(p.polled(c, MJ)));
        s.route("chat/aiDraw3ByPoint", AppServer.Shape.BODY, true, c -> {
            int type = c.num("type", 1);
            String size = type == 2 ? "1792:1024" : type == 3 ? "1024:1792" : "1024:1024";
            return p.take(c, DALLE, c.str("prompt"), "", size, "", type);
        });
        s.route("chat/queryAiDraw3Info", AppServer.Shape.BODY, true, c -> p.bean(p.polled(c, DALLE)));

        s.route("chat/getPicToArticleInfo", AppServer.Shape.BODY, true, c -> {
            String content = c.str("content");
            if (content == null || content.trim().isEmpty()) throw new AppServer.Fail(0, "请输入描述");
            int id = p.newId();
            p.descs.put(id, new String[]{String.valueOf(c.requireUser().userId), content.trim()});
            return p.desc(id, 1, "");
        });
        s.route("chat/getArticleInfoById", AppServer.Shape.BODY, true, c -> {
            int id = c.num("id", 0);
            String[] d = p.descs.get(id);
            if (d == null || !d[0].equals(String.valueOf(c.requireUser().userId))) throw new AppServer.Fail(0, "记录不存在");
            return p.desc(id, 3, d[1] + p.catalog.get("descSuffix").getAsString());
        });

        s.route("chat/getUserTencentAiDrawList", AppServer.Shape.BODY, true, c -> list(p.page(c, WORD)));
        s.route("chat/getUserTencentImgToImgList", AppServer.Shape.BODY, true, c -> list(p.page(c, PICTURE)));
        s.route("chat/getAiDraw4InfoPage", AppServer.Shape.DATA, true, c -> sealed(list(p.page(c, MJ))));
        s.route("chat/getAiDraw3InfoPage", AppServer.Shape.DATA, true, c -> sealed(list(p.page(c, DALLE))));
        s.route("chat/getAllImagesResultByUserId", AppServer.Shape.DATA, true, c -> {
            List<Object> records = new ArrayList<>();
            for (Job j : p.mine(c, 0)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", j.id);
                m.put("type", j.kind);
                m.put("status", j.status);
                m.put("size", j.kind == DALLE ? String.valueOf(j.dalleType) : j.size);
                m.put("img", p.img(j));
                records.add(m);
            }
            return sealed(Collections.singletonMap("records", pageOf(records, c)));
        });
        s.route("chat/deleteAIDrawRecord", AppServer.Shape.NO_BODY, true, c -> p.delete(c, WORD, true));
        s.route("chat/deleteAIDrawRecordAll", AppServer.Shape.NO_BODY, true, c -> p.delete(c, WORD, false));
        s.route("chat/deleteImgToImgRecord", AppServer.Shape.NO_BODY, true, c -> p.delete(c, PICTURE, true));
        s.route("chat/deleteImgToImgRecordAll", AppServer.Shape.NO_BODY, true, c -> p.delete(c, PICTURE, false));
        s.route("chat/deleteMjRecordById", AppServer.Shape.NO_BODY, true, c -> p.delete(c, MJ, true));
        s.route("chat/deleteMjRecordByUserId", AppServer.Shape.NO_BODY, true, c -> p.delete(c, MJ, false));
        s.route("chat/deleteChatDallRecordById", AppServer.Shape.NO_BODY, true, c -> p.delete(c, DALLE, true));
        s.route("chat/deleteChatDallRecordByUserId", AppServer.Shape.NO_BODY, true, c -> p.delete(c, DALLE, false));

        s.route("chat/getInspiralClassInfo", AppServer.Shape.DATA, true, c -> sealed(list(p.catalog.get("caseTypes"))));
        s.route("chat/getInspiralClassById", AppServer.Shape.DATA, true, c -> {
            int typeId = c.num("id", 0);
            List<Object> cases = new ArrayList<>();
            for (JsonElement e : p.catalog.getAsJsonArray("cases")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("typeId").getAsInt() != typeId) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", o.get("id").getAsInt());
                m.put("imgUrl", s.url() + "files/paint/placeholder.png");
                m.put("prompt", o.get("prompt").getAsString());
                m.put("style", o.get("style").getAsString());
                m.put("resolution", o.get("resolution").getAsString());
                cases.add(m);
            }
            return sealed(Collections.singletonMap("list", cases));
        });
    }

    private synchronized int newId() {
        return nextId++;
    }

    /** Takes a job: a non-member's free try first, else the type's points; refused without enough. */
    private int take(AppServer.Call c, int kind, String prompt, String style, String size, String sourceImg, int dalleType)
            throws AppServer.Fail {
        AppServer.User u = c.requireUser();
        if (kind != PICTURE && (prompt == null || prompt.trim().isEmpty())) throw new AppServer.Fail(0, "请输入图片的描述");
        if (size == null || size.isEmpty()) throw new AppServer.Fail(0, "请选择图片比例");
        Job j = new Job();
        synchronized (u) {
            if (u.status == 1 && u.drawLimit > 0) {
                u.drawLimit--;
            } else {
                int cost = cost(kind);
                if (u.userPoint < cost) throw new AppServer.Fail(0, "积分不足，请购买积分后再来绘画");
                u.userPoint -= cost;
                j.cost = cost;
            }
        }
        j.id = newId();
        j.kind = kind;
        j.userId = u.userId;
        j.prompt = prompt == null ? "" : prompt;
        j.style = style == null ? "" : style;
        j.size = size;
        j.sourceImg = sourceImg;
        if (kind == PICTURE) j.strength = c.str("strength");
        j.dalleType = dalleType;
        jobs.add(j);
        return j.id;
    }

    private int cost(int kind) {
        for (JsonElement e : catalog.getAsJsonArray("points")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("type").getAsInt() == kind && o.get("key").getAsString().isEmpty()) return o.get("point").getAsInt();
        }
        return 0;
    }

    /** The caller's job {id} of this kind, one step further on for this query. */
    private Job polled(AppServer.Call c, int kind) throws AppServer.Fail {
        long userId = c.requireUser().userId;
        int id = c.num("id", 0);
        synchronized (jobs) {
            for (Job j : jobs) {
                if (j.id == id && j.kind == kind && j.userId == userId) {
                    j.polls++;
                    return j;
                }
            }
        }
        throw new AppServer.Fail(0, "记录不存在");
    }

    /** The caller's jobs (of one kind, 0 for all), newest first. */
    private List<Job> mine(AppServer.Call c, int kind) throws AppServer.Fail {
        long userId = c.requireUser().userId;
        List<Job> out = new ArrayList<>();
        synchronized (jobs) {
            for (Job j : jobs) if (j.userId == userId && (kind == 0 || j.kind == kind)) out.add(0, j);
        }
        return out;
    }

    private List<Object> page(AppServer.Call c, int kind) throws AppServer.Fail {
        List<Object> beans = new ArrayList<>();
        for (Job j : mine(c, kind)) beans.add(bean(j));
        return pageOf(beans, c);
    }

    private static List<Object> pageOf(List<Object> all, AppServer.Call c) {
        int size = Math.max(1, c.num("pageSize", 20));
        int from = Math.max(0, (c.num("page", 1) - 1) * size);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private Object delete(AppServer.Call c, int kind, boolean one) throws AppServer.Fail {
        long userId = c.requireUser().userId;
        int id = c.num("id", 0);
        boolean removed = jobs.removeIf(j -> j.userId == userId && j.kind == kind && (!one || j.id == id));
        if (one && !removed) throw new AppServer.Fail(0, "记录不存在");
        return null;
    }

    private int status(Job j) {
        if (j.status != 3 && (j.polls >= 2 || System.currentTimeMillis() - j.created >= DRAW_MS)) j.status = 3;
        else if (j.status == 1 && j.polls >= 1) j.status = 2;
        return j.status;
    }

    private String img(Job j) {
        return status(j) == 3 ? server.url() + "files/paint/placeholder.png" : "";
    }

    /** The job in the shape its kind's bean reads. */
    private Map<String, Object> bean(Job j) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", j.id);
        m.put("status", status(j));
        String img = img(j);
        switch (j.kind) {
            case WORD:
            case PICTURE:
                m.put("imgUrl", img);
                m.put("content", j.prompt);
                m.put("style", j.style);
                m.put("resolution", j.size);
                m.put("taskId", "paint" + j.id);
                if (j.kind == PICTURE) m.put("sourceImg", j.sourceImg);
                break;
            case MJ:
                m.put("prompt", j.prompt);
                m.put("resolution", j.size);
                m.put("picOne", img);
                break;
            default:
                m.put("type", j.dalleType);
                m.put("prompt", j.prompt);
                m.put("url", img);
        }
        return m;
    }

    private Map<String, Object> desc(int id, int status, String content) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("status", status);
        m.put("content", content);
        return m;
    }

    private static Map<String, Object> list(Object items) {
        return Collections.singletonMap("list", items);
    }

    /** A DataResult<String> payload: the encrypted Result JSON the app decrypts. */
    private static String sealed(Object body) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("resultCode", 1);
        m.put("resultMsg", "成功");
        m.put("resultBody", body);
        return CryptoOffsiteUtils.getInstance().encrypt(GSON.toJson(m));
    }

    /** paint.json beside this class (stubs/appserver), from the source tree or the classpath. */
    private static String load(String name) {
        try {
            Path path = Paths.get("stubs/appserver/" + name);
            if (Files.exists(path)) return new String(Files.readAllBytes(path), StandardCharsets.UTF_8);
            try (InputStream in = PaintRoutes.class.getResourceAsStream(name)) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
