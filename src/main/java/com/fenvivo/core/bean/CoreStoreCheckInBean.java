/*
 * Holds one check-in day, with its checked flag, day number and coin count, and gives a default
 * list view type.
 */
package com.fenvivo.core.bean;

import com.fenvivo.commenter.util.base.BaseBean;

public class CoreStoreCheckInBean extends BaseBean {
    private boolean isChecked;
    private int dayNumber;
    private long coinsCount;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getDayNumber() {
        return dayNumber;
    }

    public void setDayNumber(int dayNumber) {
        this.dayNumber = dayNumber;
    }

    public long getCoinsCount() {
        return coinsCount;
    }

    public void setCoinsCount(long coinsCount) {
        this.coinsCount = coinsCount;
    }

    @Override
    public int getViewType() {
        // Treats an inherited view type of -1 as unset and returns 508 instead. For example, super
        // gives -1 and the result is 508; super gives 3 and the result is 3.
        if (super.getViewType() == -1){
            return 508;
        } else {
            return super.getViewType();
        }
    }
}
