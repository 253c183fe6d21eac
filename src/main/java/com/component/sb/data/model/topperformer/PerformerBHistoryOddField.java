/*
 * Numbers the four odd-related fields (rate, odd value, odd style and selection name) from 1 to 4,
 * each with a matching string key such as "3" for ODD_STYLE.
 */
package com.component.sb.data.model.topperformer;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum PerformerBHistoryOddField {
    RATE(1),
    ODD_VAL(2),
    ODD_STYLE(3),
    SELECTION_NAME(4);

    private final String key;
    private final int value;
    /**
     * This initializer runs after the constants are created, so values() already holds all four.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    PerformerBHistoryOddField(int value) {
        this.value = value;
        this.key = String.valueOf(value);
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getKey() {
        return this.key;
    }

    public final int getValue() {
        return this.value;
    }
}
