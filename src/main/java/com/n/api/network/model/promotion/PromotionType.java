/*
 * Splits promotions into two kinds; getEntries returns both as an EnumEntries list built once from
 * values().
 */
package com.n.api.network.model.promotion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum PromotionType {
    PROMOTION,
    OTHER;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
