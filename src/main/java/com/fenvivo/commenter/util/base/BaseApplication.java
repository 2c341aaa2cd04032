/*
 * Sets up the application process: it installs MultiDex, then, in the main process only, starts
 * the database, analytics and crash-reporting SDKs, copies string settings from the concrete
 * subclass into static ServiceKeys fields, and registers lifecycle and memory callbacks.
 * Subclasses supply each setting through an abstract getter and finish their own setup in
 * initServices, which runs after ServiceKeys has been filled. Every setter skips null or empty
 * values, so a setting the subclass leaves blank keeps whatever value ServiceKeys already held.
 * The two inner callback classes only log, except that a hidden-UI trim signal sets an ad
 * preference flag.
 */
package com.fenvivo.commenter.util.base;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Looper;
import android.support.multidex.MultiDex;
import android.text.TextUtils;

import com.appsflyer.AppsFlyerLib;
import com.crashlytics.android.Crashlytics;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.fenvivo.commenter.util.UserSession;
import com.fenvivo.commenter.util.log.LogUtils;
import com.fenvivo.commenter.util.sys.ScreenUtil;
import com.fenvivo.core.config.ServiceKeys;
import com.fenvivo.core.utils.CoreAdPreferences;
import com.fenvivo.core.utils.analytics.AdjustTracker;
import com.instlikebase.activity.R;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.config.InslikebaseGeneratedDatabaseHolder;

import io.fabric.sdk.android.Fabric;

/**
 * Abstract so that each concrete application supplies its own settings; the getters are read only
 * from initCoreConfig, which only onCreate calls.
 */
