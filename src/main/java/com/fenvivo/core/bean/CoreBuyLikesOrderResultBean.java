package com.fenvivo.core.bean;

import com.fenvivo.commenter.util.base.BaseBean;
import com.fenvivo.core.callback.BalanceProvider;

/**
 * Reply to a like order paid in coins. likeSize is copied from the request by the presenter.
 */
public class CoreBuyLikesOrderResultBean extends BaseBean implements BalanceProvider {

    private long balance;
    private long groupBalance;
    private long likeSize;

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

    public long getLikeSize() {
        return likeSize;
    }

    public void setLikeSize(long likeSize) {
        this.likeSize = likeSize;
    }
}
