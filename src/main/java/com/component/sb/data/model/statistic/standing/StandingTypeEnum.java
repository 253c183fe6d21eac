package com.component.sb.data.model.statistic.standing;

import enums.EnumEntryList;

import com.bumptech.glide.e;

public enum StandingTypeEnum {
    /**
     * Lowercase constant names make name() return total, home or away as they are.
     */
    total, home, away;
    private static final EnumEntryList entries;

    public static EnumEntryList getEntries() {
        return entries;
    }

    static {
        StandingTypeEnum[] entriesArr = StandingTypeEnum.values();
        entries = e.k(entriesArr);
    }
}
