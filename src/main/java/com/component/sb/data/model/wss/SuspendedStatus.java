/*
 * Two states, ACTIVE and SUSPENDED, with no extra data; entries lists them in that order, ACTIVE
 * first.
 */
package com.component.sb.data.model.wss;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum SuspendedStatus {
    ACTIVE, SUSPENDED;
    private static final EnumEntries entries;

    public static EnumEntries getEntries() {
        return entries;
    }

    static {
        SuspendedStatus[] entriesArr = SuspendedStatus.values();
        entries = EnumEntriesKt.enumEntries(entriesArr);
    }
}
