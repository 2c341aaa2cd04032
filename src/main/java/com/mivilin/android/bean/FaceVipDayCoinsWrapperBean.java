/*
 * Wraps a list of FaceVipDayCoinsItemBean entries that starts empty, so getDataList returns a
 * usable list until setDataList replaces it.
 */
package com.mivilin.android.bean;

import com.fenvivo.commenter.util.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class FaceVipDayCoinsWrapperBean extends BaseBean {

    private List<FaceVipDayCoinsItemBean> dataList = new ArrayList<FaceVipDayCoinsItemBean>();

    public List<FaceVipDayCoinsItemBean> getDataList() {
        return dataList;
    }

    /**
     * Keeps the given list by reference; passing null makes getDataList return null.
     */
    public void setDataList(List<FaceVipDayCoinsItemBean> dataList) {
        this.dataList = dataList;
    }
}
