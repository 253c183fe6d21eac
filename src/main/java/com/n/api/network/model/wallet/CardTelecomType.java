/*
 * Lists four card telecom types; getEntries returns them in declaration order as an EnumEntries
 * list created once when the class loads.
 */
package com.n.api.network.model.wallet;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum CardTelecomType {
    MOBIFONE,
    VIETTEL,
    VINAPHONE,
    ZING;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
