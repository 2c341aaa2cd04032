/*
 * Builds logcat tags with a fixed prefix and forwards messages to FileLogWriter. The calls without
 * a tag walk the current stack to find the class and method that called LogUtils, name the tag
 * after that class and put its location in front of the message. debug, info and ui forward only
 * when enabled is true and the tag is loggable at DEBUG; error forwards in every case.
 */
package com.fenvivo.commenter.util.log;

import android.util.Log;

@SuppressWarnings("WeakerAccess")
public class LogUtils {
    /**
     * Gate for debug, info and ui; error ignores it.
     */
    private static boolean enabled = false;
    private static String prefix = "applog_";
    private static int prefixLength = prefix.length();

    /**
     * Keeps prefix plus name within 23 characters, the longest tag Log.isLoggable accepts on older
     * Android releases. With the 7-character prefix, a name of up to 16 characters is kept; a
     * longer one is cut to 15, so "VeryLongActivityName" becomes "applog_VeryLongActivit".
     */
    public static String buildTag(String simpleName) {
        if (simpleName.length() > 23 - prefixLength) {
            return prefix + simpleName.substring(0, 23 - prefixLength - 1);
        } else {
            return prefix + simpleName;
        }
    }

    public static String tagFor(Class clazz) {
        return buildTag(clazz.getSimpleName());
    }

    private static String stripPackage(String className) {
        // Keeps the text after the last dot; a name without a dot comes back whole, and a nested
        // class keeps its $ suffix.
        return className.substring(className.lastIndexOf(".") + 1);
    }

    private static int findCallerIndex(StackTraceElement[] elements) {
        // Scans from index 2 for the first frame outside LogUtils and returns the index just
        // before it, or -1 when every frame belongs to LogUtils.
        for (int i = 2; i < elements.length; i++) {
            if (!elements[i].getClassName().equals(LogUtils.class.getName())) {
                return i - 1;
            }
        }
        return -1;
    }

    private static StackTraceElement getCallerElement() {
        StackTraceElement[] elements = Thread.currentThread().getStackTrace();
        int callerIdx = findCallerIndex(elements);
        // Steps from the last LogUtils frame to the caller: with LogUtils frames at 2 and 3 and
        // the caller at 4, findCallerIndex gives 3 and this gives 4; a -1 result becomes 0.
        callerIdx++;
        if (callerIdx > elements.length) {
            callerIdx = elements.length - 1;
        }
        return elements[callerIdx];
    }

    private static String tagFor(StackTraceElement element) {
        return buildTag(stripPackage(element.getClassName()));
    }

    private static String formatMessage(StackTraceElement element, String message) {
        // The result reads like "Caller.method  (Caller.java:line) | message".
        message = stripPackage(element.getClassName()) + "." + element.getMethodName()
                + "  (" + element.getFileName()
                + ":" + element.getLineNumber()
                + ") | "
                + message;
        return message;
    }

    public static void debug(String message) {
        // The tag comes from the caller's class, so each calling class logs under its own tag.
        StackTraceElement element = getCallerElement();
        String tag = LogUtils.tagFor(element);
        if (enabled && Log.isLoggable(tag, Log.DEBUG))
            FileLogWriter.debug(tag, identity(formatMessage(element, message)));
    }

    public static void info(String message) {
        StackTraceElement element = getCallerElement();
        String tag = LogUtils.tagFor(element);
        if (enabled && Log.isLoggable(tag, Log.DEBUG))
            FileLogWriter.info(tag, identity(formatMessage(element, message)));
    }

    public static void error(String message) {
        StackTraceElement element = getCallerElement();
        String tag = LogUtils.tagFor(element);
        // Errors skip both the enabled and isLoggable checks and, at ERROR priority, also pass
        // FileLogWriter's default file level.
        FileLogWriter.error(tag, identity(formatMessage(element, message)));
    }

    public static void debug(String tag, String message) {
        if (enabled && Log.isLoggable(tag, Log.DEBUG))
            FileLogWriter.debug(tag, identity(message));
    }

    public static void info(String tag, String message) {
        if (enabled && Log.isLoggable(tag, Log.DEBUG))
            FileLogWriter.info(tag, identity(message));
    }

    public static void error(String tag, String message) {
        FileLogWriter.error(tag, identity(message));
    }

    public static void error(String tag, String message, Throwable t) {
        FileLogWriter.error(tag, identity(message), t);
    }

    public static void ui(String message) {
        // Uses the bare tag "ui", without the prefix.
        if (enabled && Log.isLoggable("ui", Log.DEBUG))
            FileLogWriter.info("ui", identity(message));
    }

    private static String identity(String string) {
        // Returns its argument unchanged, so messages reach FileLogWriter exactly as built.
        return string;
    }
}
