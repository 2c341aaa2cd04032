/*
 * Stand-in for the core part's own back end (the sdk-api host): sessions for the Instagram
 * accounts CoreInstagram holds, the promotion info (each promotion point-limited, with a popup and
 * a banner picture served under /api/promotion/image/), the in-app item catalogue and the contact
 * upload. Replies follow the back end's envelope: the bean's JSON with HTTP 200, or HTTP 400 with
 * {"code", "message"}.
 */
package localserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class CoreBackend {

    /** Coins a new session starts with. */
    static final long WELCOME_COINS = 100;
    /** The back end's answer to an unknown or expired session. */
    static final int SESSION_FAILURE = 13000;

    /** A session of an Instagram account. */
    public static final class Session {
        public final String session;
        public final CoreInstagram.Account account;
        public long balance = WELCOME_COINS;
        public long groupBalance;
        public JSONObject vipInfo;
        public JSONObject followVipInfo;

        Session(String session, CoreInstagram.Account account) {
            this.session = session;
            this.account = account;
        }
    }

    static final Map<String, Session> SESSIONS = new LinkedHashMap<>();
    static final List<JSONObject> CONTACTS = new ArrayList<>();
    static final JSONArray PROMOTIONS = new JSONArray();
    static final JSONArray ITEMS = new JSONArray();

    static {
        PROMOTIONS.add(promotion(1, 1, "Double coins on the 600 pack", ".coins.600", 600));
        PROMOTIONS.add(promotion(2, 2, "More followers for the same price", ".coins.600", 50));
        String[][] catalogue = {
                {"follow_money", "10", ".coins.100", "0.99"}, {"follow_money", "60", ".coins.600", "4.99"},
                {"follow_coins", "10", "", "150"}, {"follow_coins", "40", "", "600"},
                {"like_money", "50", ".coins.100", "0.99"}, {"like_coins", "20", "", "100"},
                {"coins_money", "600", ".coins.600", "4.99"}, {"coins_money", "1500", ".coins.1500", "9.99"},
        };
        for (int i = 0; i < catalogue.length; i++) {
            JSONObject item = new JSONObject();
            item.put("id", i + 1);
            item.put("itemType", catalogue[i][0].toUpperCase());
            item.put("itemName", catalogue[i][1] + " " + catalogue[i][0]);
            item.put("itemCount", Long.parseLong(catalogue[i][1]));
            item.put("iapId", catalogue[i][2]);
            item.put("costAvg", Double.parseDouble(catalogue[i][3]));
            item.put("costTotal", Double.parseDouble(catalogue[i][3]));
            ITEMS.add(item);
        }
    }

    private CoreBackend() {
    }

    private static JSONObject promotion(long id, long type, String message, String iapSuffix, long extra) {
        JSONObject promotion = new JSONObject();
        promotion.put("id", id);
        promotion.put("promType", type);
        promotion.put("promMsg", message);
        promotion.put("promDuration", 120.0);
        promotion.put("promPointLimit", true);
        promotion.put("promPointBanner", "/api/promotion/image/banner/" + id + ".png");
        promotion.put("promPointPopup", "/api/promotion/image/popup/" + id + ".png");
        promotion.put("productPromotionIaps", new JSONArray().fluentAdd(new JSONObject().fluentPut("id", id * 10)
                .fluentPut("promIapId", iapSuffix).fluentPut("promDiscountMsg", "+" + extra)
                .fluentPut("promExtraSize", extra).fluentPut("promExtraType", "count")));
        return promotion;
    }

    /** /api/promotion/image/<popup|banner>/<id>.png: a promotion's pictures, one colour each. */
    private static void promotionImage(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        for (Object o : PROMOTIONS) {
            JSONObject promotion = (JSONObject) o;
            boolean popup = path.equals(promotion.getString("promPointPopup"));
            if (popup || path.equals(promotion.getString("promPointBanner"))) {
                LocalServer.replyPng(exchange, popup ? 600 : 720, popup ? 800 : 200, 0x404040 | (path.hashCode() & 0xBFBFBF));
                return;
            }
        }
        LocalServer.reply(exchange, 404, "{\"code\": 404, \"message\": \"no such image\"}");
    }

    /** The session of the account with that Instagram id, or null. */
    public static Session sessionOf(String insUserId) {
        for (Session s : SESSIONS.values()) {
            if (s.account.id.equals(insUserId)) {
                return s;
            }
        }
        return null;
    }

    static void register() {
        LocalServer.handle("/api/sessions", CoreBackend::sessions);
        LocalServer.handle("/api/promotion/info", exchange -> {
            Session s = session(exchange);
            if (s != null) {
                String product = LocalServer.query(exchange).get("productId");
                JSONArray list = new JSONArray();
                for (Object o : PROMOTIONS) {
                    JSONObject p = (JSONObject) JSON.toJSON(o);
                    JSONObject copy = JSON.parseObject(p.toJSONString());
                    copy.put("productId", product);
                    for (String image : new String[]{"promPointBanner", "promPointPopup"}) {
                        copy.put(image, System.getProperty(LocalServer.PROPERTY, "") + copy.getString(image));
                    }
                    for (Object iap : copy.getJSONArray("productPromotionIaps")) {
                        ((JSONObject) iap).put("promIapId", product + ((JSONObject) iap).getString("promIapId"));
                    }
                    list.add(copy);
                }
                LocalServer.reply(exchange, 200, new JSONObject().fluentPut("isPromotionEnable", !list.isEmpty())
                        .fluentPut("discountType", 0).fluentPut("promotionList", list).toJSONString());
            }
        });
        LocalServer.handle("/api/promotion/image/", CoreBackend::promotionImage);
        LocalServer.handle("/api/iap/items", exchange -> {
            Session s = session(exchange);
            if (s != null) {
                String product = LocalServer.query(exchange).get("productId");
                JSONArray items = JSON.parseArray(ITEMS.toJSONString());
                for (Object o : items) {
                    JSONObject item = (JSONObject) o;
                    item.put("productId", product);
                    if (!item.getString("iapId").isEmpty()) {
                        item.put("iapId", product + item.getString("iapId"));
                    }
                }
                LocalServer.reply(exchange, 200, new JSONObject().fluentPut("items", items).toJSONString());
            }
        });
        LocalServer.handle("/api/misc/info/contact", exchange -> {
            Session s = session(exchange);
            if (s != null) {
                JSONObject contact = JSON.parseObject(LocalServer.body(exchange));
                contact.put("insUserId", s.account.id);
                CONTACTS.add(contact);
                LocalServer.reply(exchange, 200, "ok");
            }
        });
    }

    /**
     * POST api/sessions {insUserId, userName}: the account's session, made on first use. GET
     * api/sessions?session=: the session as it stands now.
     */
    private static void sessions(HttpExchange exchange) throws IOException {
        if (!exchange.getRequestURI().getPath().equals("/api/sessions")) {
            failure(exchange, 404, "not found");
        } else if (exchange.getRequestMethod().equals("POST")) {
            JSONObject body = JSON.parseObject(LocalServer.body(exchange));
            CoreInstagram.Account account = body == null ? null : CoreInstagram.account(body.getString("userName"));
            if (account == null || !account.id.equals(body.getString("insUserId"))) {
                failure(exchange, 404, "no such account");
                return;
            }
            Session s = sessionOf(account.id);
            if (s == null) {
                s = new Session(UUID.randomUUID().toString(), account);
                SESSIONS.put(s.session, s);
            }
            LocalServer.reply(exchange, 200, toJson(s).toJSONString());
        } else {
            Session s = session(exchange);
            if (s != null) {
                LocalServer.reply(exchange, 200, toJson(s).toJSONString());
            }
        }
    }

    static JSONObject toJson(Session s) {
        JSONObject json = new JSONObject();
        json.put("userId", s.account.id);
        json.put("insUserId", s.account.id);
        json.put("session", s.session);
        json.put("balance", s.balance);
        json.put("groupBalance", s.groupBalance);
        json.put("rankAppGetCoins", 50);
        json.put("inviteUserAddCoins", 30);
        json.put("vipInfo", s.vipInfo);
        json.put("followVipInfo", s.followVipInfo);
        json.put("checkin", CoreStore.checkin(s));
        json.put("discounds", new JSONObject().fluentPut("id", 0).fluentPut("discoundsEnabled", false)
                .fluentPut("discoundsIsTiming", false).fluentPut("discoundsTypeId", 0).fluentPut("discoundsTimeLeft", 0));
        return json;
    }

    /** The session the request names, or null after answering with the session failure. */
    static Session session(HttpExchange exchange) throws IOException {
        Session s = SESSIONS.get(LocalServer.query(exchange).get("session"));
        if (s == null) {
            failure(exchange, SESSION_FAILURE, "session expired");
        }
        return s;
    }

    static void failure(HttpExchange exchange, int code, String message) throws IOException {
        LocalServer.reply(exchange, 400, new JSONObject().fluentPut("code", code).fluentPut("message", message).toJSONString());
    }
}
