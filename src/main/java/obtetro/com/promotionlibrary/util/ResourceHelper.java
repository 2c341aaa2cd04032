package obtetro.com.promotionlibrary.util;

import android.content.Context;

import java.util.Locale;

public class ResourceHelper {

    /**
     * The device language (for example "en"), sent as the store's clientLang.
     */
    public static String getLocale() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * Looks a resource up by type and name in the app's package; 0 when there is none.
     */
    public static int getResourceId(Context context, String type, String name) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
