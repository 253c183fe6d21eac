/*
 * Names three card kinds; the static entries list is built once, in declaration order RC, YC,
 * OTHER.
 */
package com.component.sb.presenter.components.match.statistic;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum CardType {
    RC,
    YC,
    OTHER;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
