/*
 * Stand-in for a model of the Privonor payment SDK, which cannot be had here: the fields its JSON
 * carries and the members the first-commit files call.
 */
package com.privonor.android.sdk.api.model.checkout.form;

import java.util.List;

/** The fields of a checkout form and the values typed into them. */
public class CheckoutForm {

    private List<Field> fields;

    public List<Field> getFields() {
        return fields;
    }

    /** Writes the value into the field of that name; a name the form lacks is ignored. */
    public void setFieldValue(String name, String value) {
        for (Field field : fields) {
            if (field.name.equals(name)) {
                field.value = value;
            }
        }
    }

    public static class Field {
        private String name;
        private String title;
        private String value;

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public String getValue() {
            return value;
        }
    }
}
