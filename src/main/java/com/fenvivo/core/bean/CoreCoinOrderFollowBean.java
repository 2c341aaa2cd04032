/*
 * Carries five balance figures (general, follow, manager, repost and group) alongside a nested
 * UserBean with an id, an instUserId, a full name and a profile URL. Every member is a direct
 * getter or setter. The balances are longs that read 0 until set, while user stays null until
 * setUser is called, so callers must check it before reading its fields.
 */
package com.fenvivo.core.bean;

import com.fenvivo.commenter.util.base.BaseBean;

public class CoreCoinOrderFollowBean extends BaseBean {

    private long balance;
    private long followBalance;
    private long managerBalance;
    /**
     * Declared with the short nested name; the accessors spell it
     * CoreCoinOrderFollowBean.UserBean, which is the same type.
     */
    private UserBean user;
    private long repostBalance;
    private long groupBalance;

    public long getGroupBalance() {
        return groupBalance;
    }

    public void setGroupBalance(long groupBalance) {
        this.groupBalance = groupBalance;
    }


    public CoreCoinOrderFollowBean.UserBean getUser() {
        return user;
    }

    public void setUser(CoreCoinOrderFollowBean.UserBean user) {
        this.user = user;
    }


    public long getBalance() {
        return balance;
    }

    public void setBalance(long balance) {
        this.balance = balance;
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

    /**
     * Static nested class, so it can be created without an outer instance; it carries no balances
     * of its own.
     */
    public static class UserBean {

        /**
         * id and instUserId are separate longs, and nothing here keeps them related.
         */
        private long id;
        private long instUserId;
        private String instaFullName;
        private String profileUrl;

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
