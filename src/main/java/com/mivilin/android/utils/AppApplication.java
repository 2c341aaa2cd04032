/*
 * Configures the application by overriding BaseApplication hooks: initServices sets crash handling
 * and two AppConfig defaults, and the getSetting methods each supply one string value. Most
 * settings are literal constants; E is the package name and several others return null.
 */
package com.mivilin.android.utils;

import com.mivilin.android.MainActivity;
import com.mivilin.android.R;
import com.fenvivo.commenter.util.base.BaseApplication;
import com.fenvivo.commenter.util.crash.CrashHandler;
import com.fenvivo.core.config.AppConfig;
import com.fenvivo.core.enumerate.CoreOfferWallTypeEnum;

public class AppApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    protected void initServices() {
        // Passes this application and MainActivity to CrashHandler before the AppConfig defaults
        // are written.
        CrashHandler.getInstance(this, MainActivity.class);
        // Sets which bottom-menu item, identified by its resource id, AppConfig treats as the
        // default selection.
        AppConfig.defaultMenuId = R.id.ll_core_main_bottom_menu_coin;
        // Picks the default offer-wall type from CoreOfferWallTypeEnum.
        AppConfig.defaultOfferWallType = CoreOfferWallTypeEnum.TAPJOY;
    }

    /**
     * Settings A through Z2 override BaseApplication methods; each returns a fixed string, the
     * package name, or null.
     */
    @Override
    protected String getSettingA() {
        return "YOUR_LICENSE_PUBLIC_KEY";
    }

    @Override
    protected String getSettingB() {
        return "YOUR_APP_ID";
    }

    @Override
    protected String getSettingC() {
        // Null leaves this setting without a value; D, F through I, and Z2 do the same.
        return null;
    }

    @Override
    protected String getSettingD() {
        return null;
    }

    @Override
    protected String getSettingE() {
        // The only setting taken from the running app instead of a literal, so it follows the
        // installed package name.
        return getPackageName();
    }

    @Override
    protected String getSettingF() {
        return null;
    }

    @Override
    protected String getSettingG() {
        return null;
    }

    @Override
    protected String getSettingH() {
        return null;
    }

    @Override
    protected String getSettingI() {
        return null;
    }

    @Override
    protected String getSettingJ() {
        return "YOUR_SDK_KEY";
    }

    @Override
    protected String getSettingK() {
        return "FreeCoins";
    }

    @Override
    protected String getSettingL() {
        return "YOUR_APP_TOKEN";
    }

    @Override
    protected String getSettingM() {
        return "YOUR_EVENT_TOKEN_1";
    }

    @Override
    protected String getSettingN() {
        return "YOUR_EVENT_TOKEN_2";
    }

    @Override
    protected String getSettingO() {
        return "YOUR_EVENT_TOKEN_3";
    }

    @Override
    protected String getSettingP() {
        return "YOUR_EVENT_TOKEN_4";
    }

    @Override
    protected String getSettingQ() {
        return "YOUR_EVENT_TOKEN_5";
    }

    @Override
    protected String getSettingR() {
        return "YOUR_EVENT_TOKEN_6";
    }

    @Override
    protected String getSettingS() {
        return "YOUR_EVENT_TOKEN_7";
    }

    @Override
    protected String getSettingT() {
        return "YOUR_EVENT_TOKEN_8";
    }

    @Override
    protected String getSettingU() {
        return "YOUR_EVENT_TOKEN_9";
    }

    @Override
    protected String getSettingV() {
        return "YOUR_EVENT_TOKEN_10";
    }

    @Override
    protected String getSettingW() {
        return "YOUR_API_KEY_1";
    }

    @Override
    protected String getSettingX() {
        return "YOUR_API_KEY_2";
    }

    @Override
    protected String getSettingY() {
        return "YOUR_API_KEY_2";
    }

    @Override
    protected String getSettingZ() {
        return "YOUR_API_KEY_3";
    }

    @Override
    protected String getSettingZ2() {
        return null;
    }

}
