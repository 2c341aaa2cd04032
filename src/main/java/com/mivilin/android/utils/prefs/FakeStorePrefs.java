/*
 * Keeps a coin balance and VIP info in one shared-preferences store through a lazily created
 * singleton. The balance starts at 20 when unset, and spending deducts AppConstants.delay only
 * when the result stays non-negative.
 */
package com.mivilin.android.utils.prefs;

import com.mivilin.android.bean.FaceVipDayCoinsWrapperBean;
import com.mivilin.android.constants.AppConstants;
import com.fenvivo.commenter.util.base.SharedPrefHelper;

public class FakeStorePrefs extends SharedPrefHelper {

    public static final String STORE_NAME = "AppFakeStoreSharePreference";

    private static FakeStorePrefs instance;

    private FakeStorePrefs() {
        super(STORE_NAME);
    }

    public static FakeStorePrefs getInstance() {
        if (null == instance) {
            synchronized(FakeStorePrefs.class) {
                instance = new FakeStorePrefs();
            }
        }

        return instance;
    }

    public long getUserBalance() {
        return getLong("_user_balance", 20L);
    }

    public void setUserBalance(long balance) {
        put("_user_balance", balance);
    }

    public void addUserBalance(long more) {
        long newBalance = getUserBalance() + more;
        setUserBalance(newBalance);
    }

    public boolean consumeCoins() {
        // If delay were 5, a balance of 20 becomes 15 and true is returned; a balance of 3 gives
        // -2, so nothing is stored and false is returned.
        long newBalance = getUserBalance() - AppConstants.delay;
        if (newBalance < 0L) {
            return false;
        }

        setUserBalance(newBalance);

        return true;
    }

    public void setVipInfo(FaceVipDayCoinsWrapperBean vipInfo) {
        putObject("vip_info", vipInfo);
    }

    public FaceVipDayCoinsWrapperBean getVipInfo(){
        Object result = getObject("vip_info", FaceVipDayCoinsWrapperBean.class);
        // A missing or differently typed stored value yields a fresh bean, so callers never get
        // null.
        if (null == result || !(result instanceof FaceVipDayCoinsWrapperBean)) {
            return new FaceVipDayCoinsWrapperBean();
        }

        return (FaceVipDayCoinsWrapperBean)result;
    }
}
