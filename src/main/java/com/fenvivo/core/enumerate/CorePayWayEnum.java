package com.fenvivo.core.enumerate;

import com.instlikebase.activity.R;

public enum CorePayWayEnum {
    PROVIDER_GOOGLE(0, R.drawable.core_pay_way_google, "Google Play"),
    PROVIDER_PRIVONOR(1, R.drawable.core_pay_way_privonor, "Privonor");

    private final int type;
    private final int drawableRes;
    private final String name;

    CorePayWayEnum(int type, int drawableRes, String name) {
        this.type = type;
        this.drawableRes = drawableRes;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public int getDrawableRes() {
        return drawableRes;
    }

    public String getName() {
        return name;
    }
}
