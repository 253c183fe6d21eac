/*
 * Pairs each date filter with a display title and a length in days, read through getTittle and
 * getPeriod: T7 gives 7 and T30 gives 30.
 */
package com.component.sb.data.model.request;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum FilterDateType {
    T7("7 ngày", 7),
    T30("30 ngày", 30);

    private final String tittle;
    /**
     * The number of days the filter spans; it matches the digits in the constant name, so T30
     * yields 30.
     */
    private final int period;
    private static final EnumEntries entries;

    public static EnumEntries getEntries() {
        return entries;
    }

    FilterDateType(String tittle, int period) {
        this.tittle = tittle;
        this.period = period;
    }

    public final int getPeriod() {
        return this.period;
    }

    public final String getTittle() {
        return this.tittle;
    }

    static {
        FilterDateType[] entriesArr = FilterDateType.values();
        entries = EnumEntriesKt.enumEntries(entriesArr);
    }
}
