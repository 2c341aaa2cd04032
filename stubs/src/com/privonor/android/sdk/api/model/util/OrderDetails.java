/*
 * Stand-in for a model of the Privonor payment SDK, which cannot be had here: the fields its JSON
 * carries and the members the first-commit files call.
 */
package com.privonor.android.sdk.api.model.util;

import java.util.ArrayList;
import java.util.HashMap;

/** What the checkout header shows: the paying user, the merchant project and the ordered items. */
public class OrderDetails {

    private User user;
    private Project project;
    private HashMap<String, String> translations;
    private ArrayList<OrderItem> items;

    public User getUser() {
        return user;
    }

    public Project getProject() {
        return project;
    }

    public HashMap<String, String> getTranslations() {
        return translations;
    }

    public ArrayList<OrderItem> getItems() {
        return items;
    }

    public static class User {
        private Id id;
        /** The balance in the project's virtual currency and in money, both as the service formats them. */
        private String balance;
        private String realBalance;
        private boolean balanceVisible;
        private boolean realBalanceVisible;

        public Id getId() {
            return id;
        }

        public String getBalance() {
            return balance;
        }

        public String getRealBalance() {
            return realBalance;
        }

        public boolean isBalanceVisible() {
            return balanceVisible;
        }

        public boolean isRealBalanceVisible() {
            return realBalanceVisible;
        }
    }

    public static class Id {
        private String value;

        public String getValue() {
            return value;
        }
    }

    public static class Project {
        private String name;
        private String currencyName;
        private String currencyImage;
        private String agreementUrl;

        public String getName() {
            return name;
        }

        public String getCurrencyName() {
            return currencyName;
        }

        public String getCurrencyImage() {
            return currencyImage;
        }

        public String getAgreementUrl() {
            return agreementUrl;
        }
    }

    public static class OrderItem {
        private String id;
        private String name;
        private int quantity;
        private String price;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getQuantity() {
            return quantity;
        }

        public String getPrice() {
            return price;
        }
    }
}
