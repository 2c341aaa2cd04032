/*
 * Stand-in for the start-up device check that LoginPresenter makes: the public-IP lookup service
 * (GET /json, as ipinfo.io answers it) and the back end's upload of that IP (POST
 * /api/device/ip?productId=...). The lookup answers the caller's own address; a loopback or
 * private address, as always here, has no country and is marked "bogon". The upload is kept per
 * product and answered with {"showLikeEntrance": bool}: shown unless the device's country is in
 * BLOCKED_COUNTRIES. The push-token upload (POST /api/device/token?productId=...) is kept per
 * product in TOKENS.
 */
package localserver;

import com.alibaba.fastjson.JSONObject;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class DeviceCheck {

    /** productId -> uploads in order; static so that they survive stop()/start() */
    static final Map<String, List<JSONObject>> UPLOADS = new LinkedHashMap<>();
    static final Set<String> BLOCKED_COUNTRIES = new HashSet<>();
    /** productId -> push tokens received, in order */
    static final Map<String, List<String>> TOKENS = new LinkedHashMap<>();

    private DeviceCheck() {
    }

    static void register() {
        LocalServer.handle("/json", exchange -> {
            InetAddress address = exchange.getRemoteAddress().getAddress();
            JSONObject info = new JSONObject(true);
            info.put("ip", address.getHostAddress());
            if (address.isLoopbackAddress() || address.isSiteLocalAddress() || address.isLinkLocalAddress()) {
                info.put("bogon", true);
            }
            LocalServer.reply(exchange, 200, info.toJSONString());
        });
        LocalServer.handle("/api/device/ip", exchange -> {
            if (!"POST".equals(exchange.getRequestMethod())) {
                LocalServer.reply(exchange, 405, "{\"code\":405,\"message\":\"POST only\"}");
                return;
            }
            JSONObject upload = JSONObject.parseObject(LocalServer.body(exchange));
            if (upload == null || upload.getString("ip") == null) {
                LocalServer.reply(exchange, 400, "{\"code\":400,\"message\":\"ip missing\"}");
                return;
            }
            String product = LocalServer.query(exchange).getOrDefault("productId", "");
            synchronized (UPLOADS) {
                UPLOADS.computeIfAbsent(product, k -> new ArrayList<>()).add(upload);
            }
            JSONObject answer = new JSONObject();
            answer.put("showLikeEntrance", !BLOCKED_COUNTRIES.contains(upload.getString("country")));
            LocalServer.reply(exchange, 200, answer.toJSONString());
        });
        LocalServer.handle("/api/device/token", exchange -> {
            JSONObject upload = JSONObject.parseObject(LocalServer.body(exchange));
            if (upload == null || upload.getString("token") == null) {
                LocalServer.reply(exchange, 400, "{\"code\":400,\"message\":\"token missing\"}");
                return;
            }
            String product = LocalServer.query(exchange).getOrDefault("productId", "");
            synchronized (TOKENS) {
                TOKENS.computeIfAbsent(product, k -> new ArrayList<>()).add(upload.getString("token"));
            }
            LocalServer.reply(exchange, 200, "{}");
        });
    }
}
