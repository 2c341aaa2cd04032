/*
 * Holds one like-order result: the media, the order owner, the order type and id, and five balance
 * figures, each with a plain getter and setter. It implements BalanceProvider, and getBalance and
 * getGroupBalance are marked @Override, so code written against that interface can read those two
 * balances from this object. The nested MediaBean and OrderOwnerBean have the same fields as the
 * entries in CoreCoinOrderLikeBean but are separate types, so values must be copied field by field
 * to move between the two.
 */
package com.fenvivo.core.bean;

import com.fenvivo.commenter.util.base.BaseBean;
import com.fenvivo.core.callback.BalanceProvider;

public class CoreCoinOrderLikeResultBean extends BaseBean implements BalanceProvider {
    /**
     * Null until setMedia is called; nothing here builds a default, and the same holds for
     * orderOwner.
     */
    private MediaBean media;

    private OrderOwnerBean orderOwner;
    private long orderType;
    private long balance;
    private long orderId;
    private long repostBalance;
    private long groupBalance;
    private long followBalance;
    private long managerBalance;

    public MediaBean getMedia() {
        return media;
    }

    public void setMedia(MediaBean media) {
        this.media = media;
    }

    public OrderOwnerBean getOrderOwner() {
        return orderOwner;
    }

    public void setOrderOwner(OrderOwnerBean orderOwner) {
        this.orderOwner = orderOwner;
    }

    public long getOrderType() {
        return orderType;
    }

    public void setOrderType(long orderType) {
        this.orderType = orderType;
    }

    @Override
    public long getBalance() {
        return balance;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public long getRepostBalance() {
        return repostBalance;
    }

    public void setRepostBalance(long repostBalance) {
        this.repostBalance = repostBalance;
    }

    public long getFollowBalance() {
        return followBalance;
    }

    public void setFollowBalance(long followBalance) {
        this.followBalance = followBalance;
    }

    public long getManagerBalance() {
        return managerBalance;
    }

    public void setManagerBalance(long managerBalance) {
        this.managerBalance = managerBalance;
    }

    @Override
    public long getGroupBalance() {
        return groupBalance;
    }

    public void setGroupBalance(long groupBalance) {
        this.groupBalance = groupBalance;
    }

    /**
     * Static nested class, so instances exist without an outer object; all four String fields
     * start null.
     */
    public static class MediaBean {

        private String thumbnail_url;
        private String low_resolution_url;
        private String standard_resolution_url;
        private String media_id;

        public String getThumbnail_url() {
            return thumbnail_url;
        }

        public void setThumbnail_url(String thumbnail_url) {
            this.thumbnail_url = thumbnail_url;
        }

        public String getLow_resolution_url() {
            return low_resolution_url;
        }

        public void setLow_resolution_url(String low_resolution_url) {
            this.low_resolution_url = low_resolution_url;
        }

        public String getStandard_resolution_url() {
            return standard_resolution_url;
        }

        public void setStandard_resolution_url(String standard_resolution_url) {
            this.standard_resolution_url = standard_resolution_url;
        }

        public String getMedia_id() {
            return media_id;
        }

        public void setMedia_id(String media_id) {
            this.media_id = media_id;
        }
    }

    /**
     * The order's owner; both ids are plain longs that read 0 until set, and the two String fields
     * start null.
     */
    public static class OrderOwnerBean {
        private long id;
        private long instUserId;
        private String profileUrl;
        private String instaFullName;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getInstUserId() {
            return instUserId;
        }

        public void setInstUserId(long instUserId) {
            this.instUserId = instUserId;
        }

        public String getProfileUrl() {
            return profileUrl;
        }

        public void setProfileUrl(String profileUrl) {
            this.profileUrl = profileUrl;
        }

        public String getInstaFullName() {
            return instaFullName;
        }

        public void setInstaFullName(String instaFullName) {
            this.instaFullName = instaFullName;
        }
    }
}
