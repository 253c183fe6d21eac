package com.component.common.network.model;

import enums.EnumEntryList;

import com.bumptech.glide.e;

public enum StatisticType {
    WEEKLY_TIP,
    WEEKLY_BET,
    DAILY_TIP,
    DAILY_BET;

    /**
     * Built once, so getEntries() hands back the same list on every call.
     */
    private static final EnumEntryList entries = e.k(values());

    public static EnumEntryList getEntries() {
        return entries;
    }
}
