/*
 * Adapts a one-argument callback into a call that updates a shared MutableIntState through a
 * helper, so the same counter state can be written from the table view.
 */
package com.component.ldst.presenter.ui.home.components;

import androidx.compose.runtime.MutableIntState;

import kotlin.jvm.functions.Function1;

public final class SelectTableCallback implements Function1 {
    public final MutableIntState counter;

    public SelectTableCallback(MutableIntState mutableIntState) {
        this.counter = mutableIntState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be an Integer or the cast throws ClassCastException; the stored
        // counter is passed as the second argument on every call.
        return SelectNumbersTableViewKt$SelectNumbersTableView$2.updateCounter(((Integer) obj), this.counter);
    }
}
