package com.fenvivo.core.utils;

import com.fenvivo.core.bean.CoreBuyItemBean;
import com.fenvivo.core.config.ServiceKeys;
import com.fenvivo.core.enumerate.CoreBuyItemVarietyEnum;

import java.util.ArrayList;
import java.util.List;

public class PurchaseCatalog {

    public static PurchaseCatalog getInstance() {
        if (instance == null) {
            synchronized (PurchaseCatalog.class) {
                instance = new PurchaseCatalog();
            }
        }
        return instance;
    }

    private static PurchaseCatalog instance;

    private static String emptyText = "";

  
    public List<CoreBuyItemBean> getFollowMoneyItems() {
        List<CoreBuyItemBean> coreBuyItemBeans = new ArrayList<>();

        coreBuyItemBeans.add(new CoreBuyItemBean(CoreBuyItemVarietyEnum.FOLLOW_MONEY.getItemType(), emptyText, 5, emptyText, ServiceKeys.targetPackageName + ServiceKeys.referrer + ".coins.100", 0.99, 0.99, 502));
        coreBuyItemBeans.add(new CoreBuyItemBean(CoreBuyItemVarietyEnum.FOLLOW_MONEY.getItemType(), emptyText, 40, emptyText, ServiceKeys.targetPackageName + ServiceKeys.referrer + ".coins.600", 4.99, 4.99, 502));
        coreBuyItemBeans.add(new CoreBuyItemBean(CoreBuyItemVarietyEnum.FOLLOW_MONEY.getItemType(), emptyText, 100, emptyText, ServiceKeys.targetPackageName + ServiceKeys.referrer + ".coins.1500", 9.99, 9.99, 502));
        coreBuyItemBeans.add(new CoreBuyItemBean(CoreBuyItemVarietyEnum.FOLLOW_MONEY.getItemType(), emptyText, 300, emptyText, ServiceKeys.targetPackageName + ServiceKeys.referrer + ".coins.4500", 9.99, 9.99, 502));
        coreBuyItemBeans.add(new CoreBuyItemBean(CoreBuyItemVarietyEnum.FOLLOW_MONEY.getItemType(), emptyText, 1200, emptyText, ServiceKeys.targetPackageName + ServiceKeys.referrer + ".coins.18000", 49.99, 49.99, 502));
        coreBuyItemBeans.add(new CoreBuyItemBean(CoreBuyItemVarietyEnum.FOLLOW_MONEY.getItemType(), emptyText, 6000, emptyText, ServiceKeys.targetPackageName + ServiceKeys.referrer + ".coins.90000", 99.99, 99.99, 502));

        return coreBuyItemBeans;

    }


    public List<CoreBuyItemBean> getFollowGoldenMoneyItems() {
        List<CoreBuyItemBean> coreBuyItemBeans = new ArrayList<>();

        coreBuyItemBeans.add(new CoreBuyItemBean(CoreBuyItemVarietyEnum.FOLLOW_GOLDEN_MONEY.getItemType(), emptyText, 3, emptyText, ServiceKeys.targetPackageName + ServiceKeys.referrer + ".coins.100", 0.99, 0.99, 502));
        coreBuyItemBeans.add(new CoreBuyItemBean(CoreBuyItemVarietyEnum.FOLLOW_GOLDEN_MONEY.getItemType(), emptyText, 20, emptyText, ServiceKeys.targetPackageName + ServiceKeys.referrer + ".coins.600", 4.99, 4.99, 502));
        coreBuyItemBeans.add(new CoreBuyItemBean(CoreBuyItemVarietyEnum.FOLLOW_GOLDEN_MONEY.getItemType(), emptyText, 50, emptyText, ServiceKeys.targetPackageName + ServiceKeys.referrer + ".coins.1500", 9.99, 9.99, 502));
        coreBuyItemBeans.add(new CoreBuyItemBean(CoreBuyItemVarietyEnum.FOLLOW_GOLDEN_MONEY.getItemType(), emptyText, 150, emptyText, ServiceKeys.targetPackageName + ServiceKeys.referrer + ".coins.4500", 9.99, 9.99, 502));
        coreBuyItemBeans.add(new CoreBuyItemBean(CoreBuyItemVarietyEnum.FOLLOW_GOLDEN_MONEY.getItemType(), emptyText, 600, emptyText, ServiceKeys.targetPackageName + ServiceKeys.referrer + ".coins.18000", 49.99, 49.99, 502));
        coreBuyItemBeans.add(new CoreBuyItemBean(CoreBuyItemVarietyEnum.FOLLOW_GOLDEN_MONEY.getItemType(), emptyText, 3000, emptyText, ServiceKeys.targetPackageName + ServiceKeys.referrer + ".coins.90000", 99.99, 99.99, 502));

        return coreBuyItemBeans;

    }

