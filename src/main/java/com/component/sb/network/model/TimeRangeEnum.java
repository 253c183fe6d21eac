/*
 * Ties each of the three time ranges to a localization key string read from AppStringKey once,
 * when the enum class initializes. getText returns that stored key unchanged, and entries lists
 * all three constants in declaration order.
 */
package com.component.sb.network.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;
import com.component.sb.localization.AppStringKey;

public enum TimeRangeEnum {
    // Instances
    Live(AppStringKey.TabLive.getKey()),
    Today(AppStringKey.TabToday.getKey()),
    Early(AppStringKey.TabEarly.getKey());

    // Constructor
    TimeRangeEnum(String text) {
        this.text = text;
    }

    // Properties
    private final String text;


    public final String getText() {
        return text;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
