/*
 * Stand-in for a model of the Privonor payment SDK, which cannot be had here: the fields its JSON
 * carries and the members the first-commit files call.
 */
package com.privonor.android.sdk.api.model.checkout;

import com.privonor.android.sdk.util.PriceFormatter;

import java.util.ArrayList;
import java.util.List;

/** The money side of a checkout: the totals and the order's lines. */
public class CheckoutSummary {

    private CheckoutTotals totals;
    private Order order;

    public CheckoutTotals getTotals() {
        return totals;
    }

    public Order getOrder() {
        return order;
    }

    public static class CheckoutTotals {
        private AmountLine subtotal;
        private AmountLine discount;
        private AmountLine fee;
        private AmountLine salesTax;
        private AmountLine vat;
        private AmountLine balance;
        private AmountLine total;

        public AmountLine getSubtotal() {
            return subtotal;
        }

        public AmountLine getDiscount() {
            return discount;
        }

        public AmountLine getFee() {
            return fee;
        }

        public AmountLine getSalesTax() {
            return salesTax;
        }

        public AmountLine getVat() {
            return vat;
        }

        public AmountLine getBalance() {
            return balance;
        }

        public AmountLine getTotal() {
            return total;
        }

        public static class AmountLine {
            private float amount;
            private String currency;

            public float getAmount() {
                return amount;
            }

            public String getFormatted() {
                return PriceFormatter.format(currency, amount);
            }
        }
    }

    public static class Order {
        private List<Item> items;

        /**
         * One summary line per ordered item. A subscription's line carries the notice label with
         * the date the user is told before the next charge.
         */
        public List<SummaryItem> getSummaryItems(String subscriptionNoticeLabel) {
            List<SummaryItem> summaryItems = new ArrayList<>();
            for (Item item : items) {
                String notice = item.notifyDate == null ? null : subscriptionNoticeLabel + " " + item.notifyDate;
                summaryItems.add(new SummaryItem(item.name, item.quantity, item.amount, notice));
            }
            return summaryItems;
        }
    }

    static class Item {
        private String name;
        private int quantity;
        private float amount;
        private String notifyDate;
    }

    public static class SummaryItem {
        private final String name;
        private final int quantity;
        private final float amount;
        private final String notice;

        SummaryItem(String name, int quantity, float amount, String notice) {
            this.name = name;
            this.quantity = quantity;
            this.amount = amount;
            this.notice = notice;
        }

        public String getName() {
            return name;
        }

        public int getQuantity() {
            return quantity;
        }

        public float getAmount() {
            return amount;
        }

        public String getNotice() {
            return notice;
        }
    }
}
