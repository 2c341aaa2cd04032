package com.mivilin.android.bean;

/**
 * One VIP pack's daily coin credit: coins are added once a day while days remain. createDate is
 * the time of the last credit (the purchase itself credits the first day).
 */
public class FaceVipDayCoinsItemBean {
    private int days;
    private long coins;
    private long createDate;

    public FaceVipDayCoinsItemBean() {
    }

    public FaceVipDayCoinsItemBean(int days, long coins) {
        this.days = days;
        this.coins = coins;
        this.createDate = System.currentTimeMillis();
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public long getCoins() {
        return coins;
    }

    public void setCoins(long coins) {
        this.coins = coins;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }
}
