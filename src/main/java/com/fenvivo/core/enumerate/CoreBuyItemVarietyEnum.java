package com.fenvivo.core.enumerate;

/**
 * The kinds of catalogue item. getItemType() is the itemType a CoreBuyItemBean carries (from the
 * server's iap/items list or PurchaseCatalog) and the key the catalogue is loaded by.
 */
public enum CoreBuyItemVarietyEnum {
    COINS_MONEY("coins_money"),
    LIKE_COINS("like_coins"),
    LIKE_MONEY("like_money"),
    FOLLOW_COINS("follow_coins"),
    FOLLOW_MONEY("follow_money"),
    FOLLOW_GOLDEN_COINS("follow_golden_coins"),
    FOLLOW_GOLDEN_MONEY("follow_golden_money"),
    LIKE_VIP_WEEKLY("like_vip_weekly"),
    LIKE_VIP_MONTHLY("like_vip_monthly"),
    FOLLOW_VIP_WEEKLY("follow_vip_weekly");

    private final String itemType;

    CoreBuyItemVarietyEnum(String itemType) {
        this.itemType = itemType;
    }

    public String getItemType() {
        return itemType;
    }
}
