/*
 * Stand-in for the back end's Coins tab and offer wall paths (the sdk-api host): follow and like
 * orders of the other accounts CoreInstagram holds, served in batches to a session; a reported
 * follow or like is credited to the session's balance (CoreBackend) once Instagram's state shows
 * it was done, a skip takes the order out of that account's batches; and a paged offer list.
 */
package localserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CoreCoins {

    /** Coins a follow and a like order pay. */
    static final long FOLLOW_REWARD = 2;
    static final long LIKE_REWARD = 1;
    static final int BATCH_SIZE = 6;
    static final int OFFER_PAGE_SIZE = 5;

    /** A follow order (post null) or a like order on a post, wanting `remaining` more. */
    public static final class Order {
        public final long id;
        public final CoreInstagram.Account owner;
        public final CoreInstagram.Post post;
        public int remaining;
        /** Instagram ids of the accounts it was served to, credited to, skipped by. */
        public final Set<String> served = new LinkedHashSet<>();
        public final Set<String> done = new LinkedHashSet<>();
        public final Set<String> skipped = new LinkedHashSet<>();

        Order(long id, CoreInstagram.Account owner, CoreInstagram.Post post, int remaining) {
            this.id = id;
            this.owner = owner;
            this.post = post;
            this.remaining = remaining;
        }
    }

    public static final List<Order> ORDERS = new ArrayList<>();
    static final List<JSONObject> OFFERS = new ArrayList<>();

    static {
        long id = 9000;
        for (CoreInstagram.Account account : CoreInstagram.ACCOUNTS.values()) {
            if (!account.isPrivate) {
                ORDERS.add(new Order(++id, account, null, 50));
                for (int i = 0; i < Math.min(2, account.posts.size()); i++) {
                    ORDERS.add(new Order(++id, account, account.posts.get(i), 30));
                }
            }
        }
        String[] apps = {"Puzzle Quest", "Word Garden", "Run Away", "Tiny Farm", "Chess Club", "Cook Book", "Star Racer",
                "Daily Steps"};
        for (int i = 0; i < apps.length; i++) {
            OFFERS.add(new JSONObject().fluentPut("id", i + 1).fluentPut("name", apps[i])
                    .fluentPut("kpi", i % 2 == 0 ? "Install and open" : "Reach level 5").fluentPut("thumbnail", "")
                    .fluentPut("payout", 100L * (apps.length - i)).fluentPut("link", "market://details?id=offer." + (i + 1)));
        }
    }

    private CoreCoins() {
    }

    static void register() {
        LocalServer.handle("/item/batch", exchange -> batch(exchange, false));
        LocalServer.handle("/follow/newapi", exchange -> batch(exchange, true));
        LocalServer.handle("/api/item/", exchange -> report(exchange, false));
        LocalServer.handle("/api/follow/", exchange -> report(exchange, true));
        LocalServer.handle("/api/offer/list", CoreCoins::offers);
    }

    /**
     * GET item/batch / follow/newapi ?session&reset: orders of other accounts not yet served to,
     * done or skipped by this one; reset=true serves its skipped orders again.
     */
    private static synchronized void batch(HttpExchange exchange, boolean follow) throws IOException {
        CoreBackend.Session s = CoreBackend.session(exchange);
        if (s == null) {
            return;
        }
        String me = s.account.id;
        boolean reset = Boolean.parseBoolean(LocalServer.query(exchange).get("reset"));
        JSONArray list = new JSONArray();
        for (Order order : ORDERS) {
            if ((order.post == null) != follow || order.owner == s.account || order.remaining <= 0 || order.done.contains(me)) {
                continue;
            }
            if (reset && order.skipped.remove(me)) {
                order.served.remove(me);
            }
            if (list.size() < BATCH_SIZE && !order.skipped.contains(me) && order.served.add(me)) {
                list.add(follow ? balances(s).fluentPut("user", owner(order.owner)) : likeOrder(order));
            }
        }
        LocalServer.reply(exchange, 200, follow ? list.toJSONString() : balances(s).fluentPut("likeOrderList", list).toJSONString());
    }

    /**
     * POST api/item/{orderId}.json, api/follow/{ownerId}.json: credits the order's reward once
     * Instagram shows this account liking the post or following the owner. DELETE: skips it.
     */
    private static synchronized void report(HttpExchange exchange, boolean follow) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String key = path.substring(path.lastIndexOf('/') + 1).replace(".json", "");
        Order order = null;
        for (Order o : ORDERS) {
            if ((o.post == null) == follow && String.valueOf(follow ? o.owner.id : o.id).equals(key)) {
                order = o;
            }
        }
        if (!path.endsWith(".json") || order == null) {
            CoreBackend.failure(exchange, 404, "no such order");
            return;
        }
        CoreBackend.Session s = CoreBackend.session(exchange);
        if (s == null) {
            return;
        }
        String me = s.account.id;
        if (exchange.getRequestMethod().equals("DELETE")) {
            order.skipped.add(me);
            LocalServer.reply(exchange, 200, "ok");
        } else if (order.done.contains(me)) {
            CoreBackend.failure(exchange, 5000, "already done");
        } else if (order.remaining <= 0 || order.owner == s.account) {
            CoreBackend.failure(exchange, 404, "order closed");
        } else if (follow ? !order.owner.followers.contains(me) : !order.post.likedBy.contains(me)) {
            CoreBackend.failure(exchange, 400, follow ? "not following" : "not liked");
        } else {
            order.done.add(me);
            order.remaining--;
            s.balance += follow ? FOLLOW_REWARD : LIKE_REWARD;
            JSONObject reply = balances(s);
            if (!follow) {
                reply.putAll(likeOrder(order));
            }
            LocalServer.reply(exchange, 200, reply.toJSONString());
        }
    }

    /** GET api/offer/list ?session&...&cursor: a page of offers; its cursor names the next page, empty after the last. */
    private static void offers(HttpExchange exchange) throws IOException {
        if (CoreBackend.session(exchange) == null) {
            return;
        }
        Map<String, String> query = LocalServer.query(exchange);
        int from = 0;
        try {
            from = Integer.parseInt(query.getOrDefault("cursor", "0"));
        } catch (NumberFormatException e) {
            CoreBackend.failure(exchange, 400, "bad cursor");
            return;
        }
        int to = Math.min(from + OFFER_PAGE_SIZE, OFFERS.size());
        JSONArray page = new JSONArray();
        page.addAll(OFFERS.subList(Math.min(from, to), to));
        LocalServer.reply(exchange, 200, new JSONObject().fluentPut("cursor", to < OFFERS.size() ? String.valueOf(to) : "")
                .fluentPut("offers", page).toJSONString());
    }

    private static JSONObject balances(CoreBackend.Session s) {
        return new JSONObject().fluentPut("balance", s.balance).fluentPut("groupBalance", s.groupBalance);
    }

    private static JSONObject owner(CoreInstagram.Account account) {
        return new JSONObject().fluentPut("id", Long.parseLong(account.id)).fluentPut("instUserId", Long.parseLong(account.id))
                .fluentPut("instaFullName", account.fullName).fluentPut("profileUrl", "");
    }

    private static JSONObject likeOrder(Order order) {
        String url = System.getProperty(LocalServer.PROPERTY, "") + "/media/" + order.post.pk + ".jpg";
        JSONObject media = new JSONObject().fluentPut("media_id", order.post.mediaId()).fluentPut("thumbnail_url", url)
                .fluentPut("low_resolution_url", url).fluentPut("standard_resolution_url", url);
        return new JSONObject().fluentPut("orderId", order.id).fluentPut("orderType", 1).fluentPut("media", media)
                .fluentPut("orderOwner", owner(order.owner));
    }
}
