/*
 * Stand-in for a model of the Privonor payment SDK, which cannot be had here: the fields its JSON
 * carries and the members the first-commit files call.
 */
package com.privonor.android.sdk.api.model.country;

import java.util.List;

/** The countries the user may pay from, and the one chosen now. */
public class CountryInfo {

    private List<Country> countries;
    private int selectedIndex;

    public String[] getCountryNames() {
        String[] names = new String[countries.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = countries.get(i).name;
        }
        return names;
    }

    public Country getCountry(int index) {
        return countries.get(index);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public String getCurrentCountryName() {
        return countries.get(selectedIndex).name;
    }

    public static class Country {
        private String iso;
        private String name;

        public String getIso() {
            return iso;
        }
    }
}
