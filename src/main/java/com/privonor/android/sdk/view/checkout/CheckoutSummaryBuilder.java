/*
 * Builds the payment summary view: it inflates the summary layout, fills the header, subtotal and
 * total from the checkout totals, and sets labels from the pmDefaults text map. Discount, sales
 * tax, VAT and balance rows go through bindOptionalRow, which hides a row when its line is missing
 * or zero. The fee row goes through bindRow, which hides it only when the line is missing. The
 * order's summary items are then turned into views by a SummaryItemAdapter and stacked in a
 * container.
 */
package com.privonor.android.sdk.view.checkout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privonor.android.sdk.R;
import com.privonor.android.sdk.api.model.checkout.CheckoutSummary;
import com.privonor.android.sdk.view.adapter.SummaryItemAdapter;

import java.util.HashMap;

public class CheckoutSummaryBuilder {

    public static View createSummaryView(Context context,
                                         CheckoutSummary checkoutSummary,
                                         HashMap<String, String> pmDefaults,
                                         String currency) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null parent means the root's XML layout parameters are not applied; the
        // caller attaches the returned view.
        View view = inflater.inflate(R.layout.privonor_checkout_summary, null);
        TextView tvOrderSummary = view.findViewById(R.id.privonor_tv_orderSummary);
        TextView tvSubtotal = view.findViewById(R.id.privonor_tv_subtotal);
        TextView tvSubtotalPrice = view.findViewById(R.id.privonor_tv_subtotal_value);
        TextView tvTotal = view.findViewById(R.id.privonor_tv_total);
        TextView tvTotalPrice = view.findViewById(R.id.privonor_tv_total_value);

        tvOrderSummary.setText(pmDefaults.get("payment_summary_header"));
        tvSubtotal.setText(pmDefaults.get("payment_summary_subtotal"));
        tvSubtotalPrice.setText(checkoutSummary.getTotals().getSubtotal().getFormatted());

        TextView tvDiscount = view.findViewById(R.id.privonor_tv_discount);
        TextView tvDiscountPrice = view.findViewById(R.id.privonor_tv_discount_price);
        // Discount is optional: a zero discount hides its row.
        bindOptionalRow(
                checkoutSummary.getTotals().getDiscount(),
                pmDefaults.get("payment_summary_discount"),
                tvDiscount,
                tvDiscountPrice);

        TextView tvFee = view.findViewById(R.id.privonor_tv_fee);
        TextView tvFeePrice = view.findViewById(R.id.privonor_tv_fee_price);
        // Fee uses bindRow, so a fee line with amount zero is still shown with its formatted
        // value.
        bindRow(
                checkoutSummary.getTotals().getFee(),
                pmDefaults.get("payment_summary_fee"),
                tvFee,
                tvFeePrice);

        TextView tvTax = view.findViewById(R.id.privonor_tv_tax);
        TextView tvTaxPrice = view.findViewById(R.id.privonor_tv_tax_price);
        bindOptionalRow(
                checkoutSummary.getTotals().getSalesTax(),
                pmDefaults.get("payment_summary_sales_tax_user"),
                tvTax,
                tvTaxPrice);

        TextView tvVat = view.findViewById(R.id.privonor_tv_vat);
        TextView tvVatPrice = view.findViewById(R.id.privonor_tv_vat_price);
        bindOptionalRow(
                checkoutSummary.getTotals().getVat(),
                pmDefaults.get("payment_summary_vat_user"),
                tvVat,
                tvVatPrice);

        TextView tvBalance = view.findViewById(R.id.privonor_tv_balance);
        TextView tvBalancePrice = view.findViewById(R.id.privonor_tv_balance_price);
        bindOptionalRow(
                checkoutSummary.getTotals().getBalance(),
                pmDefaults.get("user_balance_label"),
                tvBalance,
                tvBalancePrice);

        // The total has no null check, so a checkout without a total line fails here.
        tvTotalPrice.setText(checkoutSummary.getTotals().getTotal().getFormatted());

        // The notice label is passed into getSummaryItems, which builds the item list from the
        // order.
        String subscriptionNoticeLabel = pmDefaults.get("subscription_notify_note_date");
        SummaryItemAdapter summaryItemAdapter = new SummaryItemAdapter(
                context, checkoutSummary.getOrder().getSummaryItems(subscriptionNoticeLabel), pmDefaults, currency);

        LinearLayout llSummaryItemContainer = view.findViewById(R.id.privonor_ll_summary_item_container);
        // The adapter only builds rows here: each getView gets a null convertView and parent, so
        // every row is a new view added in order to a plain LinearLayout, not a scrolling list.
        for (int i = 0; i < summaryItemAdapter.getCount(); i++) {
            View item = summaryItemAdapter.getView(i, null, null);
            llSummaryItemContainer.addView(item);
        }

        return view;
    }

    // Hides the row when the line is missing or its amount is zero
    private static void bindOptionalRow(CheckoutSummary.CheckoutTotals.AmountLine amountLine, String label, TextView labelView, TextView valueView) {
        // The row hidden is the label's grandparent, so the layout must nest each label two
        // containers deep; an amount of zero counts the same as a missing line.
        if (amountLine == null || amountLine.getAmount() == 0) {
            ((View)labelView.getParent().getParent()).setVisibility(View.GONE);
        } else {
            ((View)labelView.getParent().getParent()).setVisibility(View.VISIBLE);
            labelView.setText(label);
            valueView.setText(amountLine.getFormatted());
        }
    }

    // Hides the row only when the line is missing
    private static void bindRow(CheckoutSummary.CheckoutTotals.AmountLine amountLine, String label, TextView labelView, TextView valueView) {
        // Unlike bindOptionalRow there is no amount check, and the else branch does not set
        // visibility, so a present line keeps the visibility set in the layout.
        if (amountLine == null) {
            ((View)labelView.getParent().getParent()).setVisibility(View.GONE);
        } else {
            labelView.setText(label);
            valueView.setText(amountLine.getFormatted());
        }
    }


}
