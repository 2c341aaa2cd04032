package com.mivilin.android;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import java.io.File;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Runs the app under Robolectric, its host here: mvn -B -q test -Plaunch (Surefire's default
 * includes leave it out of plain `mvn test`). The replacement server is started, then the
 * manifest's Application (created by Robolectric) and launcher activity run; the screen's
 * visible texts are printed and a PNG of the window is written to target/screenshots/launch.png
 * (-Dlaunch.png= names another file).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void run() throws Exception {
        System.out.println("Replacement server: " + LocalServer.start());
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        PackageManager pm = app.getPackageManager();
        Intent launch = pm.getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) {
            throw new IllegalStateException("no launcher activity in manifest");
        }
        String activityClass = launch.getComponent().getClassName();
        System.out.println("Launcher activity: " + activityClass);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(activityClass);
        Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
        // the start-up requests run in the background and answer on the main thread
        for (int i = 0; i < 100; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        if (next != null) {
            System.out.println("Started next: " + next.getComponent().getClassName());
        }
        View decor = activity.getWindow().getDecorView();
        for (String t : ScreenDump.visibleTexts(decor)) {
            System.out.println("  text: " + t);
        }
        File png = new File(System.getProperty("launch.png", "target/screenshots/launch.png"));
        int colours = ScreenDump.renderToPng(decor, png);
        System.out.println("Screenshot: " + png.getAbsolutePath() + " (" + decor.getWidth() + "x" + decor.getHeight()
                + ", " + colours + " distinct colours)");
        LocalServer.stop();
    }
}
