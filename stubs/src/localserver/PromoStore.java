/*
 * Stand-in for the promotion library's store host (sdk.promo.example), a part of LocalServer.
 * GET /api/appstore/items?platform=<platform> lists the store's categories ("Featured", "Card" and
 * the others) with their apps, as AppStoreResponse reads them; the catalogue is this part's own
 * state and lists apps for the Android platform only. GET /api/appstore/image/<kind>/<appId>.png
 * serves the pictures those apps name (icon, banner, content): plain one-colour PNGs drawn here.
 */
package localserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PromoStore {

    static final String PLATFORM = "Android";

    /** Category name -> rows of {appId, appName, appRate, appIAPType, shortDescription, fullDescription}. */
    private static final Map<String, String[][]> CATEGORIES = new LinkedHashMap<>();
    /** The sub-categories of "Card", which lists no apps of its own: each one is a card. */
    private static final Map<String, String[][]> CARDS = new LinkedHashMap<>();

    static {
        CATEGORIES.put("Featured", new String[][]{
                {"com.example.skyracer", "Sky Racer", "4.6", "Free", "Race through the clouds.",
                        "Sky Racer puts you at the wheel of a glider racing through storm clouds. Forty tracks, daily cups."},
                {"com.example.notebook", "Quick Notes", "4.4", "Free", "Notes in one tap.",
                        "Quick Notes keeps lists, reminders and sketches in one place and finds them as you type."},
                {"com.example.fitday", "Fit Day", "4.2", "In-app purchases", "Ten minutes a day.",
                        "Fit Day plans a ten-minute workout each morning and follows your progress over the weeks."}});
        CATEGORIES.put("Games", new String[][]{
                {"com.example.blockdrop", "Block Drop", "4.5", "Free", "Stack and clear.",
                        "Block Drop is a falling-blocks puzzle with a hundred levels and a relaxed endless mode."},
                {"com.example.minigolf", "Mini Golf", "4.1", "In-app purchases", "Eighteen holes anywhere.",
                        "Mini Golf brings eighteen crazy holes with windmills, ramps and loops to your pocket."}});
        CATEGORIES.put("Tools", new String[][]{
                {"com.example.flashlight", "Bright Light", "4.3", "Free", "A torch that just works.",
                        "Bright Light turns on the camera flash with one tap and keeps it on while the screen is off."},
                {"com.example.scanner", "Doc Scanner", "4.7", "Free", "Scan paper to PDF.",
                        "Doc Scanner straightens and sharpens photos of paper and saves them as PDF files."}});
        CARDS.put("Photo & Video", new String[][]{
                {"com.example.collage", "Collage Maker", "4.4", "Free", "Photos in a grid.",
                        "Collage Maker puts up to nine photos in a grid with frames, stickers and text."}});
        CARDS.put("Puzzle", new String[][]{
                {"com.example.wordfind", "Word Find", "4.0", "Free", "Find the hidden words.",
                        "Word Find hides words in letter grids on twenty themes, from animals to space."},
                {"com.example.sudoku", "Sudoku Daily", "4.8", "Free", "A new sudoku every day.",
                        "Sudoku Daily brings a fresh puzzle every day in four levels, with notes and hints."}});
    }

    private PromoStore() {
    }

    static void register() {
        LocalServer.handle("/api/appstore/items", PromoStore::items);
        LocalServer.handle("/api/appstore/image/", PromoStore::image);
    }

    private static void items(HttpExchange exchange) throws IOException {
        String host = "http://" + exchange.getRequestHeaders().getFirst("Host");
        List<Object> items = new ArrayList<>();
        if (PLATFORM.equalsIgnoreCase(LocalServer.query(exchange).get("platform"))) {
            for (Map.Entry<String, String[][]> entry : CATEGORIES.entrySet()) {
                items.add(category(host, entry.getKey(), entry.getValue()));
            }
            Map<String, Object> card = new LinkedHashMap<>();
            card.put("categoryName", "Card");
            card.put("apps", new ArrayList<>());
            List<Object> subCategories = new ArrayList<>();
            for (Map.Entry<String, String[][]> entry : CARDS.entrySet()) {
                subCategories.add(category(host, entry.getKey(), entry.getValue()));
            }
            card.put("subCategories", subCategories);
            items.add(card);
        }
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("items", items);
        LocalServer.reply(exchange, 200, new Gson().toJson(response));
    }

    private static Map<String, Object> category(String host, String name, String[][] rows) {
        List<Object> apps = new ArrayList<>();
        for (String[] row : rows) {
            Map<String, Object> app = new LinkedHashMap<>();
            app.put("appId", row[0]);
            app.put("appName", row[1]);
            app.put("appRate", row[2]);
            app.put("appIAPType", row[3]);
            app.put("appIconUrl", host + "/api/appstore/image/icon/" + row[0] + ".png");
            app.put("appContentUrl", host + "/api/appstore/image/content/" + row[0] + ".png");
            app.put("appBannerUrl", host + "/api/appstore/image/banner/" + row[0] + ".png");
            app.put("appStoreUrl", "https://play.google.com/store/apps/details?id=" + row[0]);
            Map<String, String> description = new LinkedHashMap<>();
            description.put("shortDescription", row[4]);
            description.put("fullDescription", row[5]);
            app.put("appDescription", description);
            apps.add(app);
        }
        Map<String, Object> category = new LinkedHashMap<>();
        category.put("categoryName", name);
        category.put("apps", apps);
        return category;
    }

    /** /api/appstore/image/<icon|banner|content>/<appId>.png, one colour per app, sized for its kind. */
    private static void image(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().substring("/api/appstore/image/".length()).split("/");
        int width = parts[0].equals("icon") ? 96 : parts[0].equals("banner") ? 576 : parts[0].equals("content") ? 580 : 0;
        if (parts.length != 2 || width == 0 || !parts[1].endsWith(".png") || !listed(parts[1].replace(".png", ""))) {
            LocalServer.reply(exchange, 404, "{\"code\": 404, \"message\": \"no such image\"}");
            return;
        }
        int height = parts[0].equals("icon") ? 96 : 320;
        LocalServer.replyPng(exchange, width, height, 0x404040 | (parts[1].hashCode() & 0xBFBFBF));
    }

    private static boolean listed(String appId) {
        List<String[][]> all = new ArrayList<>(CATEGORIES.values());
        all.addAll(CARDS.values());
        for (String[][] rows : all) {
            for (String[] row : rows) {
                if (row[0].equals(appId)) {
                    return true;
                }
            }
        }
        return false;
    }
}
