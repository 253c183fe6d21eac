/*
 * Enumerates four statistics, daily or weekly tips and bets; getEntries lists them in declaration
 * order.
 */
package com.component.common.network.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum StatisticType {
    WEEKLY_TIP,
    WEEKLY_BET,
    DAILY_TIP,
    DAILY_BET;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
