/*
 * Holds check-in award figures: the values for rating the app and sharing an image, the number of
 * check-in days and the check-in availability. All four are longs with plain accessors and no
 * checks, so each reads 0 until set; hasRateApp, hasShareImage and checkInAvailable are numbers
 * rather than booleans.
 */
package com.fenvivo.core.bean;

import com.fenvivo.commenter.util.base.BaseBean;

public class CoreCheckInAwardResultBean extends BaseBean {
    private long hasRateApp;
    private long hasShareImage;
    private long checkInDays;
    private long checkInAvailable;

    public long getHasRateApp() {
        return hasRateApp;
    }

    public void setHasRateApp(long hasRateApp) {
        this.hasRateApp = hasRateApp;
    }

    public long getHasShareImage() {
        return hasShareImage;
    }

    public void setHasShareImage(long hasShareImage) {
        this.hasShareImage = hasShareImage;
    }

    public long getCheckInDays() {
        return checkInDays;
    }

    public void setCheckInDays(long checkInDays) {
        this.checkInDays = checkInDays;
    }

    public long getCheckInAvailable() {
        return checkInAvailable;
    }

    public void setCheckInAvailable(long checkInAvailable) {
        this.checkInAvailable = checkInAvailable;
    }
}
