/*
 * Callback for taps and long presses on adapter rows, given the item index and the item.
 */
package com.fenvivo.commenter.util.base;

public interface ItemClickListener
{
    void onItemClick(int position, Object o);

    boolean onItemLongClick(int position, Object o);
}
