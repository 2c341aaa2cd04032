/*
 * Holds one sellable entry and derives display values from its fields: a formatted price, an
 * amount followed by its currency, and an advertising type in which any special offer takes
 * precedence over the type string.
 */
package com.privonor.android.sdk.data.model.sellable;

import com.privonor.android.sdk.util.PriceFormatter;

import java.util.List;

public class SellableItem {

    private String sku;
    private String title;
    private float price;
    private float fullPrice;
    private String imageUrl;
    private String description;
    private String advType;
    private String promotion;
    private List<String> tags;
    private int amount;
    private String currency;
    private String currencyCode;
    private boolean featured;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Only the current price is formatted, with the currency code; fullPrice is never shown here.
     */
    public String getFormattedPrice() {
        return PriceFormatter.format(currencyCode, price);
    }

    /**
     * Joins amount and currency with one space, so amount 5 and currency "gold" give "5 gold".
     */
    public String getAmountWithCurrency() {
        return String.format("%s %s", amount, currency);
    }

    public boolean isFeatured() {
        return featured;
    }

    public String getSku() {
        return sku;
    }

    // A discount, a promotion or any tag marks the item as a special offer
    private boolean hasSpecialOffer() {
        return fullPrice != price || promotion != null || !tags.isEmpty();
    }

    /**
     * A special offer wins over advType: with fullPrice 10 and price 8 the result is SPECIAL_OFFER
     * even when advType is "best_deal", and an unknown or null advType gives NONE.
     */
    public ADV_TYPE getAdvType() {
        if (hasSpecialOffer()) {
            return ADV_TYPE.SPECIAL_OFFER;
        }
        if (advType != null) {
            switch (advType) {
                case "best_deal":
                    return ADV_TYPE.BEST_DEAL;
                case "recommended":
                    return ADV_TYPE.RECOMMENDED;
                default:
                    return ADV_TYPE.NONE;
            }
        } else {
            return ADV_TYPE.NONE;
        }
    }

}
