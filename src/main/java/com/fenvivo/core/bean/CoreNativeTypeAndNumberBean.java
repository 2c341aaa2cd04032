/*
 * Carries a CoreNativeAdTypeEnum value together with a message string; both are set by the
 * two-argument constructor and can be changed later through setters, with no other logic.
 */
package com.fenvivo.core.bean;

import com.fenvivo.commenter.util.base.BaseBean;
import com.fenvivo.core.enumerate.CoreNativeAdTypeEnum;

public class CoreNativeTypeAndNumberBean extends BaseBean {
    private CoreNativeAdTypeEnum typeEnum;
    private String message;

    /**
     * This is the only constructor; both arguments are stored as given, null included.
     */
    public CoreNativeTypeAndNumberBean(CoreNativeAdTypeEnum typeEnum, String message) {
        this.typeEnum = typeEnum;
        this.message = message;
    }

    public CoreNativeAdTypeEnum getTypeEnum() {
        return typeEnum;
    }

    public void setTypeEnum(CoreNativeAdTypeEnum typeEnum) {
        this.typeEnum = typeEnum;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
