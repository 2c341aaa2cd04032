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

import com.privonor.android.sdk.api.model.checkout.CheckoutSummary;
import com.privonor.android.sdk.util.PriceFormatter;

import java.util.HashMap;
import java.util.List;

/** The summary's lines: name and quantity over the amount in the checkout currency and any notice. */
public class SummaryItemAdapter extends BaseAdapter {

    private final Context context;
    private final List<CheckoutSummary.SummaryItem> items;
    private final String currency;

    public SummaryItemAdapter(Context context, List<CheckoutSummary.SummaryItem> items,
                              HashMap<String, String> pmDefaults, String currency) {
        this.context = context;
        this.items = items;
        this.currency = currency;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public CheckoutSummary.SummaryItem getItem(int position) {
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
        CheckoutSummary.SummaryItem item = getItem(position);
        String amount = PriceFormatter.format(currency, item.getAmount());
        ((TextView) view.findViewById(android.R.id.text1)).setText(item.getName() + " x" + item.getQuantity());
        ((TextView) view.findViewById(android.R.id.text2)).setText(
                item.getNotice() == null ? amount : amount + "\n" + item.getNotice());
        return view;
    }
}
