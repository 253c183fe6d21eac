/*
 * Defers a win-numbers table call. When invoked with a Composer and an int, it passes the enabled
 * flag, ticket list and index to this package's helper for mode 0, or to the lodemd5 helper for
 * any other mode.
 */
package com.component.ldst.presenter.ui.common;

import androidx.compose.runtime.Composer;

import java.util.List;

public final class TicketItemComposable implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final boolean enabled;
    public final List tickets;
    public final int index;

    /**
     * The list comes first and the flag last, while i is the index and i2 the mode.
     */
    public TicketItemComposable(List list, int i, int i2, boolean z) {
        this.mode = i2;
        this.enabled = z;
        this.tickets = list;
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return TicketItemViewKt.invokeWinNumbersTableView(this.enabled, this.tickets, this.index, composer, intValue);
            default:
                return com.component.lodemd5.presenter.ui.common.TicketItemViewKt.callWinNumbersTableView(this.enabled, this.tickets, this.index, composer, intValue);
        }
    }
}
