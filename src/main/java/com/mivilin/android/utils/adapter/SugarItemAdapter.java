/*
 * Adapter whose view holders come from SugarViewHolderFactory, keyed by view type; everything else
 * is inherited from BaseBeanAdapter.
 */
package com.mivilin.android.utils.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.fenvivo.commenter.util.base.BaseBeanAdapter;
import com.fenvivo.commenter.util.base.ItemViewHolder;

/**
 * 适配器
 */

public class SugarItemAdapter extends BaseBeanAdapter {

    public SugarItemAdapter(Context context) {
        super(context);
    }

    @Override
    protected ItemViewHolder newViewHolder(Context context, ViewGroup parent, int viewType) {
        // Returns null for any view type the factory does not map.
        return SugarViewHolderFactory.createHolder(context, parent, viewType);
    }
}
