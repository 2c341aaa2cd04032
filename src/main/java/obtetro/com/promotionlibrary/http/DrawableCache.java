/*
 * Builds an access-ordered LinkedHashMap of soft references to drawables, capped at 60 entries,
 * that evicts the least recently used entry once the cap is exceeded. The map lives in a static
 * field that each constructor call replaces, so all instances share whichever map was built last.
 */
package obtetro.com.promotionlibrary.http;

import android.graphics.drawable.Drawable;
import android.util.Log;

import java.lang.ref.SoftReference;
import java.util.LinkedHashMap;
import java.util.Map;

public class DrawableCache {

    private static String tag = "b";

    private static Map<String, SoftReference<Drawable>> drawableCache;
    private final static int MAX_SIZE = 60;

    public DrawableCache() {
        // The third argument, true, orders entries by access, so a get moves an entry to the end
        // and the eldest entry is the least recently used one.
        drawableCache = new LinkedHashMap<String, SoftReference<Drawable>>(
                MAX_SIZE, 0.75f, true) {

            private static final long serialVersionUID = 1L;

            @Override
            protected boolean removeEldestEntry(
                    Map.Entry<String, SoftReference<Drawable>> eldest) {
                try {
                    if (size() > MAX_SIZE) {
                        drawableCache.remove(eldest);
                        // If the soft reference still holds the drawable, its callback is cleared
                        // so the dropped drawable no longer points at a view. Returning true then
                        // lets LinkedHashMap remove the eldest entry itself.
                        if (eldest.getValue() != null
                                && eldest.getValue().get() != null) {
                            eldest.getValue().get().setCallback(null);
                        }
                        return true;
                    } else {
                        return false;
                    }
                } catch (Exception e) {
                    Log.e(tag, e.getMessage() + "");
                    return false;
                }
            }
        };
    }
}
