/*
 * Three kinds of purchasable product with fixed integer codes 0, 1 and 2. fromInt maps a code back
 * to its constant.
 */
package com.obtetro.billing.type;

public enum ProductType {
    //        消耗型内购
    CONSUMABLE(0),
    //        非消耗型内购
    NONCONSUMABLE(1),
    //    自动续订型订阅
    SUBSCRIPTION(2);

    private int value;

    private ProductType(int value) {
        this.value = value;
    }

    /**
     * An unknown code returns null. A null argument is unboxed in the comparison and throws
     * NullPointerException.
     */
    public static ProductType fromInt(Integer value) {
        for (ProductType b : ProductType.values()) {
            if (b.value == value) {
                return b;
            }
        }
        return null;
    }

    public int getValue() {
        return this.value;
    }
}
