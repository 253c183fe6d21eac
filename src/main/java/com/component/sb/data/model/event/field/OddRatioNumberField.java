/*
 * Pairs each of the four odd-ratio constants with a number and a string key derived from that
 * number.
 */
package com.component.sb.data.model.event.field;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum OddRatioNumberField {
    MA(2),
    IN(3),
    DE(1),
    HK(4);

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(OddRatioNumberField.values());

    private final String key;
    private final int number;

    OddRatioNumberField(int number) {
        this.number = number;
        // The key is the number minus one as text, so MA with 2 gets key "1", DE with 1 gets "0"
        // and HK with 4 gets "3".
        this.key = String.valueOf(number - 1);
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getKey() {
        return this.key;
    }

    public final int getNumber() {
        return this.number;
    }
}
