/*
 * Gives each data kind a fixed integer number. @Keep stops code shrinkers from removing or
 * renaming the enum.
 */
package com.component.sb.data.manager.wss;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

@Keep
public enum DataCase {
    LEAGUE(4),
    EVENT(5),
    HOT_EVENT(6),
    OUTRIGHT(7),
    BET_SLIP_STATUS(8),
    /**
     * DATA_NOT_SET holds 0 but is declared last, so its ordinal is 5; match on getNumber, not on
     * ordinal.
     */
    DATA_NOT_SET(0);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int number;

    DataCase(int number) {
        this.number = number;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getNumber() {
        return this.number;
    }
}
