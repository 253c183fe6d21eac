package com.component.sb.data.model.request;

import enums.EnumEntryList;

import com.bumptech.glide.e;

/**
 * Declaration order fixes ordinal() and the order of values() stored in entries.
 */
public enum BHistoryStatus {
    Active, Pending, Declined, Settled;

    private static final EnumEntryList entries;

    public static EnumEntryList getEntries() {
        return entries;
    }

    static {
        BHistoryStatus[] entriesArr = BHistoryStatus.values();
        entries = e.k(entriesArr);
    }
}
