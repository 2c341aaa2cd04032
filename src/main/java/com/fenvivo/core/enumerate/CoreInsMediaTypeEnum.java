package com.fenvivo.core.enumerate;

/**
 * Instagram's media_type values.
 */
public enum CoreInsMediaTypeEnum {
    IMAGE(1),
    VIDEO(2),
    CAROUSEL(8);

    private final int value;

    CoreInsMediaTypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
