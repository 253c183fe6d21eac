/*
 * Fixed set of twelve constants with Standard at ordinal 0; entries is built once from values() in
 * declaration order, and getEntries returns that same list on every call.
 */
package com.component.mega655.presenter.ui.home.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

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

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
