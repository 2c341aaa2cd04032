/*
 * Holds one inflated row view for RecyclerView and carries the row's ItemDelegate as a view tag.
 * The static create method inflates a layout, and setDelegate and getDelegate link the delegate to
 * the row and read it back.
 */
package com.fenvivo.commenter.util.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.instlikebase.activity.R;

public class ItemViewHolder extends RecyclerView.ViewHolder
{
    private View itemView;
    protected Context context;

    public ItemViewHolder(Context context, View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.itemView = itemView;
        this.context = context;
    }

    public static ItemViewHolder create(Context context, ViewGroup parent, int layoutId) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself, while
        // parent still supplies the layout params.
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new ItemViewHolder(context, view);
    }

    public View getItemView() {
        return itemView;
    }

    public ItemDelegate getDelegate() {
        // The tag is keyed by a resource id, so it does not clash with the view's plain tag, and
        // any tag that is not an ItemDelegate is treated as absent.
        Object tag = itemView.getTag(R.integer.sugar);
        return tag != null && tag instanceof ItemDelegate ? (ItemDelegate) tag : null;
    }

    public void setDelegate(ItemDelegate delegate) {
        itemView.setTag(R.integer.sugar, delegate);
    }
}
