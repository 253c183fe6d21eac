/*
 * Three states, WIN, LOSE and PENDING; getEntries returns one list of them in declaration order,
 * built once at class load.
 */
package com.component.baccarat.data.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum Status {
    WIN,
    LOSE,
    PENDING;

    private final static EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
