/*
 * Turns an index and a value callback into a no-argument action that forwards both to one of four
 * selection routines nested in TableNumbersView.
 */
package com.component.lodemd5.presenter.ui.common;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Item click lambda for TableNumbersView; kind selects which body runs.
public final class ItemActionFunction implements Function0 {
    /**
     * 0 maps to selectNumberB, 1 to selectNumberA, 2 to selectNumberD, and any other value to
     * selectNumberC; the first pair and the second pair live in different nested scopes.
     */
    public final int kind;
    public final Function1 action;
    public final int index;

    /**
     * Parameters arrive as index, kind, callback, so new ItemActionFunction(3, 1, cb) later calls
     * selectNumberA(cb, 3).
     */
    public ItemActionFunction(int i, int kind, Function1 valueCallback) {
        this.kind = kind;
        this.action = valueCallback;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return TableNumbersViewKt$TableNumbersView$2$1$1$1$1$1.selectNumberB(action, index);
            case 1:
                return TableNumbersViewKt$TableNumbersView$2$1$1$1$1$1.selectNumberA(action, index);
            case 2:
                return TableNumbersViewKt$TableNumbersView$2$2$1$1$1$1.selectNumberD(action, index);
            default:
                return TableNumbersViewKt$TableNumbersView$2$2$1$1$1$1.selectNumberC(action, index);
        }
    }
}
