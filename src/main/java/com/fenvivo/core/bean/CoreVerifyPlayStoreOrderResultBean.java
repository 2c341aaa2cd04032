package com.fenvivo.core.bean;

import com.fenvivo.commenter.util.base.BaseBean;
import com.fenvivo.core.callback.BalanceProvider;

/**
 * Reply to a verified Google Play order: the new balance and group balance.
 */
public class CoreVerifyPlayStoreOrderResultBean extends BaseBean implements BalanceProvider {

    private long balance;
    private long groupBalance;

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
}
