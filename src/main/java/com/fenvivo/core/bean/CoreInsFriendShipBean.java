package com.fenvivo.core.bean;

import com.fenvivo.commenter.util.base.BaseBean;

/**
 * How one account (myUserId) stands to another (yourUserId) on Instagram: following, followed by, blocking ...
 */
public class CoreInsFriendShipBean extends BaseBean {

    private String myUserId;
    private String yourUserId;
    private boolean following;
    private boolean followed_by;
    private boolean blocking;
    private boolean muting;
    private boolean is_private;
    private boolean incoming_request;
    private boolean outgoing_request;
    private boolean is_blocking_reel;
    private boolean is_muting_reel;
    private boolean is_bestie;
    private String status;

    public String getMyUserId() {
        return myUserId;
    }

    public void setMyUserId(String myUserId) {
        this.myUserId = myUserId;
    }

    public String getYourUserId() {
        return yourUserId;
    }

    public void setYourUserId(String yourUserId) {
        this.yourUserId = yourUserId;
    }

    public boolean isFollowing() {
        return following;
    }

    public void setFollowing(boolean following) {
        this.following = following;
    }

    public boolean isFollowed_by() {
        return followed_by;
    }

    public void setFollowed_by(boolean followed_by) {
        this.followed_by = followed_by;
    }

    public boolean isBlocking() {
        return blocking;
    }

    public void setBlocking(boolean blocking) {
        this.blocking = blocking;
    }

    public boolean isMuting() {
        return muting;
    }

    public void setMuting(boolean muting) {
        this.muting = muting;
    }

    public boolean is_private() {
        return is_private;
    }

    public void set_private(boolean is_private) {
        this.is_private = is_private;
    }

    public boolean isIncoming_request() {
        return incoming_request;
    }

    public void setIncoming_request(boolean incoming_request) {
        this.incoming_request = incoming_request;
    }

    public boolean isOutgoing_request() {
        return outgoing_request;
    }

    public void setOutgoing_request(boolean outgoing_request) {
        this.outgoing_request = outgoing_request;
    }

    public boolean is_blocking_reel() {
        return is_blocking_reel;
    }

    public void set_blocking_reel(boolean is_blocking_reel) {
        this.is_blocking_reel = is_blocking_reel;
    }

    public boolean is_muting_reel() {
        return is_muting_reel;
    }

    public void set_muting_reel(boolean is_muting_reel) {
        this.is_muting_reel = is_muting_reel;
    }

    public boolean is_bestie() {
        return is_bestie;
    }

    public void set_bestie(boolean is_bestie) {
        this.is_bestie = is_bestie;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
