/*
 * Holds one page of CoreVipTopUserItemBean entries in likeVipList together with nextPageExist,
 * which flags whether more entries follow this page; the list stays null until set.
 */
package com.fenvivo.core.bean;

import com.fenvivo.commenter.util.base.BaseBean;

import java.util.List;

public class CoreVipTopUserBean extends BaseBean {
    private boolean nextPageExist;
    private List<CoreVipTopUserItemBean> likeVipList;

    public boolean isNextPageExist() {
        return nextPageExist;
    }

    public void setNextPageExist(boolean nextPageExist) {
        this.nextPageExist = nextPageExist;
    }

    public List<CoreVipTopUserItemBean> getLikeVipList() {
        return likeVipList;
    }

    public void setLikeVipList(List<CoreVipTopUserItemBean> likeVipList) {
        this.likeVipList = likeVipList;
    }
}
