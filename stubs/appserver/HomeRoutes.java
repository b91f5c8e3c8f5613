// The home-screen routes of the server stand-in (issues 4 and 5): the feature / category / template catalog
// (catalog.json beside this class) with honest paging, joining a template, the user's points and counts, the
// update offer, the device risk check, the attribution reports (tf/) and the old home page's sample cases.
package appserver;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class HomeRoutes {
    private static final Gson GSON = new Gson();
    private static final Map<AppServer, HomeRoutes> BY_SERVER = Collections.synchronizedMap(new WeakHashMap<>());

    /** The newest version offered by app/getVersionInfo (versionCode, versionName, content, downloadUrl, force). */
    public final Map<String, Object> version;
    /** The catalog's templates; joinNum grows with video/joinCreation. */
    public final List<Map<String, Object>> templates;
    /** The bodies of tf/active and tf/retention reports, and of the risk checks, in arrival order. */
    public final List<Map<String, Object>> tfActive = Collections.synchronizedList(new ArrayList<>());
    public final List<Map<String, Object>> tfRetention = Collections.synchronizedList(new ArrayList<>());
    public final List<Map<String, Object>> riskChecks = Collections.synchronizedList(new ArrayList<>());

    private final Map<String, Object> catalog;

    private HomeRoutes(Map<String, Object> catalog) {
        this.catalog = catalog;
        this.version = map(catalog.get("version"));
        this.templates = list(catalog.get("templates"));
    }

    /** The home routes' state of a server. */
    public static HomeRoutes of(AppServer s) {
        return BY_SERVER.get(s);
    }

    static void register(AppServer s) {
        HomeRoutes h = new HomeRoutes(map(whole(load())));
        BY_SERVER.put(s, h);
        s.files.put("files/app/latest.apk", new byte[]{'P', 'K', 3, 4});

        s.route("app/checkDeviceNew", AppServer.Shape.BODY, true, c -> {
            h.riskChecks.add(c.params);
            boolean risk = "1".equals(c.str("emulator")) || "1".equals(c.str("openUsb"));
            return Collections.singletonMap("risk", risk);
        });
        s.route("tf/active", AppServer.Shape.NO_BODY, false, c -> {
            if (c.str("appId") == null) return tf(-1, "缺少appId");
            h.tfActive.add(c.params);
            return tf(0, "成功");
        });
        s.route("tf/retention", AppServer.Shape.NO_BODY, false, c -> {
            h.tfRetention.add(c.params);
            return tf(0, "成功");
        });
        s.route("app/getVersionInfo", AppServer.Shape.BODY, true, c -> resolve(s, h.version));

        s.route("video/getHomePageTopModules", AppServer.Shape.CRYPTO, true, c -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> f : h.features()) {
                if (!Boolean.TRUE.equals(f.get("top"))) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                for (String k : new String[]{"id", "title", "icon", "featureType", "hotFlag"}) m.put(k, f.get(k));
                out.add(m);
            }
            return data(resolve(s, out));
        });
        s.route("video/listCategory4template", AppServer.Shape.CRYPTO, true, c -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> cat : list(h.catalog.get("categories"))) if (num(cat.get("status")) == 1) out.add(cat);
            return data(resolve(s, out));
        });
        s.route("video/listTemplateByCategoryId", AppServer.Shape.CRYPTO, true, c -> {
            int categoryId = c.num("categoryId", 0), page = Math.max(c.num("page", 1), 1), size = Math.max(c.num("pageSize", 10), 1);
            List<Map<String, Object>> all = new ArrayList<>();
            for (Map<String, Object> t : h.templates) if (num(t.get("categoryId")) == categoryId && num(t.get("status")) == 1) all.add(t);
            List<Object> records = new ArrayList<>();
            for (Map<String, Object> t : all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size)))
                records.add(resolve(s, template(t)));
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("records", records);
            d.put("total", all.size());
            d.put("size", size);
            return data(d);
        });
        s.route("video/joinCreation", AppServer.Shape.CRYPTO, true, c -> {
            Map<String, Object> t = null;
            for (Map<String, Object> x : h.templates) if (num(x.get("id")) == c.num("id", 0)) t = x;
            if (t == null) throw new AppServer.Fail(0, "模板不存在");
            synchronized (t) {
                t.put("joinNum", num(t.get("joinNum")) + 1);
                return data(t.get("joinNum"));
            }
        });
        s.route("video/listAllFeatureModule", AppServer.Shape.CRYPTO, true, c -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> f : h.features()) {
                Map<String, Object> m = new LinkedHashMap<>();
                for (String k : new String[]{"featureType", "id", "orderNum", "status", "title", "icon", "createDate", "videoUrl"}) m.put(k, f.get(k));
                out.add(m);
            }
            return data(resolve(s, out));
        });

        s.route("chat/getUserPoint", AppServer.Shape.CRYPTO, true, c -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("userPoint", c.user.userPoint);
            m.put("imgCount", imageCount(s, c.user));
            m.put("videoCount", videoCount(s, c.user));
            return m;
        });
        s.route("video/countUserVideo", AppServer.Shape.CRYPTO, true, c -> data(videoCount(s, c.user)));
        s.route("chat/getVideoCases", AppServer.Shape.CRYPTO, true, c ->
                Collections.singletonMap("list", resolve(s, list(h.catalog.get("videoCases")))));
    }

    /** The features in their display order (orderNum), only those switched on. */
    private List<Map<String, Object>> features() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> f : list(catalog.get("features"))) if (num(f.get("status")) == 1) out.add(f);
        out.sort(Comparator.comparingLong(f -> num(f.get("orderNum"))));
        return out;
    }

    /** A template as CreativityIndexListDescBean.Item. */
    private static Map<String, Object> template(Map<String, Object> t) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : new String[]{"id", "title", "icon", "videoUrl", "featureType", "state", "imgs", "tip", "tagId", "joinNum", "status"})
            m.put(k, t.get(k));
        m.put("referVideoUrl", t.get("referVideoUrl") == null ? "" : t.get("referVideoUrl"));
        m.put("coverUrl", t.get("coverUrl") == null ? t.get("icon") : t.get("coverUrl"));
        return m;
    }

    /** The user's paintings of every kind (PaintRoutes' jobs). */
    private static int imageCount(AppServer s, AppServer.User u) {
        int n = 0;
        synchronized (s.paintings) {
            for (PaintRoutes.Job j : s.paintings) if (j.userId == u.userId) n++;
        }
        return n;
    }

    /** The user's generated videos (VideoRoutes' jobs). */
    private static int videoCount(AppServer s, AppServer.User u) {
        int n = 0;
        synchronized (s.videos) {
            for (Map<String, Object> v : s.videos)
                if (num(v.get("userId")) == u.userId && num(v.get("moduleId")) == VideoRoutes.MODULE_GENERATED) n++;
        }
        return n;
    }

    /** The answer of the tf/ reports (Result2: code 0 is success, -1 asks for a retry). */
    private static AppServer.Raw tf(int code, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", code == 0 ? Collections.emptyMap() : null);
        return new AppServer.Raw("application/json; charset=utf-8", GSON.toJson(m));
    }

    private static Map<String, Object> data(Object payload) {
        return Collections.singletonMap("data", payload);
    }

    /** A copy with the server's own paths ("files/...") made into full addresses. */
    private static Object resolve(AppServer s, Object o) {
        if (o instanceof String && ((String) o).startsWith("files/")) return s.url() + o;
        if (o instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object x : (List<?>) o) out.add(resolve(s, x));
            return out;
        }
        if (o instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            synchronized (o) {
                for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) out.put(String.valueOf(e.getKey()), resolve(s, e.getValue()));
            }
            return out;
        }
        return o;
    }

    /** catalog.json beside this class (stubs/appserver), from the source tree or the classpath. */
    private static Object load() {
        java.lang.reflect.Type type = new TypeToken<Map<String, Object>>() {}.getType();
        try {
            Path path = Paths.get("stubs/appserver/catalog.json");
            if (Files.exists(path)) {
                try (Reader r = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
                    return GSON.fromJson(r, type);
                }
            }
            try (Reader r = new InputStreamReader(HomeRoutes.class.getResourceAsStream("catalog.json"), StandardCharsets.UTF_8)) {
                return GSON.fromJson(r, type);
            }
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** Gson's whole-number doubles as ints, and every map and list a fresh mutable copy. */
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

    private static long num(Object o) {
        return o instanceof Number ? ((Number) o).longValue() : 0;
    }
}
