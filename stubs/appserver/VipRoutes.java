// The VIP and points routes of the server stand-in: plans and point packs from vip.json, WeChat
// and Alipay orders kept in AppServer.orders (always unpaid: billing is not rebuilt; only a test marks one
// paid, in the order's "paid"), the member level, and the points history built from AppServer.pointChanges.
// Status, end date and points change only when a paid order is queried (once per order).
package appserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class VipRoutes {
    static final String KIND_VIP = "vip", KIND_POINT = "point";

    private final AppServer s;
    private final JsonObject catalog;
    /** The plan type ("5" week, "4" month, "3" quarter, "1" lifetime) of each member's last paid plan. */
    private final Map<Long, String> levels = new ConcurrentHashMap<>();

    private VipRoutes(AppServer s, JsonObject catalog) {
        this.s = s;
        this.catalog = catalog;
    }

    static void register(AppServer s) {
        VipRoutes v = new VipRoutes(s, JsonParser.parseString(PhotoRoutes.load("vip.json")).getAsJsonObject());
        s.files.put("files/vip/price.svga", "SVGA placeholder #FFFF7043\n".getBytes(StandardCharsets.UTF_8));
        s.route("chatVip/listVipPriceByAppIdAndChannel", AppServer.Shape.CRYPTO, true, c -> {
            List<Map<String, Object>> plans = v.items("plans");
            for (Map<String, Object> p : plans) {
                p.put("channel", c.user.channel);
                p.put("appId", PhotoRoutes.num(c.user.appId));
                p.put("imgUrl", s.url() + "files/vip/price.svga");
                p.remove("days");
                p.remove("status");
                p.remove("type");
            }
            return PhotoRoutes.list(plans);
        });
        s.route("chatVip/createWxOrder", AppServer.Shape.CRYPTO, true, c -> v.wxOrder(c, KIND_VIP, v.item("plans", c.num("id", 0))));
        s.route("chatVip/createAliPayOrder", AppServer.Shape.CRYPTO, true, c -> v.aliOrder(c, KIND_VIP, v.item("plans", c.num("id", 0))));
        s.route("chatVip/queryWxOrder", AppServer.Shape.CRYPTO, true, c -> v.payVip(c, v.paidOrder(c, c.str("prepayId"), KIND_VIP)));
        s.route("chatVip/queryAlipayOrder", AppServer.Shape.CRYPTO, true, c -> v.payVip(c, v.paidOrder(c, c.str("orderId"), KIND_VIP)));
        s.route("chat/getUserLevel", AppServer.Shape.CRYPTO, true, c -> {
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("status", String.valueOf(c.user.status));
            out.put("type", c.user.status == 1 ? "" : v.levels.getOrDefault(c.user.userId, ""));
            return out;
        });
        s.route("chat/getPointProducts", AppServer.Shape.CRYPTO, true, c -> PhotoRoutes.list(v.items("points")));
        s.route("chat/createWxPointOrder", AppServer.Shape.BODY, true, c -> v.wxOrder(c, KIND_POINT, v.item("points", c.num("id", 0))));
        s.route("chat/createAliPayPointOrder", AppServer.Shape.BODY, true, c -> v.aliOrder(c, KIND_POINT, v.item("points", c.num("id", 0))));
        s.route("chat/queryWxPointOrder", AppServer.Shape.BODY, true, c -> v.payPoints(c, v.paidOrder(c, c.str("prepayId"), KIND_POINT)));
        s.route("chat/queryAlipayPointOrder", AppServer.Shape.BODY, true, c -> v.payPoints(c, v.paidOrder(c, c.str("orderId"), KIND_POINT)));
        s.route("chat/getPointList", AppServer.Shape.CRYPTO, true, c -> {
            int type = c.num("type", 0);
            List<Map<String, Object>> mine = new ArrayList<>();
            synchronized (s.pointChanges) {
                for (int i = s.pointChanges.size() - 1; i >= 0; i--) {
                    Map<String, Object> p = s.pointChanges.get(i);
                    int point = PhotoRoutes.num(p.get("point"));
                    if (PhotoRoutes.num(p.get("userId")) != c.user.userId || (type == 1 && point < 0) || (type == 2 && point > 0)) continue;
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("id", p.get("id"));
                    item.put("title", title(String.valueOf(p.get("route"))));
                    item.put("point", point);
                    item.put("userPoint", p.get("userPoint"));
                    item.put("createDate", p.get("createDate"));
                    mine.add(item);
                }
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("list", PhotoRoutes.page(mine, c.num("page", 1), c.num("pageSize", 20)));
            out.put("total", mine.size());
            return out;
        });
    }

    /** What a change of points made by a route was, as the points history names it. */
    static String title(String route) {
        if (route.startsWith("video/generalVideo")) return "AI视频生成";
        if (route.equals("chat/faceFusionByPoint")) return "视频换脸";
        if (route.equals("chat/doAigcImageCreateByPoint")) return "AI写真";
        if (route.contains("Draw") || route.contains("ImgToImg")) return "AI绘画";
        if (route.endsWith("PointOrder")) return "购买积分";
        if (route.startsWith("chatVip/query")) return "开通会员赠送积分";
        return "积分变动";
    }

    private Object wxOrder(AppServer.Call c, String kind, Map<String, Object> product) throws AppServer.Fail {
        Map<String, Object> order = order(c, kind, product, "wx" + UUID.randomUUID().toString().replace("-", ""));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("nonceStr", UUID.randomUUID().toString().replace("-", "").substring(0, 16));
        // Always empty here, whereas an app payment through WeChat Pay carries the merchant id in
        // this field.
        out.put("partnerId", "");
        out.put("prepayId", order.get("payId"));
        out.put("timestamp", System.currentTimeMillis() / 1000);
        out.put("sign", sign(out.get("nonceStr") + "&" + order.get("payId") + "&" + out.get("timestamp")));
        return out;
    }

    private Object aliOrder(AppServer.Call c, String kind, Map<String, Object> product) throws AppServer.Fail {
        Map<String, Object> order = order(c, kind, product, "ali" + UUID.randomUUID().toString().replace("-", ""));
        String content = "out_trade_no=" + order.get("payId") + "&subject=" + product.get("title") + "&total_amount=" + product.get("money");
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("orderStr", content + "&sign=" + sign(content));
        out.put("orderId", order.get("payId"));
        return out;
    }

    /** Records the user's unpaid order for the plan or pack. */
    private Map<String, Object> order(AppServer.Call c, String kind, Map<String, Object> product, String payId) throws AppServer.Fail {
        if (product == null) throw new AppServer.Fail(0, KIND_VIP.equals(kind) ? "会员套餐不存在" : "积分套餐不存在");
        if (c.user.type == 3) throw new AppServer.Fail(0, "请先登录");
        Map<String, Object> order = new ConcurrentHashMap<>();
        order.put("payId", payId);
        order.put("userId", c.user.userId);
        order.put("kind", kind);
        order.put("productId", product.get("id"));
        order.put("money", product.get("money"));
        order.put("paid", false);
        order.put("applied", false);
        order.put("createDate", PhotoRoutes.now());
        s.orders.put(payId, order);
        return order;
    }

    /** The user's order of that kind, refused while it is unpaid. */
    private Map<String, Object> paidOrder(AppServer.Call c, String payId, String kind) throws AppServer.Fail {
        Map<String, Object> order = payId == null ? null : s.orders.get(payId);
        if (order == null || PhotoRoutes.num(order.get("userId")) != c.user.userId || !kind.equals(order.get("kind")))
            throw new AppServer.Fail(0, "订单不存在");
        if (!Boolean.TRUE.equals(order.get("paid"))) throw new AppServer.Fail(0, "订单未支付");
        return order;
    }

    /** A paid plan makes the user a member (lifetime, or days more from now or the current end) and gives its points. */
    private Object payVip(AppServer.Call c, Map<String, Object> order) throws Exception {
        AppServer.User u = c.user;
        synchronized (order) {
            if (!Boolean.TRUE.equals(order.get("applied"))) {
                Map<String, Object> plan = item("plans", PhotoRoutes.num(order.get("productId")));
                int status = PhotoRoutes.num(plan.get("status"));
                if (status == 3) {
                    u.status = 3;
                    u.outDate = "";
                } else if (u.status != 3) {
                    SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Calendar end = Calendar.getInstance();
                    if (u.status == 2 && !u.outDate.isEmpty() && f.parse(u.outDate).after(end.getTime())) end.setTime(f.parse(u.outDate));
                    end.add(Calendar.DAY_OF_MONTH, PhotoRoutes.num(plan.get("days")));
                    u.status = 2;
                    u.outDate = f.format(end.getTime());
                }
                levels.put(u.userId, String.valueOf(plan.get("type")));
                u.userPoint += PhotoRoutes.num(plan.get("point"));
                order.put("applied", true);
            }
        }
        return u.loginBean();
    }

    /** A paid pack adds its points. */
    private Object payPoints(AppServer.Call c, Map<String, Object> order) {
        Map<String, Object> pack = item("points", PhotoRoutes.num(order.get("productId")));
        int bought = PhotoRoutes.num(pack.get("point"));
        synchronized (order) {
            if (!Boolean.TRUE.equals(order.get("applied"))) {
                c.user.userPoint += bought;
                order.put("applied", true);
            }
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("userPoint", c.user.userPoint);
        out.put("buyPoint", bought);
        return out;
    }

    private List<Map<String, Object>> items(String name) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : catalog.getAsJsonArray(name)) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                JsonElement val = f.getValue();
                Object x = val.getAsString();
                if (val.getAsJsonPrimitive().isNumber()) {
                    double d = val.getAsDouble();
                    x = d == Math.rint(d) && !f.getKey().contains("oney") ? (Object) (int) d : (Object) d;
                }
                m.put(f.getKey(), x);
            }
            out.add(m);
        }
        return out;
    }

    private Map<String, Object> item(String name, int id) {
        for (Map<String, Object> m : items(name)) if (PhotoRoutes.num(m.get("id")) == id) return m;
        return null;
    }

    /**
     * Signs with a bare SHA-256 of the text, as uppercase hex and with no key. WeChat Pay signs
     * sorted key=value pairs with the merchant key, and Alipay signs with RSA2, so neither
     * provider would accept these signatures.
     */
    private static String sign(String text) {
        try {
            StringBuilder out = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) out.append(String.format("%02X", b));
            return out.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
