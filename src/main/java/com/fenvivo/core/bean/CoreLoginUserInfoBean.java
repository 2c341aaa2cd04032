package com.fenvivo.core.bean;

import com.fenvivo.commenter.util.base.BaseBean;

/**
 * The login answer for one account: its status and the user's details, stored by user id. refresh is not
 * stored: it tells whether the answer refreshes an account that is already logged in.
 */
public class CoreLoginUserInfoBean extends BaseBean {

    private String userId;
    private String status;
    private CoreLoginUserInfoDetailBean user;
    private long updateTime;
    private boolean refresh;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public CoreLoginUserInfoDetailBean getUser() {
        return user;
    }

    public void setUser(CoreLoginUserInfoDetailBean user) {
        this.user = user;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
