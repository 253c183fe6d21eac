/*
 * Holds a constant list of four sample tickets, built once when the class loads and read through
 * getListData. Two are "standard" tickets with six numbers each, and two are "system_18" tickets
 * with eighteen numbers each. All four carry the status "rewarded" and share most other arguments.
 * Each ticket also gets a second, shorter number list: the first ticket repeats its six numbers
 * there, while the fourth lists only 21.
 */
package com.component.mega645.presenter.ui.myticket.been_draw;

import kotlin.collections.CollectionsKt;
import com.component.mega645.presenter.ui.myticket.model.Ticket;

import java.util.List;


public final class BeenDrawViewModelKt {
    // Fixed sample tickets that have already been drawn
    private static final List<Ticket> listData = CollectionsKt.listOf(new Ticket[]{
            new Ticket(null, Double.valueOf(10000.0d), Integer.valueOf(324544), "standard", "2025-08-14",
                    CollectionsKt.listOf(new Integer[]{1, 3, 5, 11, 33, 21}), "rewarded", Double.valueOf(1.2E10d), null,
                    null, CollectionsKt.listOf(new Integer[]{1, 3, 5, 11, 33, 21}), 0L, 2817, null),
            new Ticket(null, Double.valueOf(10000.0d), Integer.valueOf(324544), "system_18", "2025-08-14",
                    CollectionsKt.listOf(new Integer[]{1, 3, 5, 11, 33, 21, 44, 32, 22, 11, 12, 35, 41, 29, 14, 18, 40, 27}),
                    "rewarded", Double.valueOf(0.0d), null, null, CollectionsKt.listOf(32), 0L, 2817, null),
            new Ticket(null, Double.valueOf(10000.0d), Integer.valueOf(324544), "system_18", "2025-08-14",
                    CollectionsKt.listOf(new Integer[]{32, 22, 11, 12, 35, 41, 29, 14, 18, 40, 27, 23, 24, 42, 34, 9, 21, 31}),
                    "rewarded", Double.valueOf(1000000.0d), null, null,
                    CollectionsKt.listOf(new Integer[]{32, 22, 11, 27}), 0L, 2817, null),
            new Ticket(null, Double.valueOf(10000.0d), Integer.valueOf(324544), "standard", "2025-08-14",
                    CollectionsKt.listOf(new Integer[]{2, 3, 5, 11, 33, 21}), "rewarded", Double.valueOf(0.0d), null, null,
                    CollectionsKt.listOf(21), 0L, 2817, null)});

    /**
     * Returns the same list instance on every call. Kotlin's listOf over an array gives a
     * fixed-size list, so callers cannot add or remove tickets.
     */
    public static final List<Ticket> getListData() {
        return listData;
    }
}
