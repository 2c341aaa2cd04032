/*
 * Holds one account's VIP and like-VIP state as plain long fields keyed by the string insUserId,
 * with no logic beyond the single check in isSmallVip. CoreVipLikeInfoBean_Table maps every field
 * to a table column through these getters and setters. It also stores the viewType value this
 * class inherits from BaseBean.
 */
package com.fenvivo.core.bean;

import com.fenvivo.commenter.util.base.BaseBean;

public class CoreVipLikeInfoBean extends BaseBean {
    /**
     * Primary key of the stored row; the table adapter's exists, update and delete statements all
     * match on this value.
     */
    private String insUserId;

    /**
     * Within this class only the value 0 has meaning, through isSmallVip.
     */
    private long vipType;
    private long vipBeginTime;
    private long vipEndTime;
    private long vipPhotoCount;
    private long vipPhotoLimit;
    private long likeVipDailyLikeCount;
    private long likeVipBeginTime;
    private long likeVipEndTime;
    private long likeVipPhotoCount;

    public String getInsUserId() {
        return insUserId;
    }

    public void setInsUserId(String insUserId) {
        this.insUserId = insUserId;
    }

    public long getVipType() {
        return vipType;
    }

    public void setVipType(long vipType) {
        this.vipType = vipType;
    }

    public long getVipBeginTime() {
        return vipBeginTime;
    }

    public void setVipBeginTime(long vipBeginTime) {
        this.vipBeginTime = vipBeginTime;
    }

    public long getVipEndTime() {
        return vipEndTime;
    }

    public void setVipEndTime(long vipEndTime) {
        this.vipEndTime = vipEndTime;
    }

    public long getVipPhotoCount() {
        return vipPhotoCount;
    }

    public void setVipPhotoCount(long vipPhotoCount) {
        this.vipPhotoCount = vipPhotoCount;
    }

    public long getVipPhotoLimit() {
        return vipPhotoLimit;
    }

    public void setVipPhotoLimit(long vipPhotoLimit) {
        this.vipPhotoLimit = vipPhotoLimit;
    }

    public long getLikeVipDailyLikeCount() {
        return likeVipDailyLikeCount;
    }

    public void setLikeVipDailyLikeCount(long likeVipDailyLikeCount) {
        this.likeVipDailyLikeCount = likeVipDailyLikeCount;
    }

    public long getLikeVipBeginTime() {
        return likeVipBeginTime;
    }

    public void setLikeVipBeginTime(long likeVipBeginTime) {
        this.likeVipBeginTime = likeVipBeginTime;
    }

    public long getLikeVipEndTime() {
        return likeVipEndTime;
    }

    public void setLikeVipEndTime(long likeVipEndTime) {
        this.likeVipEndTime = likeVipEndTime;
    }

    public long getLikeVipPhotoCount() {
        return likeVipPhotoCount;
    }

    public void setLikeVipPhotoCount(long likeVipPhotoCount) {
        this.likeVipPhotoCount = likeVipPhotoCount;
    }

    /**
     * True only when vipType equals 0, so a bean whose vipType was never set also counts as small
     * because a long field starts at 0; any other value, such as 1 or -1, returns false.
     */
    public boolean isSmallVip() {
        return vipType == 0;
    }
}
