/*
 * Lists the four states a history record can be in, Active, Pending, Declined and Settled, and
 * exposes them as a list in declaration order.
 */
package com.component.sb.data.model.request;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum BHistoryStatus {
    Active, Pending, Declined, Settled;

    private static final EnumEntries entries;

    public static EnumEntries getEntries() {
        return entries;
    }

    static {
        BHistoryStatus[] entriesArr = BHistoryStatus.values();
        entries = EnumEntriesKt.enumEntries(entriesArr);
    }
}
