package com.fenvivo.core.bean;

import com.fenvivo.commenter.util.base.BaseBean;
import com.fenvivo.core.callback.BalanceProvider;

/**
 * Reply to a follow order paid in coins. followerShowSize is not sent by the server; the presenter attaches it for display.
 */
public class CoreBuyFollowersOrderResultBean extends BaseBean implements BalanceProvider {

    private long balance;
    private long groupBalance;
    private String followerShowSize;

    @Override
    public long getBalance() {
        return balance;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    @Override
    public long getGroupBalance() {
        return groupBalance;
    }

    public void setGroupBalance(long groupBalance) {
        this.groupBalance = groupBalance;
    }

    public String getFollowerShowSize() {
        return followerShowSize;
    }

    public void setFollowerShowSize(String followerShowSize) {
        this.followerShowSize = followerShowSize;
    }
}
