/*
 * Stores the promotion's last content, colour, locale and last update time in the private
 * "PromotionLibrary" SharedPreferences file, through one lazily created instance per process. Each
 * setter writes one key with commit, which returns only after the value has been written.
 */
package obtetro.com.promotionlibrary.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PromotionPreferences {

    private SharedPreferences preferences = null;
    private static PromotionPreferences instance;

    /**
     * The context passed on the first getInstance call opens the file, and later calls ignore
     * their context.
     */
    private PromotionPreferences(Context context) {
        this.preferences = context.getSharedPreferences("PromotionLibrary", Context.MODE_PRIVATE);
    }

    public static PromotionPreferences getInstance(Context context){

        if(instance == null){
            instance = new PromotionPreferences(context);
        }

        return instance;

    }

    public void setLastContent(String text) {
        preferences.edit().putString("key_promotion_last_content",text).commit();
    }

    public String getLastContent() {
        // Returns null when no content has been stored yet.
        return preferences.getString("key_promotion_last_content", null);
    }

    public void setColor(String color) {
        preferences.edit().putString("promotion_color",color).commit();
    }

    public String getColor() {
        // Returns null until a colour has been set.
        return preferences.getString("promotion_color", null);
    }

    public void setLastUpdateTime(long millis) {
        preferences.edit().putLong("key_last_update_time",millis).commit();
    }

    public long getLastUpdateTime() {
        // A value of 0 means no update time has been recorded.
        return preferences.getLong("key_last_update_time", 0);
    }

    public void setLastLocale(String locale) {
        preferences.edit().putString("key_promotion_last_locale",locale).commit();
    }

    public String getLastLocale() {
        // Returns null when no locale has been stored.
        return preferences.getString("key_promotion_last_locale", null);
    }


}
