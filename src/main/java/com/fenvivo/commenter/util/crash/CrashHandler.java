/*
 * Records crashes and decides how the process ends. Creating the first instance installs it as the
 * default uncaught-exception handler and keeps the previous handler. On a crash it writes a log
 * through CrashLogWriter and logs the error. It then checks whether the crash is in the main
 * process. In sandbox mode there it hands the crash to the previous handler. Otherwise it
 * schedules the restart activity and kills the process. In any other process it just kills the
 * process.
 */
package com.fenvivo.commenter.util.crash;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.util.Log;

import com.fenvivo.commenter.util.UserSession;
import com.fenvivo.commenter.util.log.LogUtils;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "a";
    private Application application;
    private Class restartActivityClass;
    /**
     * Captured before this handler replaces it, so sandbox crashes can still reach the platform's
     * normal handling.
     */
    private Thread.UncaughtExceptionHandler defaultHandler;
    private static CrashHandler instance;

    /**
     * Constructing an instance changes the global default handler for every thread as a side
     * effect.
     */
    private CrashHandler(Application application, Class restartActivityClass) {
        this.application = application;
        this.restartActivityClass = restartActivityClass;
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * Only the first call's arguments are used. Later calls return the same instance and ignore
     * what they pass.
     */
    public static CrashHandler getInstance(Application application, Class restartActivityClass) {
        if (instance == null) {
            instance = new CrashHandler(application, restartActivityClass);
        }

        return instance;
    }

    /**
     * Returns an empty string when no running process matches this pid. That empty name fails the
     * package comparison in uncaughtException, which leads to the plain kill branch.
     */
    public static String getCurrentProcessName(Context context) {
        String currentProcessName = "";
        int pid = Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (process.pid == pid) {
                currentProcessName = process.processName;
                break;
            }
        }
        return currentProcessName;
    }

    public final void saveCrash(Throwable e, boolean fatal) {
        CrashLogWriter.writeCrashLog(application, e, fatal);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // The log is written first, so it exists before any branch below kills the process.
        saveCrash(ex, true);

        LogUtils.error(thread.getName(), thread.toString(), ex);

        // By default the main process is named after the package, so this test separates it from
        // secondary processes.
        if (application.getPackageName().equals(getCurrentProcessName(application))) {
            if (UserSession.isSandbox()) {
                defaultHandler.uncaughtException(thread, ex);
            } else {
                // The alarm must be set before killProcess. The activity then starts in a fresh
                // process about one second after scheduling.
                restartApp();
                Process.killProcess(Process.myPid());
            }
        } else {
            Process.killProcess(Process.myPid());
        }
    }

    private void restartApp() {
        try {
            // Blocks the crashing thread for 4 seconds before the alarm is even scheduled.
            Thread.sleep(4000L);
        } catch (InterruptedException e) {
            Log.e(TAG, "error : " + e);
        }
        Application instance = (Application) application.getApplicationContext();

        // Create the intent to restart the app.
        Intent mStartActivity = new Intent(instance.getApplicationContext(), restartActivityClass);
        // FLAG_CANCEL_CURRENT cancels any earlier matching pending intent with request code 0 and
        // creates a new one.
        PendingIntent mPendingIntent = PendingIntent.getActivity(instance.getApplicationContext(), 0,
                mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager mgr = (AlarmManager) instance.getSystemService(Context.ALARM_SERVICE);
        // RTC uses wall-clock time and does not wake the device.
        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 1000L, mPendingIntent);
    }
}
