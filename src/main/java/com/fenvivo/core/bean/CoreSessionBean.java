/*
 * Plain data holder for a signed-in session. It carries user and session ids, several coin
 * balances, per-action coin amounts, timing and type codes, and four nested objects for check-in,
 * discount, trial and VIP state. Every field is private and reached only through a matching getter
 * and setter, with no checks or derived values, so a setter's argument comes back from the getter
 * unchanged. The three nested static classes are plain holders too and, like the outer class,
 * extend BaseBean. Until a setter runs, numeric fields read as 0, boolean fields as false and
 * object fields as null.
 */
package com.fenvivo.core.bean;

import com.fenvivo.commenter.util.base.BaseBean;

/**
 * Instances are mutable and keep no consistency between fields: balance and the other balance
 * fields are independent values, and none is computed from another.
 */
public class CoreSessionBean extends BaseBean {
    /**
     * Kept apart from insUserId; each id has its own accessors and neither is filled from the
     * other.
     */
    private String userId;
    /**
     * coins balance
     */
    private long balance;
    /**
     * Session value as a string; null until setSession is called.
     */
    private String session;
    /**
     * groupBalance, followBalance, repostBalance and managerBalance are separate counters beside
     * balance; no method here sums them or converts between them.
     */
    private long groupBalance;
    private long followBalance;
    private long repostBalance;
    private long managerBalance;
    private long rankApp;

    private long viedoAd;
    private long giftsBag;

    /**
     * Coin amounts in this group are long with no lower bound, so a negative value passed to a
     * setter is stored and returned as is.
     */
    private long rankAppGetCoins; //排名app 每次获取金币
    private long shareImageGetCoins; //每次分享给好友,获取金币
    private long downloadAppGetCoins; //下载app 每次获取金币
    private long checkinBaseCoins;//签到的基本金币数
    private long checkinAddCoins;// 签到连续加币数
    private long inviteUserAddCoins; //填写邀请码 增加coins
    private long videoScore;
    /**
     * A numeric code rather than an enum, so any long is accepted and the class defines no allowed
     * values.
     */
    private long updateType;

    /**
     * 服务器时间
     */
    private long serverTime;
    /**
     * A raw long like serverTime; the class applies no unit, offset or time zone to either.
     */
    private long bannerUpdateTime;
    /**
     * commissionType and androidPayType are type codes held as long; the bean checks neither, so
     * any range check belongs to the caller.
     */
    private long commissionType;
    private long androidPayType;
    /**
     * Coins for one like, for gaining one follow and for spending on one follow;
     * oneFollowConsumeCoins is its own field, so the spend is not derived from oneFollowGetCoins.
     */
    private long oneLikeGetCoins;
    private long oneFollowGetCoins;
    private long oneFollowConsumeCoins;

    /**
     * Null until setCheckin is called, so a caller must null-check before reading checked days or
     * rewards through it.
     */
    private CheckinBean checkin;

    /**
     * The only double field. It is set separately from the discounds object, which carries its own
     * enabled flag and time left, and neither updates the other.
     */
    private double discountRate;
    private DiscoundsBean discounds;

    /**
     * Null until setTrialInfo is called; the trial count and state live inside this nested object,
     * not on the outer bean.
     */
    private TrialInfoBean trialInfo;

    /**
     * Two separate VIP holders of different types, one reached by getVipInfo and one by
     * getFollowVipInfo; each is null until its own setter runs.
     */
    private CoreVipLikeInfoBean vipInfo;
    private CoreVipFollowInfoBean followVipInfo;
    /**
     * A flag-like value held as long rather than boolean, so any number can be stored; the class
     * does not limit it to 0 or 1.
     */
    private long hasPrivatePhoto;

    /**
     * Held as a String, unlike the long coin amounts around it, so a caller that needs a number
     * must parse it and handle null or bad text itself.
     */
    private String like2Conins;
    /**
     * 一键邀请，被邀请人成功赠送coins
     */
    private long oneInviteSendCoins;
    /**
     * Totals for likes and follows kept beside the per-action amounts; no setter here changes them
     * when a balance or amount changes.
     */
    private long likeTotalCount;
    private long followTotalCount;
    private String insUserId;

    public long getLikeTotalCount() {
        return likeTotalCount;
    }

    public void setLikeTotalCount(long likeTotalCount) {
        this.likeTotalCount = likeTotalCount;
    }

    public long getFollowTotalCount() {
        return followTotalCount;
    }

    public void setFollowTotalCount(long followTotalCount) {
        this.followTotalCount = followTotalCount;
    }

    public String getInsUserId() {
        return insUserId;
    }

