// Stand-in for the app's backend (not available here): a small server on 127.0.0.1 that speaks the
// app's own encoding (CryptoOffsiteUtils request bodies, BodyResult / DataResult / CryptoBean answers),
// keeps its state in memory and computes every answer from the request. Run by the tests and `Start`.
package appserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils;
import com.sw.basiclib.http.BaseHttpConfig;
import com.sw.textvideo.http.HttpConstant;
import com.sw.textvideo.http.RetrofitAigcUtils;
import com.sw.textvideo.http.RetrofitUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class AppServer {
    /** How a route wraps its payload, after the type its Retrofit method declares. */
    public enum Shape { BODY, DATA, CRYPTO, NO_BODY }

    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** A refusal: answered with this resultCode and message in the route's shape. */
    public static class Fail extends Exception {
        public final int code;

        public Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A route's answer sent unwrapped, as it is (server-sent events, a storage service's own JSON). */
    public static class Raw {
        public final String contentType;
        public final String body;

        public Raw(String contentType, String body) {
            this.contentType = contentType;
            this.body = body;
        }
    }

    /** One request: path, headers, the decoded parameters and the signed-in user (if the token is valid). */
    public static class Call {
        public String path;
        public String token;
        public Map<String, String> headers = new HashMap<>();
        public Map<String, Object> params = new HashMap<>();
        public byte[] raw;
        public String contentType;
        public User user;
        Raw rawAnswer;

        public String str(String key) {
            Object v = params.get(key);
            if (v instanceof Double && (Double) v == Math.floor((Double) v)) return String.valueOf(((Double) v).longValue());
            return v == null ? null : String.valueOf(v);
        }

        public int num(String key, int fallback) {
            String v = str(key);
            return v == null || v.isEmpty() ? fallback : (int) Double.parseDouble(v);
        }

        public User requireUser() throws Fail {
            if (user == null) throw new Fail(TOKEN_INVALID, "token失效");
            return user;
        }
    }

    public static class User {
        public long userId;
        public String token;
        public String wxId;
        public String name;
        public String imgUrl;
        public String appId;
        public int type;
        public int status = 1;
        public String outDate = "";
        public int userPoint;
        public int videoLimit;
        public int drawLimit;
        public int aiLimit;
        public String phoneToken = "";
        public Map<String, Object> guide;
        /** The channel of the last sign-in; praised: the store-review reward was given. */
        public String channel = "";
        public boolean praised;

        Map<String, Object> loginBean() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("userId", userId);
            m.put("wxId", wxId);
            m.put("name", name);
            m.put("imgUrl", imgUrl);
            m.put("appId", appId);
            m.put("type", type);
            m.put("status", status);
            m.put("outDate", outDate);
            m.put("token", token);
            m.put("phoneToken", phoneToken);
            m.put("userPoint", userPoint);
            m.put("videoLimit", videoLimit);
            m.put("drawLimit", drawLimit);
            m.put("aiLimit", aiLimit);
            return m;
        }
    }

    public static final int TOKEN_INVALID = 1001;
    /** What a new account starts with. */
    public static final int START_POINTS = 0, START_VIDEO_LIMIT = 1, START_DRAW_LIMIT = 1, START_AI_LIMIT = 3;

    private static final Gson GSON = new Gson();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Shape> shapes = new HashMap<>();
    private final Map<String, Boolean> open = new HashMap<>();
    public final Map<String, User> usersByToken = new ConcurrentHashMap<>();
    /** Accounts by "type:wxId" (type 3: the device id). */
    public final Map<String, User> accounts = new ConcurrentHashMap<>();
    public final List<String> log = Collections.synchronizedList(new ArrayList<>());
    public final List<Map<String, Object>> backupLogs = Collections.synchronizedList(new ArrayList<>());
    /** The SMS code sent to each phone number (chat/sendCaptcha), until a login uses it. */
    public final Map<String, String> captchas = new ConcurrentHashMap<>();
    /** Feedback (chat/submitReport): userId, content, contact, imgIds. */
    public final List<Map<String, Object>> reports = Collections.synchronizedList(new ArrayList<>());
    /** Channels whose app is listed in a store (chat/chatCheckStore), as AppStoreHelper lists them. */
    public final java.util.Set<String> storeChannels = ConcurrentHashMap.newKeySet();
    /** Files served as they are, by path (e.g. "static/customer.jpg"). */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** The users' videos: generation jobs (moduleId 3) and uploaded reference videos (moduleId 4), see VideoRoutes. */
    public final List<Map<String, Object>> videos = Collections.synchronizedList(new ArrayList<>());
    /** Called with (visitor, account) when a sign-in merges a visitor account into an existing account. */
    public final List<java.util.function.BiConsumer<User, User>> onMerge = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** The users' paint jobs of every kind (PaintRoutes); a deleted one is removed. */
    public final List<PaintRoutes.Job> paintings = Collections.synchronizedList(new ArrayList<>());
    /** WeChat / Alipay orders by prepayId / orderId (VipRoutes): payId, userId, kind, productId, money, paid, applied. */
    public final Map<String, Map<String, Object>> orders = new ConcurrentHashMap<>();
    /** Every change of a user's points a request made, oldest first: id, userId, route, point (the change), userPoint (after), createDate. */
    public final List<Map<String, Object>> pointChanges = Collections.synchronizedList(new ArrayList<>());
    private long nextUserId = 10001;
    private HttpServer http;

    public AppServer() {
        route("chat/getChatConfig", Shape.DATA, false, c -> {
            Map<String, Object> config = new LinkedHashMap<>();
            config.put("isOpen", false);
            config.put("isShowAlipay", true);
            config.put("isShowWechat", true);
            config.put("isShowSpeech", false);
            config.put("customerPhone", "400-000-0000");
            config.put("listCount", 10);
            return config;
        });
        route("chat/submitBackupLog", Shape.NO_BODY, false, c -> {
            backupLogs.add(c.params);
            return null;
        });
        route("chat/loginByPoint", Shape.BODY, false, this::login);
        route("chat/upChatGuide", Shape.NO_BODY, true, c -> {
            c.requireUser().guide = new HashMap<>(c.params);
            return null;
        });
        Collections.addAll(storeChannels, "vivo", "huawei", "qq", "xiaomi", "wandoujia", "baidu", "360", "oppo", "samsung", "meizu");
        AccountRoutes.register(this);
        VideoRoutes.register(this);
        RecordRoutes.register(this);
        PaintRoutes.register(this);
        TextVideoRoutes.register(this);
        HomeRoutes.register(this);
        PhotoRoutes.register(this);
        VipRoutes.register(this);
    }

    /** Adds or replaces a route; an open route answers without a valid token. */
    public final void route(String path, Shape shape, boolean needsToken, Handler handler) {
        routes.put(path, handler);
        shapes.put(path, shape);
        open.put(path, !needsToken);
    }

    public AppServer start() throws IOException {
        return start(0);
    }

    /** Listens on the given port of 127.0.0.1 (0: any free one). */
    public AppServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    public void stop() {
        if (http != null) http.stop(0);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Points every base URL of the app at this server and rebuilds the Retrofit clients. */
    public AppServer pointAppHere() {
        HttpConstant.INSTANCE.setBASE_URL(url());
        HttpConstant.INSTANCE.setBASE_URL_STREAM(url());
        HttpConstant.INSTANCE.setBASE_URL_AIGC(url());
        BaseHttpConfig.BASE_URL = url();
        BaseHttpConfig.BASE_URL_AIGC = url();
        RetrofitUtils.INSTANCE.updateRetrofit();
        RetrofitAigcUtils.INSTANCE.updateRetrofit();
        return this;
    }

    public User userByToken(String token) {
        return token == null ? null : usersByToken.get(token);
    }

    /** Makes the user's current token invalid, as an expired session is. */
    public void expire(User user) {
        usersByToken.remove(user.token);
    }

    private Object login(Call c) throws Fail {
        int type = c.num("type", 3);
        String wxId = c.str("wxId");
        if (wxId == null || wxId.isEmpty()) throw new Fail(0, "登录信息不完整");
        String key = type + ":" + wxId;
        User user = accounts.get(key);
        boolean byCode = type == 5 && !"token".equals(c.str("phoneType"));
        if (byCode) {
            String code = c.str("code");
            if (code == null || !code.equals(captchas.get(wxId))) throw new Fail(0, "验证码错误");
            captchas.remove(wxId);
        } else if (type == 5 && (user == null || user.phoneToken.isEmpty() || !user.phoneToken.equals(c.str("phoneToken")))) {
            throw new Fail(0, "登录已失效，请重新登录");
        }
        User visitor = type == 3 ? null : byId(c.str("visitorId"));
        if (visitor != null && visitor.type != 3) visitor = null;
        if (user == null) {
            user = visitor != null ? visitor : newUser();
            if (user == visitor) accounts.values().remove(visitor);
            user.type = type;
            user.wxId = wxId;
            accounts.put(key, user);
        } else if (visitor != null && visitor != user) {
            merge(visitor, user);
        }
        if (byCode) user.phoneToken = UUID.randomUUID().toString().replace("-", "");
        user.channel = c.str("channel") == null ? "" : c.str("channel");
        user.name = c.str("name");
        user.imgUrl = c.str("imgUrl");
        user.appId = c.str("appId");
        if (user.token != null) usersByToken.remove(user.token);
        user.token = UUID.randomUUID().toString().replace("-", "");
        usersByToken.put(user.token, user);
        return user.loginBean();
    }

    /** The visitor's points and membership go to the account; the visitor account and its session end. */
    private void merge(User visitor, User account) {
        account.userPoint += visitor.userPoint;
        if (visitor.status > account.status) {
            account.status = visitor.status;
            account.outDate = visitor.outDate;
        }
        accounts.values().remove(visitor);
        if (visitor.token != null) usersByToken.remove(visitor.token);
        for (java.util.function.BiConsumer<User, User> l : onMerge) l.accept(visitor, account);
    }

    private User newUser() {
        User user = new User();
        synchronized (this) {
            user.userId = nextUserId++;
        }
        user.userPoint = START_POINTS;
        user.videoLimit = START_VIDEO_LIMIT;
        user.drawLimit = START_DRAW_LIMIT;
        user.aiLimit = START_AI_LIMIT;
        return user;
    }

    private User byId(String userId) {
        if (userId == null) return null;
        for (User u : accounts.values()) if (String.valueOf(u.userId).equals(userId)) return u;
        return null;
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        String route = null;
        for (String r : routes.keySet()) if (path.equals(r) || path.endsWith("/" + r)) route = r;
        byte[] answer;
        int status = 200;
        String type = "application/json; charset=utf-8";
        String file = null;
        for (String f : files.keySet()) if (path.equals(f) || path.endsWith("/" + f)) file = f;
        if (file != null) {
            answer = files.get(file);
            log.add(file);
            ex.getResponseHeaders().set("Content-Type", file.endsWith(".png") ? "image/png" : file.endsWith(".mp4") ? "video/mp4" : "image/jpeg");
            ex.sendResponseHeaders(200, answer.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(answer);
            }
            return;
        } else if (route == null) {
            status = 404;
            answer = "{}".getBytes(StandardCharsets.UTF_8);
        } else {
            Call call = new Call();
            call.path = route;
            call.token = ex.getRequestHeaders().getFirst("token");
            ex.getRequestHeaders().forEach((k, v) -> call.headers.put(k.toLowerCase(), v.get(0)));
            call.contentType = ex.getRequestHeaders().getFirst("Content-Type");
            call.raw = readAll(ex.getRequestBody());
            call.params = decode(call.raw, call.contentType);
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) for (String kv : query.split("&")) {
                String[] p = kv.split("=", 2);
                call.params.put(p[0], p.length > 1 ? java.net.URLDecoder.decode(p[1], "UTF-8") : "");
            }
            call.user = userByToken(call.token);
            log.add(route);
            answer = respond(route, call).getBytes(StandardCharsets.UTF_8);
            if (call.rawAnswer != null) type = call.rawAnswer.contentType;
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, answer.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(answer);
        }
    }

    private String respond(String route, Call call) {
        Shape shape = shapes.get(route);
        if (!open.get(route) && call.user == null) return plain(TOKEN_INVALID, "token失效", shape);
        int pointsBefore = call.user == null ? 0 : call.user.userPoint;
        try {
            Object payload = routes.get(route).handle(call);
            if (payload instanceof Raw) call.rawAnswer = (Raw) payload;
            return payload instanceof Raw ? ((Raw) payload).body : wrap(shape, 1, "成功", payload);
        } catch (Fail f) {
            return f.code == TOKEN_INVALID ? plain(f.code, f.getMessage(), shape) : wrap(shape, f.code, f.getMessage(), null);
        } catch (Exception e) {
            return wrap(shape, 500, String.valueOf(e), null);
        } finally {
            if (call.user != null && call.user.userPoint != pointsBefore) {
                Map<String, Object> change = new LinkedHashMap<>();
                change.put("id", pointChanges.size() + 1);
                change.put("userId", call.user.userId);
                change.put("route", route);
                change.put("point", call.user.userPoint - pointsBefore);
                change.put("userPoint", call.user.userPoint);
                change.put("createDate", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
                pointChanges.add(change);
            }
        }
    }

    /** A token failure is answered in clear text so the app's log watcher (TokenInterceptor) sees it. */
    private static String plain(int code, String msg, Shape shape) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("resultCode", code);
        m.put("resultMsg", msg);
        return GSON.toJson(m);
    }

    private static String wrap(Shape shape, int code, String msg, Object payload) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("resultCode", code);
        m.put("resultMsg", msg);
        switch (shape) {
            case BODY:
                m.put("resultBody", payload);
                return GSON.toJson(m);
            case DATA:
                m.put("data", payload);
                return GSON.toJson(m);
            case CRYPTO:
                m.put("resultBody", payload);
                return GSON.toJson(Collections.singletonMap("data", CryptoOffsiteUtils.getInstance().encrypt(GSON.toJson(m))));
            default:
                return GSON.toJson(m);
        }
    }

    /** The request's parameters: the decrypted JSON of an encrypted body, else the plain JSON body. */
    static Map<String, Object> decode(byte[] raw, String contentType) {
        Map<String, Object> params = new HashMap<>();
        if (raw.length == 0 || (contentType != null && !contentType.contains("json"))) return params;
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        if (!text.startsWith("{")) return params;
        JsonObject body = JsonParser.parseString(text).getAsJsonObject();
        if (body.size() == 1 && body.has("data") && body.get("data").isJsonPrimitive()) {
            text = CryptoOffsiteUtils.getInstance().decrypt(body.get("data").getAsString());
        }
        Map<String, Object> parsed = GSON.fromJson(text, new TypeToken<Map<String, Object>>() {}.getType());
        if (parsed != null) params.putAll(parsed);
        return params;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