    public List<CoreBuyItemBean> getFollowCoinsItems() {
        List<CoreBuyItemBean> coreBuyItemBeans = new ArrayList<>();

        coreBuyItemBeans.add(new CoreBuyItemBean(CoreBuyItemVarietyEnum.FOLLOW_COINS.getItemType(), emptyText, 10, emptyText, emptyText, 150, 150, 503));
        coreBuyItemBeans.add(new CoreBuyItemBean(CoreBuyItemVarietyEnum.FOLLOW_COINS.getItemType(), emptyText, 20, emptyText, emptyText, 300, 300, 503));
        coreBuyItemBeans.add(new CoreBuyItemBean(CoreBuyItemVarietyEnum.FOLLOW_COINS.getItemType(), emptyText, 60, emptyText, emptyText, 900, 900, 503));
        coreBuyItemBeans.add(new CoreBuyItemBean(CoreBuyItemVarietyEnum.FOLLOW_COINS.getItemType(), emptyText, 200, emptyText, emptyText, 3000, 3000, 503));
        coreBuyItemBeans.add(new CoreBuyItemBean(CoreBuyItemVarietyEnum.FOLLOW_COINS.getItemType(), emptyText, 600, emptyText, emptyText, 9000, 9000, 503));
        coreBuyItemBeans.add(new CoreBuyItemBean(CoreBuyItemVarietyEnum.FOLLOW_COINS.getItemType(), emptyText, 1000, emptyText, emptyText, 15000, 15000, 503));
        coreBuyItemBeans.add(new CoreBuyItemBean(CoreBuyItemVarietyEnum.FOLLOW_COINS.getItemType(), emptyText, 2000, emptyText, emptyText, 30000, 30000, 503));
        coreBuyItemBeans.add(new CoreBuyItemBean(CoreBuyItemVarietyEnum.FOLLOW_COINS.getItemType(), emptyText, 6000, emptyText, emptyText, 90000, 90000, 503));

        return coreBuyItemBeans;

    }

    public List<CoreBuyItemBean> getFollowGoldenCoinsItems() {
        List<CoreBuyItemBean> coreBuyItemBeans = new ArrayList<>();

        coreBuyItemBeans.add(new CoreBuyItemBean(CoreBuyItemVarietyEnum.FOLLOW_GOLDEN_COINS.getItemType(), emptyText, 5, emptyText, emptyText, 150, 150, 503));
        coreBuyItemBeans.add(new CoreBuyItemBean(CoreBuyItemVarietyEnum.FOLLOW_GOLDEN_COINS.getItemType(), emptyText, 10, emptyText, emptyText, 300, 300, 503));
        coreBuyItemBeans.add(new CoreBuyItemBean(CoreBuyItemVarietyEnum.FOLLOW_GOLDEN_COINS.getItemType(), emptyText, 30, emptyText, emptyText, 900, 900, 503));
        coreBuyItemBeans.add(new CoreBuyItemBean(CoreBuyItemVarietyEnum.FOLLOW_GOLDEN_COINS.getItemType(), emptyText, 100, emptyText, emptyText, 3000, 3000, 503));
        coreBuyItemBeans.add(new CoreBuyItemBean(CoreBuyItemVarietyEnum.FOLLOW_GOLDEN_COINS.getItemType(), emptyText, 300, emptyText, emptyText, 9000, 9000, 503));
        coreBuyItemBeans.add(new CoreBuyItemBean(CoreBuyItemVarietyEnum.FOLLOW_GOLDEN_COINS.getItemType(), emptyText, 500, emptyText, emptyText, 15000, 15000, 503));
        coreBuyItemBeans.add(new CoreBuyItemBean(CoreBuyItemVarietyEnum.FOLLOW_GOLDEN_COINS.getItemType(), emptyText, 1000, emptyText, emptyText, 30000, 30000, 503));
        coreBuyItemBeans.add(new CoreBuyItemBean(CoreBuyItemVarietyEnum.FOLLOW_GOLDEN_COINS.getItemType(), emptyText, 3000, emptyText, emptyText, 90000, 90000, 503));

        return coreBuyItemBeans;

    }


