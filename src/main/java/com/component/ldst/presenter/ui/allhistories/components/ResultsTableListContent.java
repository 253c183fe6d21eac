/*
 * Binds the arguments of a results table list view so the view can be called again later with only
 * a Composer and an int. invoke() unboxes the second argument and passes the six stored fields, in
 * constructor order, to one of two updateResultsTableListView functions chosen by variant.
 */
package com.component.ldst.presenter.ui.allhistories.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusManager;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ResultsTableListContent implements Function2 {
    // Selects which function invoke() forwards to.
    public final int variant;
    public final FocusManager focusManager;
    public final boolean enabled;
    public final List items;
    public final Function0 onAction;
    public final int rowIndex;
    public final int colIndex;

    public ResultsTableListContent(FocusManager focusManager, boolean enabled, List items, Function0 onAction, int rowIndex, int colIndex, int variant) {
        this.variant = variant;
        this.focusManager = focusManager;
        this.enabled = enabled;
        this.items = items;
        this.onAction = onAction;
        this.rowIndex = rowIndex;
        this.colIndex = colIndex;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only 0 picks the function in this package; every other value, negative ones included,
        // reaches the lodemd5 package's function with identical arguments.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) p1;
                // p2 must be a non-null Integer: a null here throws NullPointerException on
                // unboxing, and any other type throws ClassCastException.
                int intValue = ((Integer) p2).intValue();
                return ResultsTableListViewKt.updateResultsTableListView(this.focusManager, this.enabled, this.items, this.onAction, this.rowIndex, this.colIndex, composer, intValue);
            }
            default: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return com.component.lodemd5.presenter.ui.allhistories.components.ResultsTableListViewKt.updateResultsTableListView(this.focusManager, this.enabled, this.items, this.onAction, this.rowIndex, this.colIndex, composer, intValue);
            }
        }
    }
}
