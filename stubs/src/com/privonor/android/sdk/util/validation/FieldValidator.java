/*
 * Stand-in for a part of the Privonor payment SDK, which cannot be had here: the members the
 * first-commit files call, doing what their callers expect.
 */
package com.privonor.android.sdk.util.validation;

/** Decides whether a form field's text is acceptable, and what to tell the user when it is not. */
public abstract class FieldValidator {

    private String errorMessage;

    public abstract boolean isValid(String text);

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
