/*
 * Wraps one row layout. It inflates the layout into an ItemViewHolder, binds its own annotated
 * view fields with ButterKnife, and fills those views in bindItem. A subclass calls attachHolder
 * to hand the holder to the adapter with this delegate linked to it.
 */
package com.fenvivo.commenter.util.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

public abstract class ItemDelegate
{
    protected Context context;
    protected View view;
    protected ViewGroup parent;
    protected ItemViewHolder holder;
    private int positionOffset;

    public ItemDelegate(Context context, ViewGroup parent) {
        this.context = context;
        this.parent = parent;
        // context and parent must be assigned first, because createHolder inflates with them and
        // getLayoutRes is called on the subclass before its own constructor has run.
        this.holder = createHolder(getLayoutRes());
        this.view = holder.getItemView();
        ButterKnife.bind(this, view);
    }

    @SuppressWarnings("unchecked")
    protected final <T extends View> T findView(int id) {
        return view == null ? null : (T) view.findViewById(id);
    }

    private ItemViewHolder createHolder(int layoutResId) {
        return ItemViewHolder.create(context, parent, layoutResId);
    }

    /**
     * Stores this delegate as a tag on the row view so that BaseBeanAdapter can find it again
     * through getDelegate when binding.
     */
    public ItemViewHolder attachHolder() {
        holder.setDelegate(this);
        return holder;
    }

    public int getPositionOffset() {
        return positionOffset;
    }

    public void setPositionOffset(int positionOffset) {
        this.positionOffset = positionOffset;
    }

    public abstract int getLayoutRes();

    public abstract <T extends BaseBean> void bindItem(T item);
}
