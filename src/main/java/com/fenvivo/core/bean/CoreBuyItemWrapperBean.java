/*
 * Wraps a list of CoreBuyItemBean entries in one BaseBean so they travel as a single object; the
 * list stays null until setItems is called.
 */
package com.fenvivo.core.bean;

import com.fenvivo.commenter.util.base.BaseBean;

import java.util.List;

public class CoreBuyItemWrapperBean extends BaseBean {


    private List<CoreBuyItemBean> items;

    public List<CoreBuyItemBean> getItems() {
        return items;
    }

    public void setItems(List<CoreBuyItemBean> items) {
        this.items = items;
    }
}
