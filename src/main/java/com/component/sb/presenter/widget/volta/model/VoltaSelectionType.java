/*
 * Two constants, H then A, exposed as a Kotlin EnumEntries list.
 */
package com.component.sb.presenter.widget.volta.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum VoltaSelectionType {
    H,
    A;

    /**
     * Cached once from values(), in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
