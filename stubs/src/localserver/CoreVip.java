/*
 * Stand-in for the VIP part of the core back end (the sdk-api host): each like-VIP account's
 * auto-liked photos (list, add, replace, delete within the account's photo limit) and the list of
 * like-VIP users. VIP state is the session's (CoreBackend.Session.vipInfo); nothing here grants it.
 * Small VIP (vipType 0) uses api/sessions/likeVipPhoto(s) and holds one photo; super VIP uses
 * api/sessions/vipPhoto(s) and holds vipPhotoLimit photos.
 */
package localserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CoreVip {

    /** Rows of the top users list a page holds. */
    static final int PAGE_SIZE = 3;
    /** The back end's answer to an upload already done (the photo is in the list). */
    static final int ALREADY_DONE = 5000;

    /** Photos ({media_id, thumbnail_url, low_resolution_url, standard_resolution_url, like_count}) by Instagram user id. */
    static final Map<String, List<JSONObject>> PHOTOS = new LinkedHashMap<>();

    private CoreVip() {
    }

    static void register() {
        LocalServer.handle("/api/sessions/likeVipPhoto", exchange -> photos(exchange, true));
        LocalServer.handle("/api/sessions/vipPhoto", exchange -> photos(exchange, false));
        LocalServer.handle("/api/like/likevips", CoreVip::topUsers);
    }

    /** The account's photos, made on first use. */
    public static synchronized List<JSONObject> photosOf(String insUserId) {
        return PHOTOS.computeIfAbsent(insUserId, k -> new ArrayList<>());
    }

    /**
     * GET .../likeVipPhotos (or vipPhotos): the list. POST .../likeVipPhoto: add. PUT
     * .../likeVipPhoto/{mediaId}: replace that photo. DELETE .../likeVipPhoto/{mediaId}: remove it.
     */
    private static void photos(HttpExchange exchange, boolean small) throws IOException {
        CoreBackend.Session s = CoreBackend.session(exchange);
        if (s == null) {
            return;
        }
        if (s.vipInfo == null || (s.vipInfo.getLongValue("vipType") == 0) != small) {
            CoreBackend.failure(exchange, 403, "not a " + (small ? "like" : "super") + " VIP");
            return;
        }
        String base = small ? "/api/sessions/likeVipPhoto" : "/api/sessions/vipPhoto";
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        String target = path.startsWith(base + "/") ? path.substring(base.length() + 1) : null;
        synchronized (CoreVip.class) {
            List<JSONObject> photos = photosOf(s.account.id);
            if (method.equals("GET") && path.equals(base + "s")) {
                LocalServer.reply(exchange, 200, list(s, photos, small).toJSONString());
            } else if (method.equals("DELETE") && target != null) {
                if (indexOf(photos, target) < 0) {
                    CoreBackend.failure(exchange, 404, "no such photo");
                    return;
                }
                photos.remove(indexOf(photos, target));
                LocalServer.reply(exchange, 200, list(s, photos, small).toJSONString());
            } else if ((method.equals("POST") && path.equals(base)) || (method.equals("PUT") && target != null)) {
                JSONObject body = JSON.parseObject(LocalServer.body(exchange));
                String mediaId = body == null ? null : body.getString("mediaId");
                if (mediaId == null || mediaId.isEmpty()
                        || !sha1(mediaId + body.getLongValue("likeSize")).equals(body.getString("gsid"))) {
                    CoreBackend.failure(exchange, 400, "bad photo");
                    return;
                }
                int replaced = target == null ? -1 : indexOf(photos, target);
                if (target != null && replaced < 0) {
                    CoreBackend.failure(exchange, 404, "no such photo");
                    return;
                }
                int existing = indexOf(photos, mediaId);
                if (existing >= 0 && existing != replaced) {
                    CoreBackend.failure(exchange, ALREADY_DONE, "photo already in the VIP queue");
                    return;
                }
                if (replaced < 0 && photos.size() >= limit(s, small)) {
                    CoreBackend.failure(exchange, 4001, "photo limit reached");
                    return;
                }
                JSONObject media = new JSONObject();
                media.put("media_id", mediaId);
                media.put("thumbnail_url", body.getString("thumbnail_url"));
                media.put("low_resolution_url", body.getString("low_resolution_url"));
                media.put("standard_resolution_url", body.getString("standard_resolution_url"));
                media.put("like_count", body.getLongValue("likeSize"));
                if (replaced >= 0) {
                    photos.set(replaced, media);
                } else {
                    photos.add(media);
                }
                countPhotos(s, photos);
                LocalServer.reply(exchange, 200, new JSONObject().fluentPut("media", media)
                        .fluentPut("vipInfo", s.vipInfo).toJSONString());
            } else {
                CoreBackend.failure(exchange, 404, "not found");
            }
        }
    }

    private static long limit(CoreBackend.Session s, boolean small) {
        return small ? 1 : Math.max(1, s.vipInfo.getLongValue("vipPhotoLimit"));
    }

    private static void countPhotos(CoreBackend.Session s, List<JSONObject> photos) {
        s.vipInfo.put("vipPhotoCount", photos.size());
        s.vipInfo.put("likeVipPhotoCount", photos.size());
    }

    private static JSONObject list(CoreBackend.Session s, List<JSONObject> photos, boolean small) {
        countPhotos(s, photos);
        JSONObject out = new JSONObject();
        out.put("count", photos.size());
        out.put("likeVipCount", photos.size());
        out.put("vipInfo", s.vipInfo);
        out.put(small ? "likeVipMedia" : "media", new JSONArray(new ArrayList<Object>(photos)));
        return out;
    }

    private static int indexOf(List<JSONObject> photos, String mediaId) {
        for (int i = 0; i < photos.size(); i++) {
            if (photos.get(i).getString("media_id").equals(mediaId)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * GET api/like/likevips?session=&lastItemIndex=: the like-VIP users from the row after
     * lastItemIndex (the number of rows already shown; empty for the first page).
     */
    private static void topUsers(HttpExchange exchange) throws IOException {
        if (CoreBackend.session(exchange) == null) {
            return;
        }
        int from;
        try {
            String last = LocalServer.query(exchange).get("lastItemIndex");
            from = last == null || last.isEmpty() ? 0 : Math.max(0, Integer.parseInt(last));
        } catch (NumberFormatException e) {
            CoreBackend.failure(exchange, 400, "bad lastItemIndex");
            return;
        }
        List<JSONObject> users = new ArrayList<>();
        synchronized (CoreVip.class) {
            for (CoreBackend.Session s : CoreBackend.SESSIONS.values()) {
                if (s.vipInfo != null) {
                    users.add(topUser(s));
                }
            }
        }
        JSONArray page = new JSONArray();
        for (int i = from; i < Math.min(users.size(), from + PAGE_SIZE); i++) {
            page.add(users.get(i));
        }
        LocalServer.reply(exchange, 200, new JSONObject().fluentPut("nextPageExist", from + PAGE_SIZE < users.size())
                .fluentPut("likeVipList", page).toJSONString());
    }

    private static JSONObject topUser(CoreBackend.Session s) {
        JSONObject info = s.vipInfo;
        long end = info.getLongValue(info.getLongValue("vipType") == 0 ? "likeVipEndTime" : "vipEndTime");
        long likes = 0;
        JSONArray media = new JSONArray();
        for (JSONObject photo : photosOf(s.account.id)) {
            likes += photo.getLongValue("like_count");
            media.add(new JSONObject(new LinkedHashMap<>(photo)).fluentPut("userId", s.account.id));
        }
        JSONObject user = new JSONObject();
        user.put("userId", s.account.id);
        user.put("instUserId", s.account.id);
        user.put("instUserName", s.account.username);
        user.put("instProfileUrl", System.getProperty(LocalServer.PROPERTY, "") + "/avatar/" + s.account.id + ".jpg");
        user.put("availbleVIPDays", String.valueOf(Math.max(0, (end - System.currentTimeMillis()) / 86400000L)));
        user.put("totalFinishedLikeSize", likes);
        user.put("mediaLst", media);
        return user;
    }

    /** The gsid the app sends with a photo: lowercase hex SHA-1 of the UTF-8 text. */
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
