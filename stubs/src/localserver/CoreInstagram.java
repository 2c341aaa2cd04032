/*
 * Stand-in for the parts of Instagram's web and API hosts that the core part (com.fenvivo.core)
 * calls: a profile page by user name (its window._sharedData), an account's posts, one post's
 * info, its followers, following an account, liking a post and a direct message. It holds its own
 * accounts and posts (seeded below) and changes them as the calls say.
 */
package localserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CoreInstagram {

    static final int PAGE_SIZE = 12;

    /** An Instagram account this server holds. */
    public static final class Account {
        public final String id;
        public final String username;
        public final String fullName;
        public final boolean isPrivate;
        public final Set<String> followers = new LinkedHashSet<>();
        public final Set<String> following = new LinkedHashSet<>();
        public final List<Post> posts = new ArrayList<>();

        Account(String id, String username, String fullName, boolean isPrivate) {
            this.id = id;
            this.username = username;
            this.fullName = fullName;
            this.isPrivate = isPrivate;
        }
    }

    /** A post; its media id is "pk_ownerId". */
    public static final class Post {
        public final long pk;
        public final Account owner;
        public final boolean video;
        /** When it was posted, in seconds since the epoch. */
        public long takenAt;
        public final Set<String> likedBy = new LinkedHashSet<>();
        public int comments;

        Post(long pk, Account owner, boolean video) {
            this.pk = pk;
            this.owner = owner;
            this.video = video;
        }

        public String mediaId() {
            return pk + "_" + owner.id;
        }
    }

    /** Accounts by user name; sessions (sessionid cookie) by the account they sign in. */
    static final Map<String, Account> ACCOUNTS = new LinkedHashMap<>();
    static final Map<String, String> SESSION_IDS = new LinkedHashMap<>();
    static final List<String> SENT_MESSAGES = new ArrayList<>();

    static {
        seed("2001", "lena.travels", "Lena Berg", false, 15);
        seed("2002", "mark.private", "Mark Hale", true, 4);
        seed("2003", "sam.cooks", "Sam Ortiz", false, 8);
        seed("2004", "nora.draws", "Nora Kim", false, 3);
        for (Account a : ACCOUNTS.values()) {
            for (Account b : ACCOUNTS.values()) {
                if (a != b && !b.isPrivate) {
                    a.following.add(b.id);
                    b.followers.add(a.id);
                }
            }
        }
    }

    private static void seed(String id, String username, String fullName, boolean isPrivate, int posts) {
        Account account = new Account(id, username, fullName, isPrivate);
        for (int i = 0; i < posts; i++) {
            Post post = new Post(Long.parseLong(id) * 1000 + i, account, i % 5 == 4);
            post.comments = i;
            // one post a day, the last one on 2024-06-01; the list runs newest first
            post.takenAt = 1717200000L - (posts - 1 - i) * 86400L;
            account.posts.add(0, post);
        }
        ACCOUNTS.put(username, account);
    }

    private CoreInstagram() {
    }

    public static Account account(String username) {
        return ACCOUNTS.get(username);
    }

    static Account accountById(String id) {
        for (Account account : ACCOUNTS.values()) {
            if (account.id.equals(id)) {
                return account;
            }
        }
        return null;
    }

    static Post post(String mediaId) {
        for (Account account : ACCOUNTS.values()) {
            for (Post post : account.posts) {
                if (post.mediaId().equals(mediaId) || String.valueOf(post.pk).equals(mediaId)) {
                    return post;
                }
            }
        }
        return null;
    }

    /** The account a request signs in as (its sessionid cookie), or null. */
    static Account signedIn(HttpExchange exchange) {
        String cookie = exchange.getRequestHeaders().getFirst("Cookie");
        if (cookie == null) {
            return null;
        }
        for (String part : cookie.split(";")) {
            String[] kv = part.trim().split("=", 2);
            if (kv.length == 2 && kv[0].equals("sessionid") && SESSION_IDS.containsKey(kv[1])) {
                return accountById(SESSION_IDS.get(kv[1]));
            }
        }
        return null;
    }

    static void register() {
        LocalServer.handle("/", CoreInstagram::profilePage);
        LocalServer.handle("/api/v1/", CoreInstagram::api);
        LocalServer.handle("/accounts/login/ajax/", CoreInstagram::signIn);
    }

    /** POST accounts/login/ajax/ (username): a new session id for a held account, as cookies. */
    private static void signIn(HttpExchange exchange) throws IOException {
        String body = LocalServer.body(exchange);
        String username = body.startsWith("username=") ? java.net.URLDecoder.decode(body.substring(9), "UTF-8") : "";
        Account account = ACCOUNTS.get(username);
        if (account == null) {
            LocalServer.reply(exchange, 400, "{\"authenticated\":false,\"status\":\"fail\"}");
            return;
        }
        String sessionId = java.util.UUID.randomUUID().toString().replace("-", "");
        SESSION_IDS.put(sessionId, account.id);
        exchange.getResponseHeaders().add("Set-Cookie", "ds_user_id=" + account.id + ";");
        exchange.getResponseHeaders().add("Set-Cookie", "ds_user=" + account.username);
        exchange.getResponseHeaders().add("Set-Cookie", "sessionid=" + sessionId);
        exchange.getResponseHeaders().add("Set-Cookie", "csrftoken=" + sessionId.substring(0, 16));
        LocalServer.reply(exchange, 200, "{\"authenticated\":true,\"user\":true,\"status\":\"ok\"}");
    }

    /** GET /{username}/ : the profile page, its data in window._sharedData. */
    private static void profilePage(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().split("/");
        Account account = parts.length == 2 ? ACCOUNTS.get(parts[1]) : null;
        if (account == null) {
            LocalServer.reply(exchange, 404, "{\"status\":\"fail\"}");
            return;
        }
        JSONObject user = new JSONObject();
        user.put("id", account.id);
        user.put("username", account.username);
        user.put("full_name", account.fullName);
        user.put("is_private", account.isPrivate);
        user.put("profile_pic_url", "");
        user.put("edge_followed_by", count(account.followers.size()));
        user.put("edge_follow", count(account.following.size()));
        JSONObject timeline = count(account.posts.size());
        JSONArray edges = new JSONArray();
        if (!account.isPrivate) {
            for (Post post : account.posts) {
                JSONObject node = new JSONObject();
                node.put("__typename", post.video ? "GraphVideo" : "GraphImage");
                node.put("id", String.valueOf(post.pk));
                node.put("shortcode", "p" + post.pk);
                node.put("display_url", imageUrl(post));
                node.put("thumbnail_src", imageUrl(post));
                node.put("is_video", post.video);
                node.put("taken_at_timestamp", post.takenAt);
                node.put("edge_liked_by", count(post.likedBy.size()));
                node.put("edge_media_preview_like", count(post.likedBy.size()));
                node.put("edge_media_to_comment", count(post.comments));
                edges.add(new JSONObject().fluentPut("node", node));
            }
        }
        timeline.put("edges", edges);
        user.put("edge_owner_to_timeline_media", timeline);
        JSONObject data = new JSONObject().fluentPut("entry_data", new JSONObject().fluentPut("ProfilePage",
                new JSONArray().fluentAdd(new JSONObject().fluentPut("graphql", new JSONObject().fluentPut("user", user)))));
        String html = "<html><body><script type=\"text/javascript\">window._sharedData = " + data.toJSONString()
                + ";</script></body></html>";
        byte[] bytes = html.getBytes("UTF-8");
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private static void api(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/api/v1/".length());
        String[] p = path.split("/");
        Map<String, String> query = LocalServer.query(exchange);
        Account me = signedIn(exchange);
        if (me == null) {
            LocalServer.reply(exchange, 403, "{\"status\":\"fail\",\"message\":\"login_required\"}");
            return;
        }
        if (p.length >= 3 && p[0].equals("users") && p[2].equals("info")) {
            Account account = accountById(p[1]);
            if (account == null) {
                LocalServer.reply(exchange, 404, "{\"status\":\"fail\"}");
                return;
            }
            JSONObject user = new JSONObject();
            user.put("pk", Long.parseLong(account.id));
            user.put("username", account.username);
            user.put("full_name", account.fullName);
            user.put("is_private", account.isPrivate);
            user.put("follower_count", account.followers.size());
            user.put("following_count", account.following.size());
            user.put("media_count", account.posts.size());
            LocalServer.reply(exchange, 200, new JSONObject().fluentPut("status", "ok").fluentPut("user", user).toJSONString());
        } else if (p.length >= 3 && p[0].equals("feed") && p[1].equals("user")) {
            Account account = accountById(p[2]);
            if (account == null) {
                LocalServer.reply(exchange, 404, "{\"status\":\"fail\"}");
                return;
            }
            int from = parseInt(query.get("max_id"));
            JSONArray items = new JSONArray();
            for (int i = from; i < Math.min(from + PAGE_SIZE, account.posts.size()); i++) {
                items.add(mediaItem(account.posts.get(i)));
            }
            boolean more = from + PAGE_SIZE < account.posts.size();
            JSONObject page = new JSONObject();
            page.put("items", items);
            page.put("num_results", items.size());
            page.put("more_available", more);
            page.put("next_max_id", more ? String.valueOf(from + PAGE_SIZE) : "");
            page.put("status", "ok");
            LocalServer.reply(exchange, 200, page.toJSONString());
        } else if (p.length >= 3 && p[0].equals("media") && p[2].equals("info")) {
            Post post = post(p[1]);
            if (post == null) {
                LocalServer.reply(exchange, 404, "{\"status\":\"fail\"}");
                return;
            }
            LocalServer.reply(exchange, 200, new JSONObject().fluentPut("items", new JSONArray().fluentAdd(mediaItem(post)))
                    .fluentPut("num_results", 1).fluentPut("status", "ok").toJSONString());
        } else if (p.length >= 3 && p[0].equals("media") && p[2].equals("like")) {
            Post post = post(p[1]);
            if (post == null) {
                LocalServer.reply(exchange, 404, "{\"status\":\"fail\"}");
                return;
            }
            post.likedBy.add(me.id);
            LocalServer.reply(exchange, 200, "{\"status\":\"ok\"}");
        } else if (p.length >= 3 && p[0].equals("friendships") && p[1].equals("create")) {
            Account target = accountById(p[2]);
            if (target == null) {
                LocalServer.reply(exchange, 404, "{\"status\":\"fail\"}");
                return;
            }
            me.following.add(target.id);
            target.followers.add(me.id);
            LocalServer.reply(exchange, 200, new JSONObject().fluentPut("status", "ok").fluentPut("friendship_status",
                    new JSONObject().fluentPut("following", true).fluentPut("outgoing_request", target.isPrivate)).toJSONString());
        } else if (p.length >= 3 && p[0].equals("friendships") && p[2].equals("followers")) {
            Account account = accountById(p[1]);
            if (account == null) {
                LocalServer.reply(exchange, 404, "{\"status\":\"fail\"}");
                return;
            }
            List<String> ids = new ArrayList<>(account.followers);
            int from = parseInt(query.get("max_id"));
            JSONArray users = new JSONArray();
            for (int i = from; i < Math.min(from + PAGE_SIZE, ids.size()); i++) {
                Account follower = accountById(ids.get(i));
                users.add(new JSONObject().fluentPut("pk", Long.parseLong(follower.id)).fluentPut("username", follower.username)
                        .fluentPut("full_name", follower.fullName).fluentPut("profile_pic_url", ""));
            }
            boolean more = from + PAGE_SIZE < ids.size();
            LocalServer.reply(exchange, 200, new JSONObject().fluentPut("users", users)
                    .fluentPut("next_max_id", more ? String.valueOf(from + PAGE_SIZE) : "").fluentPut("status", "ok").toJSONString());
        } else if (path.startsWith("direct_v2/threads/broadcast/text")) {
            SENT_MESSAGES.add(me.id + ":" + LocalServer.body(exchange));
            LocalServer.reply(exchange, 200, "{\"status\":\"ok\"}");
        } else {
            LocalServer.reply(exchange, 404, "{\"status\":\"fail\"}");
        }
    }

    private static JSONObject mediaItem(Post post) {
        JSONObject item = new JSONObject();
        item.put("id", post.mediaId());
        item.put("pk", post.pk);
        item.put("code", "p" + post.pk);
        item.put("taken_at", post.takenAt);
        item.put("media_type", post.video ? 2 : 1);
        item.put("like_count", post.likedBy.size());
        item.put("comment_count", post.comments);
        item.put("image_versions2", new JSONObject().fluentPut("candidates", new JSONArray().fluentAdd(
                new JSONObject().fluentPut("url", imageUrl(post)).fluentPut("width", 640).fluentPut("height", 640))));
        item.put("user", new JSONObject().fluentPut("pk", Long.parseLong(post.owner.id)).fluentPut("username", post.owner.username));
        return item;
    }

    private static String imageUrl(Post post) {
        return System.getProperty(LocalServer.PROPERTY, "") + "/media/" + post.pk + ".jpg";
    }

    private static JSONObject count(int n) {
        return new JSONObject().fluentPut("count", n);
    }

    private static int parseInt(String s) {
        try {
            return s == null || s.isEmpty() ? 0 : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
