/*
 * Replacement server part: the Privonor payment SDK's store service, which cannot be reached here,
 * as the SDK stand-in's ApiClient calls it (paths under /privonor/sdk/). It keeps the project's
 * settings, a paged catalogue, payment options, pre-payment items, sellable products, the user's
 * subscriptions and direct payments in static state. It never pays: a direct payment stays unpaid.
 * Every call needs an access token: in the query for the plain calls, in the "token" part of the
 * body for the built requests.
 */
package localserver;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PrivonorStore {

    private static final String PREFIX = "/privonor/sdk/";
    private static final int PAGE_SIZE = 3;
    private static final List<String> PLANS = Arrays.asList("monthly", "yearly");
    private static final Gson gson = new Gson();

    private static final Map<String, Object> settings = map("projectId", 1, "name", "Hashtags", "currency", "USD", "language", "en");
    private static final List<Map<String, Object>> catalogue = new ArrayList<>();
    private static final List<Map<String, Object>> paymentOptions = Arrays.asList(
            map("id", 1, "name", "Card"), map("id", 2, "name", "Wallet"));
    private static final List<Map<String, Object>> prePaymentItems = Arrays.asList(
            map("id", 1380, "name", "1000 Gold"), map("id", 1381, "name", "5000 Gold"));
    private static final List<Map<String, Object>> prePaymentOptions = Collections.singletonList(
            map("id", 1390, "name", "Top-up"));
    private static final List<Map<String, Object>> sellables = Arrays.asList(
            sellable("gold.1000", "1000 Gold", 4.99f, 4.99f, null, "best_deal", 1000),
            sellable("gold.5000", "5000 Gold", 14.99f, 19.99f, null, null, 5000),
            sellable("gold.100", "100 Gold", 0.99f, 0.99f, null, "recommended", 100));
    private static final Map<Long, Map<String, Object>> subscriptions = new LinkedHashMap<>();
    private static final Map<Long, Map<String, Object>> directPayments = new LinkedHashMap<>();

    static {
        String[] names = {"100 Gold", "500 Gold", "1000 Gold", "2500 Gold", "5000 Gold", "Starter pack", "VIP week"};
        float[] prices = {0.99f, 2.99f, 4.99f, 9.99f, 14.99f, 1.99f, 3.99f};
        for (int i = 0; i < names.length; i++) {
            catalogue.add(map("id", 101 + i, "sku", "item." + (101 + i), "name", names[i], "price", prices[i], "currencyCode", "USD"));
        }
        subscriptions.put(1L, map("id", 1L, "planId", "monthly", "status", "active", "dateCreate", "2026-11-01"));
    }

    private PrivonorStore() {
    }

    static void register() {
        LocalServer.handle(PREFIX, new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String path = exchange.getRequestURI().getPath().substring(PREFIX.length());
                synchronized (PrivonorStore.class) {
                    if ("POST".equals(exchange.getRequestMethod())) {
                        Map<String, Map<String, Object>> request = gson.fromJson(LocalServer.body(exchange),
                                new TypeToken<Map<String, Map<String, Object>>>() { }.getType());
                        Map<String, Object> token = request == null ? null : request.get("token");
                        if (token == null || isBlank(token.get("access_token"))) {
                            LocalServer.reply(exchange, 401, error(401, "access token required"));
                        } else {
                            post(exchange, path, request);
                        }
                    } else {
                        Map<String, String> query = LocalServer.query(exchange);
                        if (isBlank(query.get("access_token"))) {
                            LocalServer.reply(exchange, 401, error(401, "access token required"));
                        } else {
                            get(exchange, path, query);
                        }
                    }
                }
            }
        });
    }

    private static void get(HttpExchange exchange, String path, Map<String, String> query) throws IOException {
        switch (path) {
            case "settings":
                ok(exchange, settings);
                break;
            case "items":
                int from = (Integer.parseInt(query.get("page")) - 1) * PAGE_SIZE;
                List<Map<String, Object>> page = from < 0 || from >= catalogue.size() ? new ArrayList<Map<String, Object>>()
                        : catalogue.subList(from, Math.min(from + PAGE_SIZE, catalogue.size()));
                ok(exchange, map("items", page));
                break;
            case "payment_options":
                ok(exchange, map("items", paymentOptions));
                break;
            case "invoice":
                Map<String, Object> option = find(paymentOptions, Integer.parseInt(query.get("payment_option_id")));
                if (option == null) {
                    LocalServer.reply(exchange, 404, error(404, "no such payment option"));
                } else {
                    LocalServer.reply(exchange, 200, "Invoice: payment option " + option.get("name") + " via "
                            + query.get("channel") + ". Nothing has been paid.");
                }
                break;
            case "prepayment_items":
                ok(exchange, map("items", prePaymentItems, "options", prePaymentOptions));
                break;
            case "sellables":
                ok(exchange, map("items", sellables));
                break;
            case "subscription":
                Map<String, Object> subscription = subscriptions.get(Long.parseLong(query.get("id")));
                if (subscription == null) {
                    LocalServer.reply(exchange, 404, error(404, "no such subscription"));
                } else {
                    ok(exchange, map("subscription", subscription));
                }
                break;
            default:
                LocalServer.reply(exchange, 404, error(404, "unknown path"));
        }
    }

    private static void post(HttpExchange exchange, String path, Map<String, Map<String, Object>> request) throws IOException {
        Map<String, Object> uSub = part(request, "u_sub");
        switch (path) {
            case "subscription/change_plan": {
                Map<String, Object> subscription = subscriptions.get(number(uSub.get("id_recurrent_subscription")));
                if (subscription == null) {
                    LocalServer.reply(exchange, 404, error(404, "no such subscription"));
                } else if (!PLANS.contains(uSub.get("changing_plan"))) {
                    LocalServer.reply(exchange, 400, error(400, "unknown plan"));
                } else {
                    subscription.put("planId", uSub.get("changing_plan"));
                    ok(exchange, map("subscriptionId", subscription.get("id"), "planId", subscription.get("planId"),
                            "status", subscription.get("status")));
                }
                break;
            }
            case "subscription/details":
            case "subscription/cancel": {
                Map<String, Object> subscription = subscriptions.get(number(uSub.get("subscription_id")));
                if (subscription == null) {
                    LocalServer.reply(exchange, 404, error(404, "no such subscription"));
                } else {
                    if (path.equals("subscription/cancel")) {
                        subscription.put("status", "canceled");
                    }
                    ok(exchange, subscription);
                }
                break;
            }
            case "subscription/period":
                // the latest subscription created in [period_from, period_to] with that status
                Map<String, Object> dates = part(request, "s_hold_dates");
                Map<String, Object> found = null;
                for (Map<String, Object> subscription : subscriptions.values()) {
                    String created = (String) subscription.get("dateCreate");
                    if ((dates.get("status") == null || dates.get("status").equals(subscription.get("status")))
                            && (dates.get("period_from") == null || created.compareTo((String) dates.get("period_from")) >= 0)
                            && (dates.get("period_to") == null || created.compareTo((String) dates.get("period_to")) <= 0)) {
                        found = subscription;
                    }
                }
                if (found == null) {
                    LocalServer.reply(exchange, 404, error(404, "no subscription in that period"));
                } else {
                    ok(exchange, found);
                }
                break;
            case "direct_payment/create":
                long id = directPayments.size() + 1;
                directPayments.put(id, map("id", id, "status", "unpaid", "payment", part(request, "payment")));
                ok(exchange, map("id", id, "status", "unpaid", "directPayment", true, "followUp", true,
                        "followUpParams", map("payment_id", id)));
                break;
            case "direct_payment/get":
                Map<String, Object> payment = directPayments.get(number(part(request, "xps").get("payment_id")));
                if (payment == null) {
                    LocalServer.reply(exchange, 404, error(404, "no such payment"));
                } else {
                    ok(exchange, map("id", payment.get("id"), "status", payment.get("status"), "directPayment", true,
                            "followUp", false));
                }
                break;
            default:
                LocalServer.reply(exchange, 404, error(404, "unknown path"));
        }
    }

    private static Map<String, Object> sellable(String sku, String title, float price, float fullPrice, String promotion,
                                                String advType, int amount) {
        return map("sku", sku, "title", title, "price", price, "fullPrice", fullPrice, "promotion", promotion,
                "advType", advType, "tags", new ArrayList<String>(), "amount", amount, "currency", "Gold",
                "currencyCode", "USD", "featured", "best_deal".equals(advType));
    }

    private static Map<String, Object> find(List<Map<String, Object>> list, int id) {
        for (Map<String, Object> entry : list) {
            if (entry.get("id").equals(id)) {
                return entry;
            }
        }
        return null;
    }

    private static Map<String, Object> part(Map<String, Map<String, Object>> request, String name) {
        Map<String, Object> part = request.get(name);
        return part == null ? new LinkedHashMap<String, Object>() : part;
    }

    /** Gson reads every JSON number of an untyped map as a double. */
    private static Long number(Object value) {
        return value instanceof Number ? ((Number) value).longValue() : null;
    }

    private static boolean isBlank(Object value) {
        return value == null || value.toString().trim().isEmpty();
    }

    private static void ok(HttpExchange exchange, Object body) throws IOException {
        LocalServer.reply(exchange, 200, gson.toJson(body));
    }

    private static String error(int code, String message) {
        return gson.toJson(map("code", code, "message", message));
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }
}
