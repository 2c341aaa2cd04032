/*
 * Stand-in for a part of the Privonor payment SDK, which cannot be had here: the members the
 * first-commit files call, doing what their callers expect.
 */
package com.privonor.android.sdk.util.validation;

/** A required field: anything but blanks. */
public class NotEmptyValidator extends FieldValidator {

    @Override
    public boolean isValid(String text) {
        return text != null && text.trim().length() > 0;
    }
}
