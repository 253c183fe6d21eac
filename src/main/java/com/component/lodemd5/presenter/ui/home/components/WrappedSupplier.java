/*
 * Defers one action on a single captured value. Selectors 0 and 1 treat the value as a Function0
 * for the guide sheet dismiss and keyboard action helpers, and any other selector treats it as a
 * MutableState to toggle.
 */
package com.component.lodemd5.presenter.ui.home.components;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

// Runs an action on one captured value, chosen by selector.
public final class WrappedSupplier implements Function0 {
    public final int selector;
    /**
     * value is typed Object, so the creator must pair it with a matching selector. For example, a
     * MutableState under selector 0 throws ClassCastException when invoked.
     */
    public final Object value;

    public WrappedSupplier(Object value, int selector) {
        this.selector = selector;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (selector) {
            case 0:
                result = GuideBottomSheetKt.invokeDismiss((Function0) value);
                break;
            case 1:
                result = KeyboardNumberViewKt.invokeAction((Function0) value);
                break;
            default:
                result = ManualSelectNumberViewKt.toggleState((MutableState) value);
                break;
        }
        return result;
    }
}
