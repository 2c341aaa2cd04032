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

    @Override
    public int getViewType() {
        // falls back to the privilege view type when none was set
        return super.getViewType() == -1 ? 510 : super.getViewType();
    }
}
