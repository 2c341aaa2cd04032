package com.fenvivo.core.enumerate;

public enum CorePayWayEnum {
    PROVIDER_GOOGLE(0),
    PROVIDER_PRIVONOR(1);

    private final int type;

    CorePayWayEnum(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
