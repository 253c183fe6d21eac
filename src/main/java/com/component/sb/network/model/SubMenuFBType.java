/*
 * Gives each sub-menu constant an integer code read through getType, and entries lists every
 * constant in declaration order.
 */
package com.component.sb.network.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum SubMenuFBType {

    TOTAL_LIVE_MATCH(0),
    TX(1),
    TL12(2),
    TSCX(3),
    LC(4),
    X2(5),
    TOTAL_GOAL(6),
    /**
     * Codes skip 7 and 11 and jump from 12 to 21, so getType is not the ordinal: TOTAL_MATCH has
     * ordinal 7 but code 8.
     */
    TOTAL_MATCH(8),
    TOTAL_EARLY_MATCH(9),

    TOTAL_GS_MATCH(10),
    TOTAL_GS_EARLY_MATCH(12),
    LIVE(21),
    TODAY(22),
    EARLY(23);

    SubMenuFBType(int type) {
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
