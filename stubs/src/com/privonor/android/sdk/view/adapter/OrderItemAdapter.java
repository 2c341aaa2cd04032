/*
 * Stand-in for a part of the Privonor payment SDK, which cannot be had here: the members the
 * first-commit files call, doing what their callers expect.
 */
package com.privonor.android.sdk.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.privonor.android.sdk.api.model.util.OrderDetails;

import java.util.List;

/** The ordered items of the checkout header: name and quantity over the price. */
public class OrderItemAdapter extends BaseAdapter {

    private final Context context;
    private final List<OrderDetails.OrderItem> items;

    public OrderItemAdapter(Context context, List<OrderDetails.OrderItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public OrderDetails.OrderItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        OrderDetails.OrderItem item = getItem(position);
        ((TextView) view.findViewById(android.R.id.text1)).setText(item.getName() + " x" + item.getQuantity());
        ((TextView) view.findViewById(android.R.id.text2)).setText(item.getPrice());
        return view;
    }
}
