/*
 * Supplies a value by passing its one stored object to a function chosen by kind. Kind 0 treats
 * the object as a MutableState<Boolean> and toggles it through the promotion popup. Any other kind
 * treats it as an SBBottomBarAction and builds a selected-index state from it.
 */
package com.component.sb.presenter.ui.root.components;

import androidx.compose.runtime.MutableState;

import com.component.sb.presenter.ui.home.components.SBBottomBarAction;

import kotlin.jvm.functions.Function0;

public final class StateSupplier implements Function0 {
    public final Object value;
    public final int kind;

    public StateSupplier(Object valueBoolean, int kind) {
        this.kind = kind;
        value = valueBoolean;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            MutableState<Boolean> valueBoolean = (MutableState<Boolean>) value;
            return PromotionPopupKt.toggleState(valueBoolean);
        }
        SBBottomBarAction valueAction = (SBBottomBarAction) value;
        return SBNavigationBarKt.createSelectedIndexState(valueAction);
    }
}
