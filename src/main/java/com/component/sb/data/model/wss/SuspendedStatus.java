package com.component.sb.data.model.wss;

import enums.EnumEntryList;

import com.bumptech.glide.e;

public enum SuspendedStatus {
    /**
     * Two states only; ordinal() is 0 for ACTIVE and 1 for SUSPENDED.
     */
    ACTIVE, SUSPENDED;
    private static final EnumEntryList entries;

    public static EnumEntryList getEntries() {
        return entries;
    }

    static {
        SuspendedStatus[] entriesArr = SuspendedStatus.values();
        entries = e.k(entriesArr);
    }
}
