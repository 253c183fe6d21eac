/*
 * Stores the arguments for a ticket-list composable and runs it when invoked with a Composer and
 * an int. Mode 0 calls this package's listTicketsViewUpdate. Any other mode calls the lodemd5
 * listTicketsUpdate with the same flag, two lists, callback and index.
 */
package com.component.ldst.presenter.ui.history;

import androidx.compose.runtime.Composer;

import java.util.List;

public final class HistoryScreenComposable implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final boolean enabled;
    public final List list;
    public final List list1;
    public final kotlin.jvm.functions.Function0 callback;
    public final int index;

    /**
     * Here i is the index and i2 the mode. The two lists are kept in the order given because both
     * targets take them by position.
     */
    public HistoryScreenComposable(boolean z, List list, List list2, kotlin.jvm.functions.Function0 nodeFactory, int i, int i2) {
        this.mode = i2;
        this.enabled = z;
        this.list = list;
        this.list1 = list2;
        this.callback = nodeFactory;
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return HistoryScreenKt.listTicketsViewUpdate(this.enabled, this.list, this.list1, this.callback, this.index, composer, intValue);
            default:
                return com.component.lodemd5.presenter.ui.history.HistoryScreenKt.listTicketsUpdate(this.enabled, this.list, this.list1, this.callback, this.index, composer, intValue);
        }
    }
}
