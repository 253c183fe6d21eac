/*
 * Holds a fixed list of five sample Ticket objects in a private static field, built once when the
 * class is initialized.
 */
package com.component.mega655.presenter.ui.myticket.been_draw;

import kotlin.collections.CollectionsKt;
import com.component.mega655.presenter.ui.myticket.model.Ticket;

import java.util.List;


public final class BeenDrawViewModelKt {
    /**
     * Every ticket shares the same price (10000.0), id 324544, date and status "rewarded";
     * "standard" tickets carry 6 numbers and "system_18" tickets carry 18. Each ticket's second
     * number list is a subset of its first, for example {32, 22, 11, 27} inside the 18 numbers of
     * the fourth ticket.
     */
    private static final List<Ticket> listData = CollectionsKt.listOf(new Ticket[]{new Ticket(null, Double.valueOf(10000.0d), 324544, "standard", "2025-08-14", CollectionsKt.listOf(new Integer[]{1, 3, 5, 11, 33, 21}), "rewarded", Double.valueOf(1.2E10d), null, null, 7, CollectionsKt.listOf(new Integer[]{1, 3, 5, 11, 33}), 0L, 4865, null), new Ticket(null, Double.valueOf(10000.0d), 324544, "standard", "2025-08-14", CollectionsKt.listOf(new Integer[]{1, 3, 5, 11, 33, 21}), "rewarded", Double.valueOf(1.2E10d), null, null, 7, CollectionsKt.listOf(new Integer[]{1, 3, 5, 11, 33, 21}), 0L, 4865, null), new Ticket(null, Double.valueOf(10000.0d), 324544, "system_18", "2025-08-14", CollectionsKt.listOf(new Integer[]{1, 3, 5, 11, 33, 21, 44, 32, 22, 11, 12, 35, 41, 29, 14, 18, 40, 27}), "rewarded", Double.valueOf(0.0d), null, null, 7, CollectionsKt.listOf(32), 0L, 4865, null), new Ticket(null, Double.valueOf(10000.0d), 324544, "system_18", "2025-08-14", CollectionsKt.listOf(new Integer[]{32, 22, 11, 12, 35, 41, 29, 14, 18, 40, 27, 23, 24, 42, 34, 9, 21, 31}), "rewarded", Double.valueOf(1000000.0d), null, null, 7, CollectionsKt.listOf(new Integer[]{32, 22, 11, 27}), 0L, 4865, null), new Ticket(null, Double.valueOf(10000.0d), 324544, "standard", "2025-08-14", CollectionsKt.listOf(new Integer[]{2, 3, 5, 11, 33, 21}), "rewarded", Double.valueOf(0.0d), null, null, 7, CollectionsKt.listOf(21), 0L, 4865, null)});

    /**
     * This empty private method has no body to run and only marks the field it is named after.
     */
    private static void getListData$annotations() {
    }
}
