/*
 * Stand-in for Instagram's web hashtag search (GET /web/search/topsearch/?query=...), the part of the
 * replacement server that SearchPresenter asks through TopSearchApi. It holds its own set of
 * hashtags with their media counts and answers the ones whose name contains the query, most used
 * first, as {"hashtags":[{"position":0,"hashtag":{"name":"...","media_count":N}}, ...]}; a query
 * that matches none gets an empty list.
 */
package localserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class HashtagSearch {

    /** name -> media count; static so that it survives stop()/start() */
    static final Map<String, Long> TAGS = new LinkedHashMap<>();

    static {
        String[] names = {"love", "instagood", "photooftheday", "fashion", "beautiful", "happy", "cute",
                "tbt", "followme", "picoftheday", "selfie", "summer", "art", "friends", "nature", "girl",
                "fun", "style", "smile", "food", "foodie", "foodporn", "family", "travel", "travelgram",
                "fitness", "fitnessmotivation", "life", "beauty", "photography", "music", "beach", "sunset",
                "dog", "dogsofinstagram", "cat", "catsofinstagram", "lovely", "loveyou", "lovequotes",
                "selflove", "instalove", "loveit", "puppylove", "coffee", "coffeetime", "sunsetlovers",
                "naturelovers", "summervibes", "arte", "artist", "happybirthday", "happiness"};
        long count = 1_800_000_000L;
        for (String name : names) {
            TAGS.put(name, count);
            count = count * 97 / 100;
        }
    }

    private HashtagSearch() {
    }

    static void register() {
        LocalServer.handle("/web/search/topsearch/", exchange -> {
            String query = LocalServer.query(exchange).getOrDefault("query", "")
                    .replace("#", "").replace(" ", "").toLowerCase(Locale.ROOT);
            List<Map.Entry<String, Long>> found = new ArrayList<>();
            for (Map.Entry<String, Long> tag : TAGS.entrySet()) {
                if (!query.isEmpty() && tag.getKey().contains(query)) {
                    found.add(tag);
                }
            }
            found.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
            StringBuilder json = new StringBuilder("{\"hashtags\":[");
            for (int i = 0; i < found.size(); i++) {
                json.append(i == 0 ? "" : ",").append("{\"position\":").append(i)
                        .append(",\"hashtag\":{\"name\":\"").append(found.get(i).getKey())
                        .append("\",\"media_count\":").append(found.get(i).getValue()).append("}}");
            }
            LocalServer.reply(exchange, 200, json.append("]}").toString());
        });
    }
}
