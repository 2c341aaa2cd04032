package com.fenvivo.core.enumerate;

public enum CoreLoginStatueEnum {
    LOGOUT(0),
    LOGIN_BY_PASSWORD(1),
    LOGIN_BY_USERNAME(2);

    private final int statue;

    CoreLoginStatueEnum(int statue) {
        this.statue = statue;
    }

    public int getStatue() {
        return statue;
    }
}
