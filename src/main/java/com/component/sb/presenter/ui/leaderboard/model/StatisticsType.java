/*
 * Defines three statistics periods, each holding a localization key string read from AppStringKey
 * when the enum class initializes.
 */
package com.component.sb.presenter.ui.leaderboard.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;
import com.component.sb.localization.AppStringKey;

public enum StatisticsType {

    DAILY(AppStringKey.Daily.getKey()),
    WEEKLY(AppStringKey.Weekly.getKey()),
    MONTHLY(AppStringKey.Monthly.getKey());

    /**
     * Built once from values() so that getEntries hands back the same Kotlin EnumEntries list on
     * every call, in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String title;

    StatisticsType(String title) {
        this.title = title;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getTitle() {
        return title;
    }
}
