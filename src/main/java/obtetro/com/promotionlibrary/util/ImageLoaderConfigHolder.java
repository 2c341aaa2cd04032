/*
 * Lazily creates one Universal Image Loader DisplayImageOptions and reuses it. The options cache
 * images in memory and on disk and show bitmaps with a plain displayer.
 */
package obtetro.com.promotionlibrary.util;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class ImageLoaderConfigHolder {

    private static DisplayImageOptions config;

    public static DisplayImageOptions getConfig() {

        // Built on the first call and returned unchanged afterwards. resetViewBeforeLoading(false)
        // leaves the previous image in the view until the new one loads.
        if (config == null) {
            config = new DisplayImageOptions.Builder()
                    .resetViewBeforeLoading(false).cacheInMemory(true).cacheOnDisk(true)
                    .displayer(new com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer())
                    .build();
        }

        return config;
    }

}
