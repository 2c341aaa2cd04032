/*
 * Holds the result of a follow request: its status text, the resulting CoreInsFriendShipBean
 * relation and gpUserId, with isSuccess reporting whether the status reads ok.
 */
package com.fenvivo.core.bean;

import android.text.TextUtils;

import com.fenvivo.commenter.util.base.BaseBean;

public class CoreInsFollowUserResultBean extends BaseBean {
    private String gpUserId;
    private CoreInsFriendShipBean friendship_status;
    private String status;

    /**
     * Lower-cases status before comparing it with "ok", so "OK" or "Ok" also count as success. A
     * null status becomes "" and gives false.
     */
    public boolean isSuccess() {
        String str;
        if (status != null)
            str = status.toLowerCase();
        else
            str = "";

        return TextUtils.equals("ok", str);
    }

    public String getGpUserId() {
        return gpUserId;
    }

    public void setGpUserId(String gpUserId) {
        this.gpUserId = gpUserId;
    }

    public CoreInsFriendShipBean getFriendship_status() {
        return friendship_status;
    }

    public void setFriendship_status(CoreInsFriendShipBean friendship_status) {
        this.friendship_status = friendship_status;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