    public List<CoreBuyItemBean> getLikeMoneyItems() {
        List<CoreBuyItemBean> coreBuyItemBeans = new ArrayList<>();

        coreBuyItemBeans.add(new CoreBuyItemBean(CoreBuyItemVarietyEnum.LIKE_MONEY.getItemType(), emptyText, 30, emptyText, ServiceKeys.targetPackageName + ServiceKeys.referrer + ".coins.100", 0.99, 0.99, 505));
        coreBuyItemBeans.add(new CoreBuyItemBean(CoreBuyItemVarietyEnum.LIKE_MONEY.getItemType(), emptyText, 200, "15%OFF", ServiceKeys.targetPackageName + ServiceKeys.referrer + ".coins.600", 4.99, 4.99, 505));
        coreBuyItemBeans.add(new CoreBuyItemBean(CoreBuyItemVarietyEnum.LIKE_MONEY.getItemType(), emptyText, 500, "35%OFF", ServiceKeys.targetPackageName + ServiceKeys.referrer + ".coins.1500", 9.99, 9.99, 505));
        coreBuyItemBeans.add(new CoreBuyItemBean(CoreBuyItemVarietyEnum.LIKE_MONEY.getItemType(), emptyText, 1500, "55%OFF", ServiceKeys.targetPackageName + ServiceKeys.referrer + ".coins.4500", 19.99, 19.99, 505));
        coreBuyItemBeans.add(new CoreBuyItemBean(CoreBuyItemVarietyEnum.LIKE_MONEY.getItemType(), emptyText, 6000, "70%OFF", ServiceKeys.targetPackageName + ServiceKeys.referrer + ".coins.18000", 49.99, 49.99, 505));
        coreBuyItemBeans.add(new CoreBuyItemBean(CoreBuyItemVarietyEnum.LIKE_MONEY.getItemType(), emptyText, 30000, "90%OFF", ServiceKeys.targetPackageName + ServiceKeys.referrer + ".coins.90000", 99.99, 99.99, 505));

        return coreBuyItemBeans;

    }

    public List<CoreBuyItemBean> getLikeCoinsItems() {
        List<CoreBuyItemBean> coreBuyItemBeans = new ArrayList<>();

        coreBuyItemBeans.add(new CoreBuyItemBean(CoreBuyItemVarietyEnum.LIKE_COINS.getItemType(), emptyText, 10, emptyText, emptyText, 30, 30, 504));
        coreBuyItemBeans.add(new CoreBuyItemBean(CoreBuyItemVarietyEnum.LIKE_COINS.getItemType(), emptyText, 30, emptyText, emptyText, 90, 90, 504));
        coreBuyItemBeans.add(new CoreBuyItemBean(CoreBuyItemVarietyEnum.LIKE_COINS.getItemType(), emptyText, 60, emptyText, emptyText, 180, 180, 504));
        coreBuyItemBeans.add(new CoreBuyItemBean(CoreBuyItemVarietyEnum.LIKE_COINS.getItemType(), emptyText, 150, emptyText, emptyText, 300, 300, 504));
        coreBuyItemBeans.add(new CoreBuyItemBean(CoreBuyItemVarietyEnum.LIKE_COINS.getItemType(), emptyText, 200, emptyText, emptyText, 600, 600, 504));
        coreBuyItemBeans.add(new CoreBuyItemBean(CoreBuyItemVarietyEnum.LIKE_COINS.getItemType(), emptyText, 500, emptyText, emptyText, 1500, 1500, 504));
        coreBuyItemBeans.add(new CoreBuyItemBean(CoreBuyItemVarietyEnum.LIKE_COINS.getItemType(), emptyText, 1000, emptyText, emptyText, 3000, 3000, 504));
        coreBuyItemBeans.add(new CoreBuyItemBean(CoreBuyItemVarietyEnum.LIKE_COINS.getItemType(), emptyText, 2000, emptyText, emptyText, 6000, 6000, 504));
        coreBuyItemBeans.add(new CoreBuyItemBean(CoreBuyItemVarietyEnum.LIKE_COINS.getItemType(), emptyText, 5000, emptyText, emptyText, 15000, 15000, 504));

        return coreBuyItemBeans;

    }


