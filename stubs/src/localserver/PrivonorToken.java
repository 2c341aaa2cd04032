/*
 * Stand-in for Privonor's token host (part of the replacement server): the two token paths the code
 * calls, POST /merchant/merchants/{merchant}/token (the billing library's PrivonorBillingManager) and
 * POST /merchant/v2/merchants/{merchant}/token (the core's StoreService). It issues a fresh checkout
 * token for a well-formed JSON request and remembers for which merchant; it never grants a purchase
 * (the checkout it opens is the Privonor SDK's stand-in, which pays nothing).
 */
package localserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class PrivonorToken {

    private static final Pattern PATH = Pattern.compile("/merchant/(?:v2/)?merchants/([^/]+)/token");

    /** Issued tokens and the merchant each was issued for. */
    static final Map<String, String> TOKENS = new ConcurrentHashMap<>();

    private PrivonorToken() {
    }

    static void register() {
        HttpHandler handler = new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                Matcher path = PATH.matcher(exchange.getRequestURI().getPath());
                if (!"POST".equals(exchange.getRequestMethod()) || !path.matches()) {
                    LocalServer.reply(exchange, 404, "{\"code\":404,\"message\":\"not found\"}");
                    return;
                }
                JsonObject request;
                try {
                    request = new JsonParser().parse(LocalServer.body(exchange)).getAsJsonObject();
                } catch (RuntimeException e) {
                    request = null;
                }
                if (request == null || !request.has("settings") || !request.has("purchase")) {
                    LocalServer.reply(exchange, 400, "{\"code\":400,\"message\":\"settings and purchase are required\"}");
                    return;
                }
                String token = UUID.randomUUID().toString().replace("-", "");
                TOKENS.put(token, path.group(1));
                JsonObject reply = new JsonObject();
                reply.addProperty("token", token);
                LocalServer.reply(exchange, 200, reply.toString());
            }
        };
        LocalServer.handle("/merchant/", handler);
    }
}