    public void setInsUserId(String insUserId) {
        this.insUserId = insUserId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    /**
     * Returns only this one field; no other balance is added in.
     */
    public long getBalance() {
        return balance;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    public long getGroupBalance() {
        return groupBalance;
    }

    public void setGroupBalance(long groupBalance) {
        this.groupBalance = groupBalance;
    }

    public long getFollowBalance() {
        return followBalance;
    }

    public void setFollowBalance(long followBalance) {
        this.followBalance = followBalance;
    }

    public long getRepostBalance() {
        return repostBalance;
    }

    public void setRepostBalance(long repostBalance) {
        this.repostBalance = repostBalance;
    }

    public long getManagerBalance() {
        return managerBalance;
    }

    public void setManagerBalance(long managerBalance) {
        this.managerBalance = managerBalance;
    }

    public long getRankApp() {
        return rankApp;
    }

    public void setRankApp(long rankApp) {
        this.rankApp = rankApp;
    }

    public long getViedoAd() {
        return viedoAd;
    }

    public void setViedoAd(long viedoAd) {
        this.viedoAd = viedoAd;
    }

    public long getGiftsBag() {
        return giftsBag;
    }

    public void setGiftsBag(long giftsBag) {
        this.giftsBag = giftsBag;
    }

    public long getRankAppGetCoins() {
        return rankAppGetCoins;
    }

    public void setRankAppGetCoins(long rankAppGetCoins) {
        this.rankAppGetCoins = rankAppGetCoins;
    }

    public long getShareImageGetCoins() {
        return shareImageGetCoins;
    }

    public void setShareImageGetCoins(long shareImageGetCoins) {
        this.shareImageGetCoins = shareImageGetCoins;
    }

    public long getDownloadAppGetCoins() {
        return downloadAppGetCoins;
    }

    public void setDownloadAppGetCoins(long downloadAppGetCoins) {
        this.downloadAppGetCoins = downloadAppGetCoins;
    }

    public long getCheckinBaseCoins() {
        return checkinBaseCoins;
    }

    public void setCheckinBaseCoins(long checkinBaseCoins) {
        this.checkinBaseCoins = checkinBaseCoins;
    }

    public long getCheckinAddCoins() {
        return checkinAddCoins;
    }

    public void setCheckinAddCoins(long checkinAddCoins) {
        this.checkinAddCoins = checkinAddCoins;
    }

    public long getInviteUserAddCoins() {
        return inviteUserAddCoins;
    }

    public void setInviteUserAddCoins(long inviteUserAddCoins) {
        this.inviteUserAddCoins = inviteUserAddCoins;
    }

    public long getVideoScore() {
        return videoScore;
    }

    public void setVideoScore(long videoScore) {
        this.videoScore = videoScore;
    }

    public long getUpdateType() {
        return updateType;
    }

    public void setUpdateType(long updateType) {
        this.updateType = updateType;
    }

    public long getServerTime() {
        return serverTime;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    public long getBannerUpdateTime() {
        return bannerUpdateTime;
    }

    public void setBannerUpdateTime(long bannerUpdateTime) {
        this.bannerUpdateTime = bannerUpdateTime;
    }

    public long getCommissionType() {
        return commissionType;
    }

    public void setCommissionType(long commissionType) {
        this.commissionType = commissionType;
    }

    public long getAndroidPayType() {
        return androidPayType;
    }

    public void setAndroidPayType(long androidPayType) {
        this.androidPayType = androidPayType;
    }

    public long getOneLikeGetCoins() {
        return oneLikeGetCoins;
    }

    public void setOneLikeGetCoins(long oneLikeGetCoins) {
        this.oneLikeGetCoins = oneLikeGetCoins;
    }

    public String getLike2Conins() {
        return like2Conins;
    }

    public void setLike2Conins(String like2Conins) {
        this.like2Conins = like2Conins;
    }

    public long getHasPrivatePhoto() {
        return hasPrivatePhoto;
    }

    public void setHasPrivatePhoto(long hasPrivatePhoto) {
        this.hasPrivatePhoto = hasPrivatePhoto;
    }

    public long getOneFollowGetCoins() {
        return oneFollowGetCoins;
    }

    public void setOneFollowGetCoins(long oneFollowGetCoins) {
        this.oneFollowGetCoins = oneFollowGetCoins;
    }

    public long getOneFollowConsumeCoins() {
        return oneFollowConsumeCoins;
    }

    public void setOneFollowConsumeCoins(long oneFollowConsumeCoins) {
        this.oneFollowConsumeCoins = oneFollowConsumeCoins;
    }


    public CheckinBean getCheckin() {
        return checkin;
    }

    public void setCheckin(CheckinBean checkin) {
        this.checkin = checkin;
    }

    public double getDiscountRate() {
        return discountRate;
    }

    public void setDiscountRate(double discountRate) {
        this.discountRate = discountRate;
    }

    public DiscoundsBean getDiscounds() {
        return discounds;
    }

    /**
     * Stores the given reference, so later changes made to that DiscoundsBean show through
     * getDiscounds; the same holds for the other nested-object setters.
     */
    public void setDiscounds(DiscoundsBean discounds) {
        this.discounds = discounds;
    }

    public long getOneInviteSendCoins() {
        return oneInviteSendCoins;
    }

    public void setOneInviteSendCoins(long oneInviteSendCoins) {
        this.oneInviteSendCoins = oneInviteSendCoins;
    }

    public TrialInfoBean getTrialInfo() {
        return trialInfo;
    }

    public void setTrialInfo(TrialInfoBean trialInfo) {
        this.trialInfo = trialInfo;
    }

    public CoreVipLikeInfoBean getVipInfo() {
        return vipInfo;
    }

    public void setVipInfo(CoreVipLikeInfoBean vipInfo) {
        this.vipInfo = vipInfo;
    }

    public CoreVipFollowInfoBean getFollowVipInfo() {
        return followVipInfo;
    }

    public void setFollowVipInfo(CoreVipFollowInfoBean followVipInfo) {
        this.followVipInfo = followVipInfo;
    }

    /**
     * Nested holder for follow-trial state, reached through getTrialInfo; its id is its own field
     * and is not tied to the outer userId.
     */
    public static class TrialInfoBean extends BaseBean {
        private long id;
        /**
         * 用户试用次数
         */
        private long trialFollowSize;
        /**
         * 开启试用状态
         */
        private long hasTrialledFollow;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getTrialFollowSize() {
            return trialFollowSize;
        }

        public void setTrialFollowSize(long trialFollowSize) {
            this.trialFollowSize = trialFollowSize;
        }

        public long getHasTrialledFollow() {
            return hasTrialledFollow;
        }

        public void setHasTrialledFollow(long hasTrialledFollow) {
            this.hasTrialledFollow = hasTrialledFollow;
        }
    }

    /**
     * Discount state: an enabled flag, a flag for whether the discount is timed, a type id and a
     * time left. All four are set independently, so a time left can be stored while
     * discoundsIsTiming is false.
     */
    public static class DiscoundsBean extends BaseBean {
        private long id;
        private boolean discoundsEnabled;
        private boolean discoundsIsTiming;
        private long discoundsTypeId;
        /**
         * Remaining time as a long; the class sets no unit and never counts it down, so it keeps
         * the value last set.
         */
        private long discoundsTimeLeft;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public boolean isDiscoundsEnabled() {
            return discoundsEnabled;
        }

        public void setDiscoundsEnabled(boolean discoundsEnabled) {
            this.discoundsEnabled = discoundsEnabled;
        }

        public boolean isDiscoundsIsTiming() {
            return discoundsIsTiming;
        }

        public void setDiscoundsIsTiming(boolean discoundsIsTiming) {
            this.discoundsIsTiming = discoundsIsTiming;
        }

        public long getDiscoundsTypeId() {
            return discoundsTypeId;
        }

        public void setDiscoundsTypeId(long discoundsTypeId) {
            this.discoundsTypeId = discoundsTypeId;
        }

        public long getDiscoundsTimeLeft() {
            return discoundsTimeLeft;
        }

        public void setDiscoundsTimeLeft(long discoundsTimeLeft) {
            this.discoundsTimeLeft = discoundsTimeLeft;
        }
    }

    /**
     * Check-in progress and reward settings: days already checked in, plus a base and a reward for
     * each of two phases. It only stores these values and computes no reward from checkedDays.
     */
    public static class CheckinBean extends BaseBean {
        private long id;
        private long checkedDays;
        private long checkinPhaseOneBase;
        private long checkinPhaseTwoBase;
        private long checkinPhaseOneReward;
        /**
         * Second-phase reward, pairing with checkinPhaseTwoBase as checkinPhaseOneReward pairs
         * with checkinPhaseOneBase; its accessors keep the same spelling as the field.
         */
        private long checkinPahseTwoReward;
        /**
         * boolean 签到开关是否打开
         */
        private boolean checkinAvailable;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getCheckedDays() {
            return checkedDays;
        }

        public void setCheckedDays(long checkedDays) {
            this.checkedDays = checkedDays;
        }

        public long getCheckinPhaseOneBase() {
            return checkinPhaseOneBase;
        }

        public void setCheckinPhaseOneBase(long checkinPhaseOneBase) {
            this.checkinPhaseOneBase = checkinPhaseOneBase;
        }

        public long getCheckinPhaseTwoBase() {
            return checkinPhaseTwoBase;
        }

        public void setCheckinPhaseTwoBase(long checkinPhaseTwoBase) {
            this.checkinPhaseTwoBase = checkinPhaseTwoBase;
        }

        public long getCheckinPhaseOneReward() {
            return checkinPhaseOneReward;
        }

        public void setCheckinPhaseOneReward(long checkinPhaseOneReward) {
            this.checkinPhaseOneReward = checkinPhaseOneReward;
        }

        public long getCheckinPahseTwoReward() {
            return checkinPahseTwoReward;
        }

        public void setCheckinPahseTwoReward(long checkinPahseTwoReward) {
            this.checkinPahseTwoReward = checkinPahseTwoReward;
        }

        public boolean isCheckinAvailable() {
            return checkinAvailable;
        }

        public void setCheckinAvailable(boolean checkinAvailable) {
            this.checkinAvailable = checkinAvailable;
        }
    }

}
