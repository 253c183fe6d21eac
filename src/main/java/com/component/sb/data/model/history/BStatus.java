/*
 * Pairs three status constants with their display text; DECLINED's text is "Cancel", so its
 * constant name and shown label differ.
 */
package com.component.sb.data.model.history;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum BStatus {
    SETTLED("Settled"),
    ACTIVE("Active"),
    DECLINED("Cancel");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(BStatus.values());

    private final String text;

    BStatus(String text) {
        this.text = text;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getText() {
        return this.text;
    }
}
