/*
 * Enumerates Standard plus eleven system_N kinds and offers them as a list in declaration order.
 */
package com.component.mega645.presenter.ui.home.model;

import kotlin.enums.EnumEntries;

public enum SystemType {
    Standard,
    system_5,
    system_7,
    system_8,
    system_9,
    system_10,
    system_11,
    system_12,
    system_13,
    system_14,
    system_15,
    system_18;

    /**
     * Built once from values() when the class initializes, so getEntries returns the same instance
     * on every call.
     */
    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
