// The account, feedback and customer-service routes of the server stand-in (issues 6 and 12):
// SMS codes (kept per phone in AppServer.captchas; no SMS is sent), feedback with screenshots,
// the store-review reward and the customer-service QR picture.
package appserver;

import javax.imageio.ImageIO;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

final class AccountRoutes {
    private static final Random RANDOM = new Random();

    private AccountRoutes() {
    }

    static void register(AppServer s) {
        s.route("chat/sendCaptcha", AppServer.Shape.NO_BODY, false, c -> {
            String phone = c.str("phone");
            if (phone == null || !phone.matches("1\\d{10}")) throw new AppServer.Fail(0, "请输入正确的手机号");
            s.captchas.put(phone, String.format("%06d", RANDOM.nextInt(1_000_000)));
            return null;
        });
        s.route("chat/submitReport", AppServer.Shape.NO_BODY, true, c -> {
            String content = c.str("content");
            if (content == null || content.trim().isEmpty()) throw new AppServer.Fail(0, "请输入您反馈的内容");
            Map<String, Object> report = new LinkedHashMap<>();
            report.put("userId", c.user.userId);
            report.put("content", content);
            report.put("contact", c.str("contact"));
            List<Object> ids = new ArrayList<>();
            if (c.params.get("imgIds") instanceof List) for (Object id : (List<?>) c.params.get("imgIds")) {
                ids.add(id instanceof Double && (Double) id == Math.floor((Double) id) ? (Object) ((Double) id).longValue() : id);
            }
            report.put("imgIds", ids);
            s.reports.add(report);
            return null;
        });
        s.route("chat/chatCheckStore", AppServer.Shape.NO_BODY, true, c -> {
            if (!s.storeChannels.contains(c.user.channel)) throw new AppServer.Fail(0, "未在应用市场上架");
            return null;
        });
        s.route("chat/getModuleList", AppServer.Shape.BODY, true, c ->
                Collections.singletonMap("list", Collections.singletonMap("type", c.user.praised ? 1 : 0)));
        s.route("chat/updateModule", AppServer.Shape.NO_BODY, true, c -> {
            if (c.user.praised) throw new AppServer.Fail(0, "已领取过好评奖励");
            c.user.praised = true;
            c.user.videoLimit += 1;
            return null;
        });
        s.files.put("static/customer.jpg", qrPicture());
    }

    /** The customer-service QR picture: a small black-on-white square pattern, as JPEG. */
    private static byte[] qrPicture() {
        BufferedImage img = new BufferedImage(160, 160, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 160; y++)
            for (int x = 0; x < 160; x++)
                img.setRGB(x, y, ((x / 16 + y / 16) % 2 == 0) ? 0x000000 : 0xFFFFFF);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "jpg", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
