package com.fenvivo.core.bean;

import com.fenvivo.commenter.util.base.BaseBean;

/**
 * One follower; checked is the selection on the invite screen.
 */
public class CoreInsGetFollowerUserBean extends BaseBean {

    private long pk;
    private String username;
    private String full_name;
    private String profile_pic_url;
    private boolean checked;

    public long getPk() {
        return pk;
    }

    public void setPk(long pk) {
        this.pk = pk;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getFull_name() {
        return full_name;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public String getProfile_pic_url() {
        return profile_pic_url;
    }

    public void setProfile_pic_url(String profile_pic_url) {
        this.profile_pic_url = profile_pic_url;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /** A row of the type-509 holder unless another view type was set. */
    @Override
    public int getViewType() {
        return super.getViewType() == -1 ? 509 : super.getViewType();
    }
}
