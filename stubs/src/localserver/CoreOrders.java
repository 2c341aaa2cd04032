/*
 * Stand-in for the back end's order paths (the sdk-api host): a follow order (api/follow/order) and
 * a like order on a post (api/sessions/order) paid in coins from the session's balance
 * (CoreBackend). A balance too low is refused with code 4000, a like order whose gsid is not the
 * SHA-1 of mediaId + likeSize is refused; an accepted order lowers the balance and is kept.
 */
package localserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

public final class CoreOrders {

    /** Coins a follower and a like cost, as the catalogue's coin items price them (150 for 10, 100 for 20). */
    static final long FOLLOW_PRICE = 15;
    static final long LIKE_PRICE = 5;
    static final int BALANCE_NOT_ENOUGH = 4000;

    /** The accepted orders: their body, with the ordering account's insUserId and the coins paid. */
    public static final List<JSONObject> ORDERS = new ArrayList<>();

    private CoreOrders() {
    }

    static void register() {
        LocalServer.handle("/api/follow/order", exchange -> order(exchange, true));
        LocalServer.handle("/api/sessions/order", exchange -> order(exchange, false));
    }

    private static synchronized void order(HttpExchange exchange, boolean follow) throws IOException {
        CoreBackend.Session s = CoreBackend.session(exchange);
        if (s == null) {
            return;
        }
        // the app sends the JSON text as its body, which Retrofit's Gson converter wraps in a string
        Object parsed = JSON.parse(LocalServer.body(exchange));
        JSONObject body = parsed instanceof String ? JSON.parseObject((String) parsed) : (JSONObject) parsed;
        long size = body.getLongValue(follow ? "followSize" : "likeSize");
        if (size <= 0 || !follow && CoreInstagram.post(body.getString("mediaId")) == null) {
            CoreBackend.failure(exchange, 404, "no such order");
            return;
        }
        if (!follow && !sha1(body.getString("mediaId") + size).equals(body.getString("gsid"))) {
            CoreBackend.failure(exchange, 403, "wrong gsid");
            return;
        }
        long cost = size * (follow ? FOLLOW_PRICE : LIKE_PRICE);
        if (cost > s.balance) {
            CoreBackend.failure(exchange, BALANCE_NOT_ENOUGH, "balance not enough");
            return;
        }
        s.balance -= cost;
        ORDERS.add(body.fluentPut("insUserId", s.account.id).fluentPut("cost", cost));
        LocalServer.reply(exchange, 200, new JSONObject().fluentPut("balance", s.balance)
                .fluentPut("groupBalance", s.groupBalance).toJSONString());
    }

    static String sha1(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
