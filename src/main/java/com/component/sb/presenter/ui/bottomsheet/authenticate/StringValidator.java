/*
 * Wraps one of two text-change helpers as a one-argument Kotlin function that casts its argument
 * to String and returns the helper's result.
 */
package com.component.sb.presenter.ui.bottomsheet.authenticate;

// Single-string lambdas of the password and register forms; selector picks the form.
public final class StringValidator implements kotlin.jvm.functions.Function1 {
    public final int selector;

    public StringValidator(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object value) {
        // A non-String argument throws ClassCastException here, while null passes the cast and
        // reaches the helper.
        String value2 = (String) value;
        switch (this.selector) {
            case 0:
                return CreateNewPasswordFormKt.ignoreTextChange(value2);
            default:
                return RegisterFormKt.ignoreTextChange(value2);
        }
    }
}
