/*
 * Assigns each sport subtype an integer type code, read through getType.
 */
package com.component.sb.data.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum SportSubType {
    MUAY_THAI(1),
    MMA_UFC(2),
    BOXING_BOX(3),
    /**
     * Codes jump from 3 to 8, so GS has ordinal 3 but type 8; look it up by getType, not by
     * ordinal.
     */
    GS(8);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int type;

    SportSubType(int type) {
        this.type = type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getType() {
        return this.type;
    }
}
