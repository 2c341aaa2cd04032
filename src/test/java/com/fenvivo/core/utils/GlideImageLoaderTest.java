package com.fenvivo.core.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class GlideImageLoaderTest {

    @Test
    public void loadAvatarReplacesThePlaceholderWithTheImageCroppedToACircle() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File file = File.createTempFile("avatar", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888)
                    .compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageView avatar = new ImageView(activity);
        activity.setContentView(avatar);

        GlideImageLoader.loadAvatar(activity, file.getAbsolutePath(), avatar);
        Bitmap placeholder = shown(avatar);
        for (int i = 0; i < 100 && shown(avatar) == placeholder; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }

        Bitmap shown = shown(avatar);
        assertNotSame(placeholder, shown);
        // A circle crop makes the 2:3 picture square.
        assertEquals(shown.getWidth(), shown.getHeight());
    }

    private static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }
}
