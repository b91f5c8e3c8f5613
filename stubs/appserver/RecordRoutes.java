// The "my works" routes of the server stand-in: the record modules, the signed-in user's own records
// of a module (newest first, paged), the download address, delete and rename. Records live in AppServer.videos
// (moduleId 1 long-text, 2 face swap, 3 generated, 4 own templates); VideoRoutes and the other areas add them.
// A generation job is status 0 (generating) until VideoRoutes' timer marks it 1 (done), doneAfterMs (3 s) after it was recorded.
package appserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class RecordRoutes {
    /** The tabs of the records screen, in order: {id, title}. */
    static final Object[][] MODULES = {{3, "AI视频"}, {4, "我的模板"}, {2, "视频换脸"}, {1, "推文视频"}};
    static final int MODULE_GENERATED = 3, STATUS_DONE = 1;

    private RecordRoutes() {
    }

    static void register(AppServer s) {
        s.route("video/getMyVideoModules", AppServer.Shape.CRYPTO, true, c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Object[] m : MODULES) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", m[0]);
                item.put("title", m[1]);
                out.add(item);
            }
            return Collections.singletonMap("data", out);
        });
        s.route("video/listMyVideoByModuleId", AppServer.Shape.CRYPTO, true, c -> {
            List<Map<String, Object>> mine = new ArrayList<>();
            synchronized (s.videos) {
                for (int i = s.videos.size() - 1; i >= 0; i--) {
                    Map<String, Object> v = s.videos.get(i);
                    if (owns(c.user, v) && num(v.get("moduleId")) == c.num("moduleId", 0)) mine.add(view(v));
                }
            }
            int page = Math.max(c.num("page", 1), 1), pageSize = Math.max(c.num("pageSize", 10), 1);
            int from = Math.min(mine.size(), (page - 1) * pageSize);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("records", new ArrayList<>(mine.subList(from, Math.min(mine.size(), from + pageSize))));
            data.put("total", mine.size());
            data.put("size", pageSize);
            return Collections.singletonMap("data", data);
        });
        s.route("video/getMiniVideoDownloadUrl", AppServer.Shape.CRYPTO, true, c -> {
            Map<String, Object> v = find(s, c.user, MODULE_GENERATED, c.num("id", 0));
            if (v == null) throw new AppServer.Fail(0, "视频不存在");
            if (num(v.get("status")) != STATUS_DONE) throw new AppServer.Fail(0, "视频正在制作中，请稍后再试");
            return Collections.singletonMap("url", v.get("videoUrl"));
        });
        s.route("video/deleteVideo", AppServer.Shape.CRYPTO, true, c -> delete(s, c, c.num("moduleId", 0)));
        s.route("video/deleteMiniVideoByIds", AppServer.Shape.CRYPTO, true, c -> delete(s, c, MODULE_GENERATED));
        s.route("video/modifyVideoTitle", AppServer.Shape.CRYPTO, true, c -> {
            String title = c.str("title") == null ? "" : c.str("title").trim();
            if (title.isEmpty()) throw new AppServer.Fail(0, "请输入要修改的标题名称");
            Map<String, Object> v = find(s, c.user, c.num("moduleId", 0), c.num("id", 0));
            if (v == null) throw new AppServer.Fail(0, "视频不存在");
            v.put("title", title);
            return null;
        });
        // A visitor's records go with the rest of the visitor account when it is merged into an account.
        s.onMerge.add((visitor, account) -> {
            synchronized (s.videos) {
                for (Map<String, Object> v : s.videos) if (owns(visitor, v)) v.put("userId", account.userId);
            }
        });
    }

    /** Deletes the comma-separated ids of the module, all or none: each must be one of the user's records there. */
    private static Object delete(AppServer s, AppServer.Call c, int moduleId) throws AppServer.Fail {
        String ids = c.str("ids") == null ? "" : c.str("ids");
        List<Map<String, Object>> doomed = new ArrayList<>();
        for (String id : Arrays.asList(ids.split(","))) {
            if (id.trim().isEmpty()) continue;
            Map<String, Object> v = find(s, c.user, moduleId, num(id.trim()));
            if (v == null) throw new AppServer.Fail(0, "视频不存在或已删除");
            doomed.add(v);
        }
        if (doomed.isEmpty()) throw new AppServer.Fail(0, "请选择要删除的视频");
        s.videos.removeAll(doomed);
        return null;
    }

    private static Map<String, Object> find(AppServer s, AppServer.User u, int moduleId, int id) {
        synchronized (s.videos) {
            for (Map<String, Object> v : s.videos)
                if (owns(u, v) && num(v.get("moduleId")) == moduleId && num(v.get("id")) == id) return v;
        }
        return null;
    }

    private static boolean owns(AppServer.User u, Map<String, Object> v) {
        return u != null && v.get("userId") instanceof Number && ((Number) v.get("userId")).longValue() == u.userId;
    }

    /** A record as CreativityRecordListDescBean.Item, every text field present. */
    private static Map<String, Object> view(Map<String, Object> v) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : new String[]{"id", "userId", "status", "videoSize", "featureType"}) m.put(k, num(v.get(k)));
        for (String k : new String[]{"imgUrl", "videoUrl", "createDate", "title"})
            m.put(k, v.get(k) == null ? "" : String.valueOf(v.get(k)));
        return m;
    }

    private static int num(Object o) {
        if (o instanceof Number) return ((Number) o).intValue();
        try {
            return o == null ? 0 : (int) Double.parseDouble(String.valueOf(o));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
