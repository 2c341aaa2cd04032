package com.fenvivo.core.enumerate;

/**
 * The kinds of catalogue item. getItemType() is the itemType a CoreBuyItemBean carries (from the
 * server's iap/items list or PurchaseCatalog) and the key the catalogue is loaded by.
 */
public enum CoreBuyItemVarietyEnum {
    COINS_MONEY("COINS_MONEY"),
    LIKE_COINS("LIKE_COINS"),
    LIKE_MONEY("LIKE_MONEY"),
    FOLLOW_COINS("FOLLOW_COINS"),
    FOLLOW_MONEY("FOLLOW_MONEY"),
    FOLLOW_GOLDEN_COINS("FOLLOW_GOLDEN_COINS"),
    FOLLOW_GOLDEN_MONEY("FOLLOW_GOLDEN_MONEY"),
    LIKE_VIP_WEEKLY("LIKE_VIP_WEEKLY"),
    LIKE_VIP_MONTHLY("LIKE_VIP_MONTHLY"),
    FOLLOW_VIP_WEEKLY("FOLLOW_VIP_WEEKLY");

    private final String itemType;

    CoreBuyItemVarietyEnum(String itemType) {
        this.itemType = itemType;
    }

    public String getItemType() {
        return itemType;
    }
}
