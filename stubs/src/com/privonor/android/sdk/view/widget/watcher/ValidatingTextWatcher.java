/*
 * Stand-in for a part of the Privonor payment SDK, which cannot be had here: the members the
 * first-commit files call, doing what their callers expect.
 */
package com.privonor.android.sdk.view.widget.watcher;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.privonor.android.sdk.util.validation.FieldValidator;

/**
 * Validates an EditText as the user types and shows the validator's message on it while the text
 * is not acceptable. The EditText's tag holds the key of its form field.
 */
public class ValidatingTextWatcher implements TextWatcher {

    protected final EditText editText;
    private final FieldValidator validator;

    public ValidatingTextWatcher(EditText editText, FieldValidator validator) {
        this.editText = editText;
        this.validator = validator;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        isValid();
    }

    /** Checks the text the field holds now, so a field never typed into is checked too. */
    public boolean isValid() {
        boolean valid = validator.isValid(editText.getText().toString());
        editText.setError(valid ? null : validator.getErrorMessage());
        return valid;
    }

    public String getFieldKey() {
        return editText.getTag().toString();
    }
}
