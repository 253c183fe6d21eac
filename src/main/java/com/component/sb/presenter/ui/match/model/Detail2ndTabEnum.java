/*
 * Two detail sub-tabs, each with a title read from a localization key when the enum initializes;
 * the cached entries list keeps declaration order, so ODD_LIST comes before STATISTIC_ODD.
 */
package com.component.sb.presenter.ui.match.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;
import com.component.sb.localization.AppStringKey;

public enum Detail2ndTabEnum {
    ODD_LIST(AppStringKey.ChooseB.getKey()),
    STATISTIC_ODD(AppStringKey.Statistic.getKey());

    private static final EnumEntries ENTRIES;

    static {
        // Built once from values(), so every getEntries call returns the same list instead of a
        // fresh array copy.
        EnumEntries enumEntryList = EnumEntriesKt.enumEntries(values());
        ENTRIES = enumEntryList;
    }

    public final String getTitle() {
        return this.title;
    }

    private Detail2ndTabEnum(String title2) {
        this.title = title2;
    }

    private final String title;

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
