package com.fenvivo.core.enumerate;

import com.instlikebase.activity.R;

public enum CorePayWayEnum {
    PROVIDER_GOOGLE(0, "Google Play", R.drawable.core_pay_way_google),
    PROVIDER_PRIVONOR(1, "Privonor", R.drawable.core_pay_way_privonor);

    private final int type;
    private final String name;
    private final int drawableRes;

    CorePayWayEnum(int type, String name, int drawableRes) {
        this.type = type;
        this.name = name;
        this.drawableRes = drawableRes;
    }

    public String getName() {
        return name;
    }

    public int getDrawableRes() {
        return drawableRes;
    }

    public int getType() {
        return type;
    }
}
