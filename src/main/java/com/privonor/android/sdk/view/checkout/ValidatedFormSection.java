/*
 * Builds a vertical form from the checkout's form fields and checks each text input as the user
 * types. createView stores the CheckoutData, wraps its form in a FormFieldAdapter, and buildForm
 * adds one view per field. Each EditText gets a validating watcher that also writes the typed
 * value back into the CheckoutForm. Those watchers are kept in order so getInvalidField can report
 * the first field that fails.
 */
package com.privonor.android.sdk.view.checkout;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.privonor.android.sdk.R;
import com.privonor.android.sdk.api.model.checkout.CheckoutData;
import com.privonor.android.sdk.api.model.checkout.form.CheckoutForm;
import com.privonor.android.sdk.util.validation.CouponCodeValidator;
import com.privonor.android.sdk.util.validation.FieldValidator;
import com.privonor.android.sdk.util.validation.NotEmptyValidator;
import com.privonor.android.sdk.view.adapter.FormFieldAdapter;
import com.privonor.android.sdk.view.widget.watcher.ValidatingTextWatcher;

import java.util.ArrayList;
import java.util.HashMap;

public class ValidatedFormSection implements FormSection {

    /**
     * Holds the watchers in field order; getInvalidField scans this list.
     */
    private ArrayList<ValidatingTextWatcher> validators = new ArrayList<>();
    private CheckoutData checkout;

    @Override
    public View createView(Context context, CheckoutData checkout, HashMap<String, String> pmDefaults) {
        // Must be set before buildForm, because addValidatedField is given checkout.getForm() from
        // this field.
        this.checkout = checkout;
        FormFieldAdapter mFormFieldAdapter = new FormFieldAdapter(context, checkout.getForm());
        return buildForm(context, mFormFieldAdapter);
    }

    private View buildForm(Context context, FormFieldAdapter mFormFieldAdapter) {
        LinearLayout formLayout = new LinearLayout(context);
        formLayout.setOrientation(LinearLayout.VERTICAL);

        // The same dimension pads top and bottom; sides are left at zero.
        int verticalPadding = (int) context.getResources().getDimension(R.dimen.privonor_base_16);
        formLayout.setPadding(0, verticalPadding, 0, verticalPadding);

        for (int i = 0; i < mFormFieldAdapter.getCount(); i++) {
            View view = mFormFieldAdapter.getView(i, null, null);
            // Field views without an R.id.editText child are added to the form but get no watcher,
            // so they never count as invalid.
            EditText editText = (EditText) view.findViewById(R.id.editText);

            if (editText != null) {
                FieldValidator validator = null;
                // Only the field named "couponCode" uses the coupon check; every other text field
                // just must not be empty.
                if (!"couponCode".equals(mFormFieldAdapter.getField(i).getName())) {
                    validator = new NotEmptyValidator();
                    validator.setErrorMessage("Can not be empty");
                } else {
                    validator = new CouponCodeValidator();
                    validator.setErrorMessage("Invalid coupon code");
                }
                addValidatedField(checkout.getForm(), editText, validator);
            }
            formLayout.addView(view);
        }
        return formLayout;
    }

    private ValidatingTextWatcher addValidatedField(final CheckoutForm checkoutForm, final EditText formField,
                                                    FieldValidator validator) {

        // super.afterTextChanged runs first so validation sees the new text; then the value is
        // stored under the key held in the watcher's EditText tag, so every field EditText needs a
        // tag.
        ValidatingTextWatcher validatingTextWatcher = new ValidatingTextWatcher(formField, validator) {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                checkoutForm.setFieldValue(editText.getTag().toString(), editable.toString());
            }
        };
        formField.addTextChangedListener(validatingTextWatcher);
        // The watcher is both attached to the field and kept in the list, so typing updates it and
        // getInvalidField can read its state.
        validators.add(validatingTextWatcher);
        return validatingTextWatcher;
    }

    @Override
    public String getInvalidField() {
        // Returns the key of the first invalid field in form order, and null when all pass or
        // createView has not run yet.
        for (ValidatingTextWatcher validator : validators) {
            if (!validator.isValid()) {
                return validator.getFieldKey();
            }
        }
        return null;
    }
}
