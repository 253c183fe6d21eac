/*
 * Names the three standing views, total, home and away; the constant names are lowercase, so
 * name() and valueOf use those exact lowercase strings.
 */
package com.component.sb.data.model.statistic.standing;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum StandingTypeEnum {
    total, home, away;
    private static final EnumEntries entries;

    public static EnumEntries getEntries() {
        return entries;
    }

    static {
        StandingTypeEnum[] entriesArr = StandingTypeEnum.values();
        entries = EnumEntriesKt.enumEntries(entriesArr);
    }
}
