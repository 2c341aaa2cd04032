package obtetro.com.promotionlibrary.util;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class ImageLoaderConfigHolder {

    private static DisplayImageOptions config;

    /**
     * Built lazily once, then the same options object is shared by all callers.
     */
    public static DisplayImageOptions getConfig() {

        if (config == null) {
            config = new DisplayImageOptions.Builder()
                    .a(false).b(true).c(true)
                    .a(new com.nostra13.universalimageloader.core.b.b())
                    .build();
        }

        return config;
    }

}
