/*
 * Each call records the time and thread id on the calling thread, then queues a task on a single
 * worker thread. The task writes the entry to logcat and, when its priority is at least logLevel,
 * appends it to a daily file under logDir. Queued tasks run in call order, and the formatting they
 * do with the shared DateFormat instances stays on that worker thread. With logDir empty or null,
 * only logcat output happens.
 */
package com.fenvivo.commenter.util.log;

import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

final class FileLogWriter {
    private static String logDir;
    /**
     * Minimum priority written to file; at DEBUG, the DEBUG, INFO and ERROR entries all reach the
     * file, while at ERROR only errors would.
     */
    private static int logLevel = Log.DEBUG;
    private static final DateFormat timeFormat = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.getDefault());
    private static final DateFormat dayFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
    private static final Executor executor = Executors.newSingleThreadExecutor();

    public static void info(String tag, String msg) {
        info(tag, msg, null);
    }

    public static void info(String tag, String msg, Throwable throwable) {
        println(Log.INFO, tag, msg, throwable);
    }

    public static void error(String tag, String msg) {
        error(tag, msg, null);
    }

    public static void error(String tag, String msg, Throwable throwable) {
        println(Log.ERROR, tag, msg, throwable);
    }

    public static void debug(String tag, String msg) {
        debug(tag, msg, null);
    }

    public static void debug(String tag, String msg, Throwable throwable) {
        println(Log.DEBUG, tag, msg, throwable);
    }

    public static void println(final int level, final String tag, final String msg, final Throwable throwable) {
        // Time and thread are captured before queueing, so the entry records when and where it was
        // logged, not when the worker ran it.
        final long timestamp = System.currentTimeMillis();
        final long threadId = Thread.currentThread().getId();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                String time = timeFormat.format(new Date(timestamp));
                // Every entry reaches logcat whatever logLevel is, as "threadId/message";
                // getStackTraceString gives an empty string for a null throwable.
                Log.println(level, tag, threadId + "/" + msg + "\n" + Log.getStackTraceString(throwable));
                // Android priorities rise from VERBOSE to ERROR, so with logLevel INFO a debug
                // call reaches logcat but not the file.
                if (logLevel <= level) {
                    writeToFile(tag, time, msg, throwable);
                }
            }
        });
    }

    private static void writeToFile(String tag, String time, String msg, Throwable throwable){
        // An empty name selects the plain daily file.
        writeLog("", tag, time, msg, throwable);
    }

    private static void writeLog(String name, String tag, String time, String msg, Throwable throwable) {
        if (TextUtils.isEmpty(logDir)) return;
        String logFilePath = getLogFilePath(name);
        appendLine(formatLog(tag, time, msg, throwable),logFilePath);
    }

    /**
     * Produces "time: tag: message" and a newline, then the stack trace and another newline when a
     * throwable is given.
     */
    private static String formatLog(String tag, String time, String msg, Throwable throwable){
        StringBuilder builder = new StringBuilder();
        builder.append(time);
        builder.append(": ");
        builder.append(tag);
        builder.append(": ");
        builder.append(msg);
        builder.append("\n");
        if(throwable != null){
            builder.append(Log.getStackTraceString(throwable));
            builder.append("\n");
        }
        return builder.toString();
    }

    private static boolean appendLine(String content, String filePath) {
        if (TextUtils.isEmpty(content)) return false;
        if (TextUtils.isEmpty(filePath)) return false;

        try {
            // Opens in append mode and closes after each entry; an exception prints its stack
            // trace and the method returns false.
            BufferedWriter writer = new BufferedWriter(new FileWriter(filePath, true));
            writer.write(content);
            writer.flush();
            writer.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    static String buildFileName(String name) {
        StringBuilder builder = new StringBuilder();
        // The day comes from the clock at write time, not from the entry's timestamp; a name adds
        // ".name" before ".log", as in yyyyMMdd.name.log.
        builder.append(dayFormat.format(new Date()));
        if (!TextUtils.isEmpty(name)) {
            builder.append(".");
            builder.append(name);
        }
        builder.append(".log");
        return builder.toString();
    }

    private static String getLogFilePath(String name) {
        File dir = new File(logDir);
        // mkdirs also creates missing parent directories.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return logDir + "/" + buildFileName(name);
    }
}
