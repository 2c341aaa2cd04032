package com.fenvivo.commenter.util.base;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

/**
 * The base of every bean. viewType picks the item's holder in BaseBeanAdapter; -1 means none was set,
 * and a subclass then returns its own default. Beans with a table save and load themselves through
 * BaseModel; beans are Serializable so that screens can pass them in intents.
 */
public class BaseBean extends BaseModel implements Serializable {

    private int viewType = -1;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
