/*
 * Defines the two performance criteria, win rate and profit, each with a display title and an int
 * code returned by getType.
 */
package com.component.sb.data.model.request;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum FilterPerformType {
    WIN_RATE("Tỷ lệ thắng", 1),
    PROFIT_RATE("Lợi nhuận", 2);

    private final String tittle;
    /**
     * Codes start at 1, not 0, so they differ from ordinal(): WIN_RATE has ordinal 0 but type 1,
     * and PROFIT_RATE has ordinal 1 but type 2.
     */
    private final int type;
    private static final EnumEntries entries;

    public static EnumEntries getEntries() {
        return entries;
    }

    FilterPerformType(String tittle, int type) {
        this.tittle = tittle;
        this.type = type;
    }

    public final String getTittle() {
        return this.tittle;
    }

    public final int getType() {
        return this.type;
    }

    static {
        FilterPerformType[] entriesArr = FilterPerformType.values();
        entries = EnumEntriesKt.enumEntries(entriesArr);
    }
}
