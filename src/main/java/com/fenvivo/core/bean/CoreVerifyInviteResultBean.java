/*
 * Holds the balances and invite counts returned by an invite check. getBalance and getGroupBalance
 * fulfil BalanceProvider, so code that needs only balances can take this object through that
 * interface. Each getter simply returns its long field, which stays 0 until its setter runs.
 */
package com.fenvivo.core.bean;

import com.fenvivo.commenter.util.base.BaseBean;
import com.fenvivo.core.callback.BalanceProvider;

public class CoreVerifyInviteResultBean extends BaseBean implements BalanceProvider {


    private long balance;
    //分组余额
    private long groupBalance;
    //成功邀请的个数
    private long validIniviteCnt;

    //总共要求邀请的个数
    private long requesInviteCnt;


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

    public long getValidIniviteCnt() {
        return validIniviteCnt;
    }

    public void setValidIniviteCnt(long validIniviteCnt) {
        this.validIniviteCnt = validIniviteCnt;
    }

    public long getRequesInviteCnt() {
        return requesInviteCnt;
    }

    public void setRequesInviteCnt(long requesInviteCnt) {
        this.requesInviteCnt = requesInviteCnt;
    }
}
