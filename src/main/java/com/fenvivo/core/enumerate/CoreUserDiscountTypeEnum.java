package com.fenvivo.core.enumerate;

/**
 * The user's discount type id from the server session; ids above NONE's make the user ad-free.
 */
public enum CoreUserDiscountTypeEnum {
    NONE(0);

    private final long id;

    CoreUserDiscountTypeEnum(long id) {
        this.id = id;
    }

    public static long getAdFreeLowestId() {
        return NONE.id;
    }
}
