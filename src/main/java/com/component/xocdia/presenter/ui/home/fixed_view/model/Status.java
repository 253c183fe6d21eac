/*
 * Enumerates three status values, WIN, LOSE and PENDING, and exposes them through a Kotlin
 * EnumEntries list built once at class load.
 */
package com.component.xocdia.presenter.ui.home.fixed_view.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum Status {
    WIN,
    LOSE,
    PENDING;

    private static final EnumEntries entries;

    static {
        entries = EnumEntriesKt.enumEntries(values());
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}
