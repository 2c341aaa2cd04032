package com.fenvivo.core.bean;

import com.fenvivo.commenter.util.base.BaseBean;

/**
 * One VIP privilege: its title and icon.
 */
public class CorePrivilegeItemBean extends BaseBean {

    private String title;
    private int drawableRes;

    public CorePrivilegeItemBean(String title, int drawableRes) {
        this.title = title;
        this.drawableRes = drawableRes;
    }

    public String getTitle() {
        return title;
    }

    public int getDrawableRes() {
        return drawableRes;
    }
}
