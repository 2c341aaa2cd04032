/*
 * Writes a crash report into the app's external "log" folder. If external storage is not mounted
 * it writes nothing. If the folder holds more than ten files, it first empties it. It then builds
 * the full trace text and names the file by a hash of that trace, or by timestamp in sandbox mode.
 * When a file for the same hash already exists, it carries forward the repeat count from that
 * file's first line and rewrites the file.
 */
package com.fenvivo.commenter.util.crash;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.fenvivo.commenter.util.UserSession;
import com.fenvivo.commenter.util.hash.Md5Utils;
import com.fenvivo.commenter.util.log.LogUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.LineNumberReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class CrashLogWriter {
    /**
     * context is only passed on to the formatter. The folder itself comes from UserSession's
     * stored context, which must already be set.
     */
    public static void writeCrashLog(Context context, Throwable ex, boolean fatal) {
        // Do not write log file unless external storage is mounted
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return;
        }

        try {
            File log = UserSession.getAppContext().getApplicationContext().getExternalFilesDir("log");
            // More than ten entries causes every file to be deleted, not just the oldest. For
            // example, eleven files leave an empty folder. Failed deletions are skipped silently,
            // and only successful ones are logged.
            if (null != log && log.isDirectory() && log.listFiles().length > 10) {
                for (File file : log.listFiles()) {
                    String fileName = file.getName();
                    boolean isDelete = file.delete();
                    if (isDelete)
                        LogUtils.info("delete log file " + fileName);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        String trace = "";
        Writer failedsMsg = null;
        PrintWriter printer = null;
        try {
            failedsMsg = new StringWriter();
            printer = new PrintWriter(failedsMsg);
            ex.printStackTrace(printer);
            Throwable cause = ex.getCause();
            // Each cause in the chain is printed again as its own full trace after the outer one.
            while (null != cause) {
                cause.printStackTrace(printer);
                cause = cause.getCause();
            }
            trace = failedsMsg.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (failedsMsg != null) {
                try {
                    failedsMsg.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (printer != null) {
                printer.close();
            }
        }
        // The hash is taken over the trace without its parenthesised parts
        String hash = Md5Utils.md5(trace.replaceAll("\\([^\\(]*\\)", ""));

        // An empty hash stops the write, so no file is created.
        if (TextUtils.isEmpty(hash)) return;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String time = sdf.format(new Date());

        // A first occurrence is recorded with count 1.
        int count = 1;
        BufferedWriter out = null;
        try {
            String path = UserSession.getAppContext().getApplicationContext().getExternalFilesDir("log").getPath();
            String fileName = hash + ".crashLog";

            // Timestamp names give each sandbox crash its own file, although two crashes in the
            // same second share a name. The hash name groups repeats of one crash into a single
            // file.
            if (UserSession.isSandbox()) {
                fileName = time + ".txt";
            }
            File target = new File(path, fileName);
            LogUtils.debug("Crash", target.getAbsolutePath());
            File parent = target.getParentFile();
            if (!parent.exists()) {
                parent.mkdirs();
            }
            if (target.exists()) {
                LineNumberReader reader = null;
                try {
                    reader = new LineNumberReader(new FileReader(target));
                    String firstLine = reader.readLine();
                    // A first line such as "count: 3" yields 4. Without a colon the count stays 1.
                    // A non-number or an empty file throws, the exception is caught, and the count
                    // stays 1.
                    if (firstLine.startsWith("count")) {
                        int colon = firstLine.indexOf(":");
                        if (colon != -1) {
                            count = Integer.parseInt(firstLine.substring(colon + 1).trim()) + 1;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // The old file is removed, so only the newest trace and the running count survive.
                target.delete();
            }
            target.createNewFile();
            // Append mode on a freshly created, empty file, so the formatted report becomes the
            // whole content.
            out = new BufferedWriter(new FileWriter(target, true));
            String errorMsg = CrashReportFormatter.format(context, fatal, time, trace, count);
            out.append(errorMsg);
            out.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
