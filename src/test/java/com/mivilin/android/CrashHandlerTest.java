package com.mivilin.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Environment;

import com.fenvivo.commenter.util.crash.CrashHandler;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {

    @Test
    public void aCrashIsWrittenToItsLogFileAndRepeatsAreCounted() throws Exception {
        // the log is written only to mounted external storage
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Application app = RuntimeEnvironment.getApplication();
        // the handler AppApplication set up at start
        CrashHandler handler = CrashHandler.getInstance(app, MainActivity.class);
        RuntimeException crash = new IllegalStateException("boom");

        handler.saveCrash(crash, true);
        handler.saveCrash(crash, true);

        File[] logs = app.getExternalFilesDir("log").listFiles((dir, name) -> name.endsWith(".crashLog"));
        assertEquals(1, logs.length);
        String report = new String(Files.readAllBytes(logs[0].toPath()), StandardCharsets.UTF_8);
        assertTrue(report, report.startsWith("count: 2\n"));
        assertTrue(report, report.contains("java.lang.IllegalStateException: boom"));

        // past ten files the log folder is emptied before the next crash is written
        for (int i = 0; i < 10; i++) {
            new File(app.getExternalFilesDir("log"), "old" + i + ".crashLog").createNewFile();
        }
        handler.saveCrash(new IllegalArgumentException("another"), false);
        assertEquals(1, app.getExternalFilesDir("log").listFiles().length);
    }
}
