/*
 * Two detail tabs, Live then Report, exposed through one entries list built at class load, so
 * positions follow declaration order.
 */
package com.component.sb.presenter.ui.match.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum DetailTabEnum {
    Live,
    Report;

    private static final EnumEntries ENTRIES;

    static {
        EnumEntries enumEntryList = EnumEntriesKt.enumEntries(values());
        ENTRIES = enumEntryList;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
