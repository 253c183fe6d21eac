/*
 * Declares two theme constants and builds their entries list once, during class initialization,
 * for getEntries.
 */
package com.component.sb.theme;

import kotlin.enums.EnumEntriesKt;

public enum ThemeProvider {
    N03Fabe,
    N02May88;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