public abstract class BaseApplication extends Application {
    private static final String TAG = BaseApplication.class.getSimpleName();
    private Context appContext;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed here, before onCreate, because classes in secondary dex files
        // cannot be loaded until it has run.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.appContext = this;
        // Extra processes of the app also run onCreate, so the process name is needed to tell them
        // apart from the main one.
        String processName = SystemUtils.getProcessName(this);
        // A null or empty name ends setup early, so nothing below runs, not even in the main
        // process.
        if (TextUtils.isEmpty(processName))
            return;
        // Only initialize in the app's main process
        boolean defaultProcess = TextUtils.equals(SystemUtils.getPackageInfo2(this).packageName, processName);
        // The main process runs under the package name itself, so a match selects it and any other
        // process skips the SDK and database setup.
        if (defaultProcess) {
            // UserSession gets the context first, before the database, SDKs or subclass services
            // that run after it.
            UserSession.setAppContext(getApplicationContext());
            // The database holder class is generated by DBFlow, and the FlowManager must be
            // initialized before any model query.
            FlowManager.init(FlowConfig.builder(this).addDatabaseHolder(InslikebaseGeneratedDatabaseHolder.class).build());
            // ServiceKeys is filled before the tracking SDKs and initServices, so later code reads
            // the subclass values rather than the defaults.
            initCoreConfig();
            AdjustTracker.init(this);
            FacebookSdk.sdkInitialize(getApplicationContext());
            AppEventsLogger.activateApp(this);
            // The AppsFlyer key comes from a string resource, not from the subclass settings.
            AppsFlyerLib.getInstance().startTracking(this, getString(R.string.famedgram_appsflyer_dev_key));
            Fabric.with(this, new Crashlytics());
            ScreenUtil.init(this);
            // Runs last among the setup steps, after ServiceKeys, the SDKs and ScreenUtil are
            // ready.
            initServices();
            // The tracker is kept in a field while the memory callbacks object is only registered;
            // each instance holds its own counter.
            this.activityCallbacks = new ActivityTracker();
            registerActivityLifecycleCallbacks(this.activityCallbacks);
            registerComponentCallbacks(new MemoryCallbacks());
        }
    }

    /**
     * Set only in the main process; it stays null in any other process.
     */
    private ActivityTracker activityCallbacks;

    /**
     * Each abstract getter is called once, in the order listed, and its result goes to exactly one
     * setter, which writes one ServiceKeys field.
     */
    private void initCoreConfig() {
        setCoreA(getSettingA());
        setCoreE(getSettingE());
        setCoreF(getSettingF());
        setCoreB(getSettingB());
        setCoreD(getSettingC());
        setCoreC(getSettingD());
        setCoreL(getSettingG());
        setCoreG(getSettingH());
        setCoreH(getSettingI());
        setCoreJ(getSettingK());
        setCoreI(getSettingJ());
        setCoreK(getSettingL());
        setCoreM(getSettingM());
        setCoreN(getSettingN());
        setCoreO(getSettingO());
        setCoreP(getSettingP());
        setCoreQ(getSettingQ());
        setCoreS(getSettingR());
        setCoreT(getSettingS());
        setCoreU(getSettingT());
        setCoreV(getSettingU());
        setCoreW(getSettingV());
        setCoreX(getSettingW());
        setCoreY(getSettingX());
        setCoreZ(getSettingY());
        setCoreCapA(getSettingZ());
        setCoreCapB(getSettingZ2());
    }

    /**
     * All setters share one rule: TextUtils.isEmpty is true for both null and "", so either leaves
     * the static field unchanged. For example, if getSettingA returns "", ServiceKeys.rsaPublicKey
     * keeps its earlier value.
     */
    private void setCoreA(String rsaPublicKey) {
        if (!TextUtils.isEmpty(rsaPublicKey)) ServiceKeys.rsaPublicKey = rsaPublicKey;
    }

    private void setCoreB(String partnerId) {
        if (!TextUtils.isEmpty(partnerId)) ServiceKeys.partnerId = partnerId;
    }

    private void setCoreD(String clientSecret) {
        if (!TextUtils.isEmpty(clientSecret)) ServiceKeys.clientSecret = clientSecret;
    }

    private void setCoreC(String clientId) {
        if (!TextUtils.isEmpty(clientId)) ServiceKeys.clientId = clientId;
    }

    private void setCoreE(String targetPackageName) {
        if (!TextUtils.isEmpty(targetPackageName)) ServiceKeys.targetPackageName = targetPackageName;
    }

    private void setCoreF(String referrer) {
        if (!TextUtils.isEmpty(referrer)) ServiceKeys.referrer = referrer;
    }

    private void setCoreL(String apiSecret) {
        if (!TextUtils.isEmpty(apiSecret)) ServiceKeys.apiSecret = apiSecret;
    }

    private void setCoreG(String projectId) {
        if (!TextUtils.isEmpty(projectId)) ServiceKeys.projectId = projectId;
    }

    private void setCoreH(String signingKey) {
        if (!TextUtils.isEmpty(signingKey)) ServiceKeys.signingKey = signingKey;
    }

    private void setCoreI(String serviceAccountToken) {
        if (!TextUtils.isEmpty(serviceAccountToken))
            ServiceKeys.serviceAccountToken = serviceAccountToken;
    }

    private void setCoreJ(String rewardType) {
        if (!TextUtils.isEmpty(rewardType)) ServiceKeys.rewardType = rewardType;
    }

    private void setCoreK(String appKey) {
        if (!TextUtils.isEmpty(appKey)) ServiceKeys.appKey = appKey;
    }

    /**
     * Called once from onCreate, in the main process only, after core config, the SDKs and
     * ScreenUtil have been set up.
     */
    protected abstract void initServices();

    /**
     * Each getter may return null or an empty string to keep the existing ServiceKeys value.
     */
    protected abstract String getSettingA();

    protected abstract String getSettingB();

    protected abstract String getSettingC();

    protected abstract String getSettingD();


    protected abstract String getSettingE();

    protected abstract String getSettingF();

    protected abstract String getSettingG();

    protected abstract String getSettingH();

    protected abstract String getSettingI();

    protected abstract String getSettingJ();

    protected abstract String getSettingK();

    protected abstract String getSettingL();

    protected abstract String getSettingM();

    protected abstract String getSettingN();

    protected abstract String getSettingO();

    protected abstract String getSettingP();

    protected abstract String getSettingQ();

    protected abstract String getSettingR();

    protected abstract String getSettingS();

    protected abstract String getSettingT();

    protected abstract String getSettingU();

    protected abstract String getSettingV();

    protected abstract String getSettingW();

    protected abstract String getSettingX();

    protected abstract String getSettingY();

    protected abstract String getSettingZ();

    protected abstract String getSettingZ2();

    /**
     * Public setters can also be called after startup; they overwrite a static field shared by the
     * whole process, and blank input is ignored as in the private ones.
     */
    public void setCoreM(String slotAlpha) {
        if (!TextUtils.isEmpty(slotAlpha)) ServiceKeys.slotAlpha = slotAlpha;
    }

    public void setCoreN(String slotBeta) {
        if (!TextUtils.isEmpty(slotBeta)) ServiceKeys.slotBeta = slotBeta;
    }

    public void setCoreO(String slotGamma) {
        if (!TextUtils.isEmpty(slotGamma)) ServiceKeys.slotGamma = slotGamma;
    }

    public void setCoreP(String slotDelta) {
        if (!TextUtils.isEmpty(slotDelta)) ServiceKeys.slotDelta = slotDelta;
    }

    public void setCoreQ(String slotEpsilon) {
        if (!TextUtils.isEmpty(slotEpsilon)) ServiceKeys.slotEpsilon = slotEpsilon;
    }

    public void setCoreS(String altSlotAlpha) {
        if (!TextUtils.isEmpty(altSlotAlpha)) ServiceKeys.altSlotAlpha = altSlotAlpha;
    }

    public void setCoreT(String altSlotBeta) {
        if (!TextUtils.isEmpty(altSlotBeta)) ServiceKeys.altSlotBeta = altSlotBeta;
    }

    public void setCoreU(String altSlotGamma) {
        if (!TextUtils.isEmpty(altSlotGamma)) ServiceKeys.altSlotGamma = altSlotGamma;
    }

    public void setCoreV(String altSlotDelta) {
        if (!TextUtils.isEmpty(altSlotDelta)) ServiceKeys.altSlotDelta = altSlotDelta;
    }

    public void setCoreW(String altSlotEpsilon) {
        if (!TextUtils.isEmpty(altSlotEpsilon)) ServiceKeys.altSlotEpsilon = altSlotEpsilon;
    }

    public void setCoreX(String accessKey) {
        if (!TextUtils.isEmpty(accessKey)) ServiceKeys.accessKey = accessKey;
    }

    public void setCoreY(String sessionKey) {
        if (!TextUtils.isEmpty(sessionKey)) ServiceKeys.sessionKey = sessionKey;
    }

    public void setCoreZ(String sessionSecret) {
        if (!TextUtils.isEmpty(sessionSecret)) ServiceKeys.sessionSecret = sessionSecret;
    }

    public void setCoreCapA(String apiToken) {
        if (!TextUtils.isEmpty(apiToken)) ServiceKeys.apiToken = apiToken;
    }

    public void setCoreCapB(String extraParams) {
        if (!TextUtils.isEmpty(extraParams)) ServiceKeys.extraParams = extraParams;
    }
    /**
     * Counts the started activities, so the log shows when the app goes to the background and
     * comes back.
     */
    public class ActivityTracker implements ActivityLifecycleCallbacks {
        /**
         * Number of activities that are started but not yet stopped; it counts only activities
         * started after registration in onCreate.
         */
        private int startedCount;

        @Override
        public void onActivityStarted(Activity activity) {
            // Post-increment compares the old value, so only the step from 0 to 1 logs. Starting
            // two activities gives 0 to 1 (logs) and then 1 to 2 (silent).
            if (startedCount++ == 0) {
                LogUtils.debug(TAG, "app in foreground: " + activity.getClass().getSimpleName());
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // Pre-decrement compares the new value, so only the step from 1 to 0 logs. When one
            // activity opens another, the new one starts before the old one stops, so the count
            // goes 1, 2, 1 and neither message appears.
            if (--startedCount == 0) {
                LogUtils.debug(TAG, "app in background");
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }

    /**
     * Registered once in onCreate; it reacts to memory trim levels by logging, and by setting one
     * ad flag when the UI is hidden.
     */
    public class MemoryCallbacks implements ComponentCallbacks2{

        @Override
        public void onTrimMemory(int level) {
            // No default branch, so a level not listed here does nothing; each listed case logs a
            // debug message.
            switch (level) {
                case TRIM_MEMORY_RUNNING_MODERATE:
                    LogUtils.debug(TAG, "表示应用程序正常运行，并且不会被杀掉。但是目前手机的内存已经有点低了，系统可能会开始根据LRU缓存规则来去杀死进程了。\n");
                    break;
                case TRIM_MEMORY_RUNNING_LOW:
                    LogUtils.debug(TAG,"表示应用程序正常运行，并且不会被杀掉。但是目前手机的内存已经非常低了，我们应该去释放掉一些不必要的资源以提升系统的性能，同时这也会直接影响到我们应用程序的性能。\n");
                    break;
                case TRIM_MEMORY_RUNNING_CRITICAL:
                    LogUtils.debug(TAG," 表示应用程序仍然正常运行，但是系统已经根据LRU缓存规则杀掉了大部分缓存的进程了。这个时候我们应当尽可能地去释放任何不必要的资源，不然的话系统可能会继续杀掉所有缓存中的进程，并且开始杀掉一些本来应当保持运行的进程，比如说后台运行的服务。\n" +
                            "     以上是当我们的应用程序正在运行时的回调，那么如果我们的程序目前是被缓存的，则会收到以下几种类型的回调：\n");
                    break;
                case TRIM_MEMORY_UI_HIDDEN:
                  LogUtils.debug(TAG,"当前的ui为不可见的");
                    // The only case with an effect beyond logging: once the UI is hidden, it
                    // records in CoreAdPreferences that an ad is needed when the user comes back.
                    CoreAdPreferences.getInstance().setNeedShowAdWhenBack(true);
                    break;
                case TRIM_MEMORY_BACKGROUND:
                    LogUtils.debug(TAG,"表示手机目前内存已经很低了，系统准备开始根据LRU缓存来清理进程。这个时候我们的程序在LRU缓存列表的最近位置，是不太可能被清理掉的，但这时去释放掉一些比较容易恢复的资源能够让手机的内存变得比较充足，从而让我们的程序更长时间地保留在缓存当中，这样当用户返回我们的程序时会感觉非常顺畅，而不是经历了一次重新启动的过程。\n");
                    break;
                case TRIM_MEMORY_MODERATE:
                    LogUtils.debug(TAG,"表示手机目前内存已经很低了，并且我们的程序处于LRU缓存列表的中间位置，如果手机内存还得不到进一步释放的话，那么我们的程序就有被系统杀掉的风险了。\n");
                    break;
                case TRIM_MEMORY_COMPLETE:
                    LogUtils.debug(TAG,"表示手机目前内存已经很低了，并且我们的程序处于LRU缓存列表的最边缘位置，系统会最优先考虑杀掉我们的应用程序，在这个时候应当尽可能地把一切可以释放的东西都进行释放。\n");
                    break;
            }
        }

        @Override
        public void onLowMemory() {
            // The message is logged only when the callback arrives on the main thread; otherwise
            // nothing happens.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                LogUtils.debug(TAG, "当前内存不足");
            }
        }

        /**
         * Configuration changes are received but ignored.
         */
        @Override
        public void onConfigurationChanged(Configuration newConfig) {

        }
    }

}
