/*
 * Turns a SelectionType into a call on one of three EventListOddCardKt handlers, passing the
 * stored callback and boolean flag ahead of the selection. Kind 0 picks onSelectionKc, kind 1
 * picks onDrawSelection, and any other kind picks onSelectionX2.
 */
package com.component.sb.presenter.components.hotevent;

import com.component.sb.presenter.ui.becomponent.model.SelectionType;

import kotlin.jvm.functions.Function1;

public final class BooleanOddSelectionMapper implements Function1 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    public final Function1 callback;
    public final boolean flag;

    /**
     * The parameters run kind, flag, callback, which differs from the field declaration order.
     */
    public BooleanOddSelectionMapper(int i, boolean z, Function1 callback) {
        this.kind = i;
        this.callback = callback;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return EventListOddCardKt.onSelectionKc(this.callback, this.flag, (SelectionType) obj);
            case 1:
                return EventListOddCardKt.onDrawSelection(this.callback, this.flag, (SelectionType) obj);
            default:
                return EventListOddCardKt.onSelectionX2(this.callback, this.flag, (SelectionType) obj);
        }
    }
}
