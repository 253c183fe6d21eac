package com.component.sb.data.manager.wss;

import enums.EnumEntryList;

import com.bumptech.glide.e;

/**
 * Constant names are lowercase, so renaming one changes the string that name() returns.
 */
public enum VoltaWssType {
    current,
    currentv2,
    top;

    private static final EnumEntryList $ENTRIES = e.k(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
