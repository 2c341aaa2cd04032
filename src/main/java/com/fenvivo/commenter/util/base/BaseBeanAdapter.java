/*
 * Backs a RecyclerView with a list of BaseBean items, where each item's getViewType picks the row
 * type and the subclass's newViewHolder builds the matching holder. At bind time the adapter finds
 * the holder's ItemDelegate, passes it the position offset and the item, and sets click and
 * long-click handlers on the row view. Those handlers report the index into items rather than the
 * raw adapter position. The list-editing methods change only the backing list and never call any
 * notify method, so callers must notify the RecyclerView themselves.
 */
package com.fenvivo.commenter.util.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBeanAdapter<T extends BaseBean> extends RecyclerView.Adapter
{
    protected Context context;
    protected List<T> items = new ArrayList<>();
    private ItemClickListener listener;
    /**
     * For example, with an offset of 1 (one row above the items), adapter position 3 maps to items
     * index 2.
     */
    private int positionOffset;//从adapter位置中减去，得到items中的下标

    public BaseBeanAdapter(Context context) {
        this.context = context;
    }

    public void setItemListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List<T> items) {
        this.items.clear();
        this.items.addAll(items);
    }

    public void clear() {
        this.items.clear();
    }

    public void addAll(List<T> items) {
        this.items.addAll(items);
    }

    public void addItem(T item) {
        this.items.add(item);
    }

    public void insertItem(int position, T item) {
        this.items.add(position, item);
    }

    public void removeItem(int position) {
        this.items.remove(position);
    }

    public void setPositionOffset(int offset) {
        this.positionOffset = offset;
    }

    public List<T> getItems() {
        return items;
    }

    public T getItem(int position) {
        // Returns null instead of throwing for an empty list or an out-of-range index.
        return items.isEmpty() || position < 0 || position >= items.size()
                ? null : items.get(position);
    }

    public void replaceItem(int position, T item) {
        // A null item or an out-of-range index leaves the list unchanged.
        if (position < 0 || position >= items.size() || item == null) {
            return;
        }
        items.remove(position);
        items.add(position, item);
    }

    @Override
    public int getItemViewType(int position) {
        // The row type comes from the item itself, so items with different view types can share
        // one adapter.
        return items.get(position).getViewType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast assumes newViewHolder always returns an ItemViewHolder, which its declared
        // return type ensures.
        bindViewHolder((ItemViewHolder) holder, position);
    }

    public ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType)
    {
        return newViewHolder(context, parent, viewType);
    }

    public void bindViewHolder(final ItemViewHolder holder, int position)
    {
        // A holder without an attached delegate gets no binding and no click handlers.
        if (holder.getDelegate() != null) {
            ItemDelegate delegate = holder.getDelegate();
            delegate.setPositionOffset(positionOffset);
            delegate.bindItem(items.get(position));
            View view = holder.getItemView();
            view.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if(listener != null)
                    {
                        // The position is read when the click happens, not when the row was bound,
                        // so it stays correct after rows move.
                        listener.onItemClick(holder.getAdapterPosition() - positionOffset, items.get(holder.getAdapterPosition() - positionOffset));
                    }
                }
            });
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // With no listener the long click returns false, so the event is not consumed.
                    return listener != null && listener.onItemLongClick(holder.getAdapterPosition() - positionOffset, items.get(holder.getAdapterPosition() - positionOffset));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    protected abstract ItemViewHolder newViewHolder(Context context, ViewGroup parent, int viewType);
}