    public List<CoreBuyItemBean> getFollowVipWeeklyItems() {
        List<CoreBuyItemBean> coreBuyItemBeans = new ArrayList<>();

        coreBuyItemBeans.add(new CoreBuyItemBean(CoreBuyItemVarietyEnum.FOLLOW_VIP_WEEKLY.getItemType(), emptyText, 50, emptyText, ServiceKeys.targetPackageName + ServiceKeys.referrer + ".normalpack.50", 5.42, 37.99, -1));
        coreBuyItemBeans.add(new CoreBuyItemBean(CoreBuyItemVarietyEnum.FOLLOW_VIP_WEEKLY.getItemType(), emptyText, 100, emptyText, ServiceKeys.targetPackageName + ServiceKeys.referrer + ".normalpack.100", 8.99, 61.99, -1));
        coreBuyItemBeans.add(new CoreBuyItemBean(CoreBuyItemVarietyEnum.FOLLOW_VIP_WEEKLY.getItemType(), emptyText, 200, "30%OFF", ServiceKeys.targetPackageName + ServiceKeys.referrer + ".normalpack.200", 14.99, 103.99, -1));
        coreBuyItemBeans.add(new CoreBuyItemBean(CoreBuyItemVarietyEnum.FOLLOW_VIP_WEEKLY.getItemType(), emptyText, 500, emptyText, ServiceKeys.targetPackageName + ServiceKeys.referrer + ".normalpack.500", 27.99, 194.99, -1));
        coreBuyItemBeans.add(new CoreBuyItemBean(CoreBuyItemVarietyEnum.FOLLOW_VIP_WEEKLY.getItemType(), emptyText, 1000, emptyText, ServiceKeys.targetPackageName + ServiceKeys.referrer + ".normalpack.1000", 34.99, 244.99, -1));
        coreBuyItemBeans.add(new CoreBuyItemBean(CoreBuyItemVarietyEnum.FOLLOW_VIP_WEEKLY.getItemType(), emptyText, 2000, emptyText, ServiceKeys.targetPackageName + ServiceKeys.referrer + ".normalpack.2000", 41.99, 293.99, -1));

        return coreBuyItemBeans;

    }

