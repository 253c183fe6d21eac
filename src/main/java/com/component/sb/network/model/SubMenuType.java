/*
 * Gives four sub-menu constants integer codes through getType, and entries lists them in order;
 * the codes 0, 1, 3, 4 skip 2, so TOTAL_MATCH has ordinal 2 but code 3.
 */
package com.component.sb.network.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum SubMenuType {

    TOTAL_LIVE_MATCH(0),
    TX(1),
    TOTAL_MATCH(3),
    TOTAL_EARLY_MATCH(4);

    SubMenuType(int type) {
        this.type = type;
    }

    private final int type;

    public final int getType() {
        return type;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
