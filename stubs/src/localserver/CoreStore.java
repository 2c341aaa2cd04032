/*
 * Stand-in for the store part of the core's back end (the sdk-api host), on CoreBackend's sessions
 * and balances: the daily check-in with its day count, the rating award, invite codes, trade orders
 * and their status, the Play order check and the geo upload. Replies follow the back end's envelope
 * (the bean's JSON with HTTP 200, or HTTP 400 with {"code", "message"}); 5000 answers a once-only
 * award asked for again. Payment stays unpaid: an order is paid only when a test sets `paid`.
 */
package localserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class CoreStore {

    static final int ALREADY_DONE = 5000;
    static final int ORDER_UNPAID = 1;
    static final int ORDER_PAID = 2;
    /** Coins of check-in days 1-6, day 7, days 8-14 and day 15. */
    static final long PHASE_ONE_BASE = 10, PHASE_ONE_REWARD = 100, PHASE_TWO_BASE = 20, PHASE_TWO_REWARD = 200;
    static final long RATE_APP_COINS = 50;
    static final long INVITE_COINS = 30;

    /** Set to true by tests alone: the billing stand-in then counts every order as paid. */
    static boolean paid;

    /** Store state of one session. */
    static final class Account {
        long checkedDays;
        LocalDate lastCheckIn;
        boolean hasRateApp;
        String inviteCode;
        boolean acceptedInvite;
        long validInviteCount;
        final List<String> invitedUsers = new ArrayList<>();
        JSONObject location;
    }

    static final Map<CoreBackend.Session, Account> ACCOUNTS = new HashMap<>();
    static final Map<String, CoreBackend.Session> INVITE_CODES = new HashMap<>();
    static final Map<String, JSONObject> ORDERS = new LinkedHashMap<>();
    static final List<String> PLAY_TOKENS = new ArrayList<>();

    private static final Pattern ORDER_PATH = Pattern.compile("/api/trade/order/([^/]+)");
    private static final Pattern COINS = Pattern.compile("(\\d+) Coins");

    private CoreStore() {
    }

    static synchronized Account account(CoreBackend.Session s) {
        Account a = ACCOUNTS.get(s);
        if (a == null) {
            a = new Account();
            ACCOUNTS.put(s, a);
        }
        return a;
    }

    /** The check-in part of a session's JSON. */
    static JSONObject checkin(CoreBackend.Session s) {
        Account a = account(s);
        return new JSONObject().fluentPut("checkedDays", a.checkedDays)
                .fluentPut("checkinPhaseOneBase", PHASE_ONE_BASE).fluentPut("checkinPhaseOneReward", PHASE_ONE_REWARD)
                .fluentPut("checkinPhaseTwoBase", PHASE_TWO_BASE).fluentPut("checkinPahseTwoReward", PHASE_TWO_REWARD)
                .fluentPut("checkinAvailable", !LocalDate.now().equals(a.lastCheckIn));
    }

    static void register() {
        LocalServer.handle("/api/misc/checkin", exchange -> {
            CoreBackend.Session s = CoreBackend.session(exchange);
            if (s != null) {
                checkIn(exchange, s);
            }
        });
        LocalServer.handle("/api/sessions/user", CoreStore::user);
        LocalServer.handle("/api/invite/verify", exchange -> {
            CoreBackend.Session s = CoreBackend.session(exchange);
            if (s != null) {
                JSONObject body = JSON.parseObject(LocalServer.body(exchange));
                String users = body == null ? null : body.getString("inviteCode");
                if (users == null || users.isEmpty()) {
                    CoreBackend.failure(exchange, 400, "no invited users");
                    return;
                }
                for (String user : users.split(",")) {
                    if (!account(s).invitedUsers.contains(user)) {
                        account(s).invitedUsers.add(user);
                    }
                }
                LocalServer.reply(exchange, 200, inviteResult(s).toJSONString());
            }
        });
        LocalServer.handle("/api/trade/order", CoreStore::order);
        LocalServer.handle("/api/trade/googlePlay/order", exchange -> {
            CoreBackend.Session s = CoreBackend.session(exchange);
            if (s != null) {
                JSONObject body = JSON.parseObject(LocalServer.body(exchange));
                JSONObject purchase = body == null || body.getString("googleSignedData") == null
                        ? null : JSON.parseObject(body.getString("googleSignedData"));
                String token = purchase == null ? null : purchase.getString("purchaseToken");
                if (!paid || token == null || PLAY_TOKENS.contains(token)) {
                    CoreBackend.failure(exchange, 400, "purchase not verified");
                    return;
                }
                PLAY_TOKENS.add(token);
                s.balance += packCoins(purchase.getString("productId"));
                LocalServer.reply(exchange, 200, balances(s).toJSONString());
            }
        });
        LocalServer.handle("/api/geo", exchange -> {
            CoreBackend.Session s = CoreBackend.session(exchange);
            if (s != null) {
                account(s).location = JSON.parseObject(LocalServer.body(exchange));
                LocalServer.reply(exchange, 200, "ok");
            }
        });
    }

    /** A new day continues the count after yesterday's check-in; a missed day or day 15 starts over. */
    private static void checkIn(HttpExchange exchange, CoreBackend.Session s) throws IOException {
        Account a = account(s);
        LocalDate today = LocalDate.now();
        if (today.equals(a.lastCheckIn)) {
            CoreBackend.failure(exchange, ALREADY_DONE, "already checked in today");
            return;
        }
        boolean continued = today.minusDays(1).equals(a.lastCheckIn) && a.checkedDays < 15;
        a.checkedDays = continued ? a.checkedDays + 1 : 1;
        a.lastCheckIn = today;
        long day = a.checkedDays;
        s.balance += day < 7 ? PHASE_ONE_BASE : day == 7 ? PHASE_ONE_REWARD : day < 15 ? PHASE_TWO_BASE : PHASE_TWO_REWARD;
        LocalServer.reply(exchange, 200, balances(s).toJSONString());
    }

    /**
     * PUT api/sessions/user: the rating award, once. GET .../coinsRecord: the award record.
     * GET .../inviteCode: the session's own code. PUT .../inviteCode?inviteCode=: another account's
     * code, accepted once; both accounts get the invite coins.
     */
    private static void user(HttpExchange exchange) throws IOException {
        CoreBackend.Session s = CoreBackend.session(exchange);
        if (s == null) {
            return;
        }
        Account a = account(s);
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        if (path.equals("/api/sessions/user") && method.equals("PUT")) {
            if (a.hasRateApp) {
                CoreBackend.failure(exchange, ALREADY_DONE, "already rated");
                return;
            }
            a.hasRateApp = true;
            s.balance += RATE_APP_COINS;
            LocalServer.reply(exchange, 200, balances(s).toJSONString());
        } else if (path.equals("/api/sessions/user/coinsRecord")) {
            LocalServer.reply(exchange, 200, new JSONObject().fluentPut("hasRateApp", a.hasRateApp ? 1 : 0)
                    .fluentPut("hasShareImage", 0).fluentPut("checkInDays", a.checkedDays)
                    .fluentPut("checkInAvailable", LocalDate.now().equals(a.lastCheckIn) ? 0 : 1).toJSONString());
        } else if (path.equals("/api/sessions/user/inviteCode") && method.equals("GET")) {
            synchronized (INVITE_CODES) {
                if (a.inviteCode == null) {
                    a.inviteCode = "INV" + (1000 + INVITE_CODES.size());
                    INVITE_CODES.put(a.inviteCode, s);
                }
            }
            LocalServer.reply(exchange, 200, new JSONObject().fluentPut("inviteCode", a.inviteCode).toJSONString());
        } else if (path.equals("/api/sessions/user/inviteCode") && method.equals("PUT")) {
            CoreBackend.Session inviter = INVITE_CODES.get(LocalServer.query(exchange).get("inviteCode"));
            if (inviter == null || inviter == s || inviter.account.id.equals(s.account.id)) {
                CoreBackend.failure(exchange, 400, "invalid invite code");
            } else if (a.acceptedInvite) {
                CoreBackend.failure(exchange, ALREADY_DONE, "an invite code was already accepted");
            } else {
                a.acceptedInvite = true;
                s.balance += INVITE_COINS;
                inviter.balance += INVITE_COINS;
                account(inviter).validInviteCount++;
                LocalServer.reply(exchange, 200, inviteResult(s).toJSONString());
            }
        } else {
            CoreBackend.failure(exchange, 404, "not found");
        }
    }

    /** POST api/trade/order: a new unpaid order. GET api/trade/order/{number}: its status. */
    private static void order(HttpExchange exchange) throws IOException {
        CoreBackend.Session s = CoreBackend.session(exchange);
        if (s == null) {
            return;
        }
        Matcher m = ORDER_PATH.matcher(exchange.getRequestURI().getPath());
        if (exchange.getRequestMethod().equals("POST") && exchange.getRequestURI().getPath().equals("/api/trade/order")) {
            JSONObject order = JSON.parseObject(LocalServer.body(exchange));
            if (order == null || order.getString("productName") == null) {
                CoreBackend.failure(exchange, 400, "productName is required");
                return;
            }
            synchronized (ORDERS) {
                String number = String.valueOf(100000 + ORDERS.size());
                order.put("number", number);
                order.put("session", s.session);
                order.put("status", ORDER_UNPAID);
                ORDERS.put(number, order);
                LocalServer.reply(exchange, 200, new JSONObject().fluentPut("number", number).toJSONString());
            }
        } else if (exchange.getRequestMethod().equals("GET") && m.matches() && ORDERS.containsKey(m.group(1))
                && ORDERS.get(m.group(1)).getString("session").equals(s.session)) {
            JSONObject order = ORDERS.get(m.group(1));
            synchronized (ORDERS) {
                if (paid && order.getIntValue("status") == ORDER_UNPAID) {
                    order.put("status", ORDER_PAID);
                    Matcher coins = COINS.matcher(order.getString("productName"));
                    if (coins.find()) {
                        s.balance += Long.parseLong(coins.group(1));
                    }
                }
            }
            LocalServer.reply(exchange, 200, new JSONObject().fluentPut("number", order.getString("number"))
                    .fluentPut("status", order.getIntValue("status")).toJSONString());
        } else {
            CoreBackend.failure(exchange, 404, "no such order");
        }
    }

    /** Coins of the catalogue's coin pack whose SKU ends the given product id, or 0. */
    private static long packCoins(String productId) {
        for (Object o : CoreBackend.ITEMS) {
            JSONObject item = (JSONObject) o;
            String iap = item.getString("iapId");
            if ("COINS_MONEY".equals(item.getString("itemType")) && productId != null && productId.endsWith(iap)) {
                return item.getLongValue("itemCount");
            }
        }
        return 0;
    }

    private static JSONObject balances(CoreBackend.Session s) {
        return new JSONObject().fluentPut("balance", s.balance).fluentPut("groupBalance", s.groupBalance);
    }

    private static JSONObject inviteResult(CoreBackend.Session s) {
        return balances(s).fluentPut("validIniviteCnt", account(s).validInviteCount)
                .fluentPut("requesInviteCnt", account(s).invitedUsers.size());
    }
}
