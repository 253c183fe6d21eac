/*
 * Wraps the arguments of a status filter sheet call in a two-argument function object, so the same
 * call is made each time invoke runs. invoke casts its first argument to Composer and unboxes its
 * second as an Integer. It then forwards every stored field to one of two
 * FilterStatusBottomSheetKt entry points, chosen by id.
 */
package com.component.ldst.presenter.ui.history.components;

import androidx.compose.runtime.Composer;

import com.component.ldst.presenter.ui.history.model.TicketStatus;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FilterStatusSheetLambda implements Function2 {
    public final int changedFlags;
    public final int defaultFlags;
    public final TicketStatus status;
    public final Function1 valueCallback;
    public final Function0 action;
    // Selects which composable the call is forwarded to.
    public final int id;

    /**
     * Each field is final and set once here, so every invoke reuses the same status, callbacks and
     * flags; only the Composer and the Integer change per call.
     */
    public FilterStatusSheetLambda(TicketStatus status, Function1 valueCallback, Function0 action, int changedFlags, int defaultFlags, int id) {
        this.id = id;
        this.status = status;
        this.valueCallback = valueCallback;
        this.action = action;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                return FilterStatusBottomSheetKt.filterStatusBottomSheetEntry(this.status, this.valueCallback, this.action, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            // Any id other than 0, including a negative one, goes to the content entry. A null
            // second argument throws NullPointerException when it is unboxed.
            default:
                return FilterStatusBottomSheetKt.filterStatusBottomSheetContentEntry(this.status, this.valueCallback, this.action, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