    public List<CoreBuyItemBean> getCoinsMoneyItems() {
        List<CoreBuyItemBean> coreBuyItemBeans = new ArrayList<>();

        coreBuyItemBeans.add(new CoreBuyItemBean(CoreBuyItemVarietyEnum.COINS_MONEY.getItemType(), emptyText, 100, emptyText, ServiceKeys.targetPackageName + ServiceKeys.referrer + ".coins.100", 0.99, 0.99, 507));
        coreBuyItemBeans.add(new CoreBuyItemBean(CoreBuyItemVarietyEnum.COINS_MONEY.getItemType(), emptyText, 600, "15%OFF", ServiceKeys.targetPackageName + ServiceKeys.referrer + ".coins.600", 4.99, 4.99, 507));
        coreBuyItemBeans.add(new CoreBuyItemBean(CoreBuyItemVarietyEnum.COINS_MONEY.getItemType(), emptyText, 1500, "35%OFF", ServiceKeys.targetPackageName + ServiceKeys.referrer + ".coins.1500", 9.99, 9.99, 507));
        coreBuyItemBeans.add(new CoreBuyItemBean(CoreBuyItemVarietyEnum.COINS_MONEY.getItemType(), emptyText, 4500, "55%OFF", ServiceKeys.targetPackageName + ServiceKeys.referrer + ".coins.4500", 19.99, 19.99, 507));
        coreBuyItemBeans.add(new CoreBuyItemBean(CoreBuyItemVarietyEnum.COINS_MONEY.getItemType(), emptyText, 18000, "70%OFF", ServiceKeys.targetPackageName + ServiceKeys.referrer + ".coins.18000", 49.99, 49.99, 507));
        coreBuyItemBeans.add(new CoreBuyItemBean(CoreBuyItemVarietyEnum.COINS_MONEY.getItemType(), emptyText, 90000, "90%OFF", ServiceKeys.targetPackageName + ServiceKeys.referrer + ".coins.90000", 99.99, 99.99, 507));

        return coreBuyItemBeans;

    }

    public List<CoreBuyItemBean> getLikeVipWeeklyItems() {
        List<CoreBuyItemBean> coreBuyItemBeans = new ArrayList<>();

        coreBuyItemBeans.add(new CoreBuyItemBean(CoreBuyItemVarietyEnum.LIKE_VIP_WEEKLY.getItemType(), emptyText, 50, emptyText, ServiceKeys.targetPackageName + ServiceKeys.referrer + ".prompack.50", 0.99, 6.99, -1));
        coreBuyItemBeans.add(new CoreBuyItemBean(CoreBuyItemVarietyEnum.LIKE_VIP_WEEKLY.getItemType(), emptyText, 100, "30%OFF", ServiceKeys.targetPackageName + ServiceKeys.referrer + ".prompack.100", 1.85, 12.99, -1));
        coreBuyItemBeans.add(new CoreBuyItemBean(CoreBuyItemVarietyEnum.LIKE_VIP_WEEKLY.getItemType(), emptyText, 500, emptyText, ServiceKeys.targetPackageName + ServiceKeys.referrer + ".prompack.500", 3.42, 23.99, -1));
        coreBuyItemBeans.add(new CoreBuyItemBean(CoreBuyItemVarietyEnum.LIKE_VIP_WEEKLY.getItemType(), emptyText, 1000, emptyText, ServiceKeys.targetPackageName + ServiceKeys.referrer + ".prompack.1000", 4.85, 33.99, -1));
        coreBuyItemBeans.add(new CoreBuyItemBean(CoreBuyItemVarietyEnum.LIKE_VIP_WEEKLY.getItemType(), emptyText, 2000, emptyText, ServiceKeys.targetPackageName + ServiceKeys.referrer + ".prompack.2000", 6.99, 48.99, -1));
        coreBuyItemBeans.add(new CoreBuyItemBean(CoreBuyItemVarietyEnum.LIKE_VIP_WEEKLY.getItemType(), emptyText, 5000, emptyText, ServiceKeys.targetPackageName + ServiceKeys.referrer + ".prompack.5000", 13.99, 97.99, -1));
        coreBuyItemBeans.add(new CoreBuyItemBean(CoreBuyItemVarietyEnum.LIKE_VIP_WEEKLY.getItemType(), emptyText, 100000, emptyText, ServiceKeys.targetPackageName + ServiceKeys.referrer + ".prompack.unlimit.7days", 15.71, 109.99, -1));

        return coreBuyItemBeans;

    }

    public List<CoreBuyItemBean> getLikeVipMonthlyItems() {
        List<CoreBuyItemBean> coreBuyItemBeans = new ArrayList<>();

        coreBuyItemBeans.add(new CoreBuyItemBean(CoreBuyItemVarietyEnum.LIKE_VIP_MONTHLY.getItemType(), emptyText, 100000, "3" + emptyText, emptyText, ServiceKeys.targetPackageName + ServiceKeys.referrer + ".prompack.unlimit.30days", 9.99, 299.99, -1));

        return coreBuyItemBeans;

    }
}
