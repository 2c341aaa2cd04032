/*
 * Maps an adapter view type to an item delegate and returns the holder that delegate attaches.
 */
package com.mivilin.android.utils.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.mivilin.android.sugar.FaceStoreItemViewHolder;
import com.mivilin.android.sugar.HashTagContentItemSugar;
import com.mivilin.android.sugar.HashTagNameItemSugar;
import com.mivilin.android.sugar.SearchItemSugar;
import com.fenvivo.commenter.util.base.ItemDelegate;
import com.fenvivo.commenter.util.base.ItemViewHolder;

public class SugarViewHolderFactory {

    public static ItemViewHolder createHolder(Context context, ViewGroup parent, int viewType) {

        ItemDelegate delegate = null;

        // Types 235 to 238 each pick one delegate class, which creates its view under parent; any
        // other type leaves delegate null.
        switch (viewType) {
            case 235:
                delegate = SearchItemSugar.create(context, parent);
                break;
            case 236:
                delegate = HashTagNameItemSugar.create(context, parent);
                break;
            case 237:
                delegate = HashTagContentItemSugar.create(context, parent);
                break;
            case 238:
                delegate = FaceStoreItemViewHolder.create(context, parent);
                break;
            default:
                break;
        }

        // Unknown view types therefore give null instead of a holder, so the adapter should only
        // report these four types.
        return (null != delegate) ? delegate.attachHolder() : null;
    }
}
