/*
 * Three-valued round outcome (WIN, LOSE, PENDING), whose constants are also exposed as a Kotlin
 * EnumEntries list built once from values().
 */
package com.component.xocdiajp.presenter.ui.home.fixed_view.model;

import kotlin.enums.EnumEntries;

public enum Status {
    WIN,
    LOSE,
    PENDING;

    private static final EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
