/*
 * Maps each league constant to a fixed integer code through getType, and exposes entries, Kotlin's
 * immutable list of every constant in declaration order.
 */
package com.component.sb.network.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum LeagueType {

    DEFAULT(1),
    ENGLISH(76),
    ITALY(23),
    SPAIN(29),
    C1(354),
    GS(8);

    public final int getType() {
        return type;
    }

    private final int type;

    LeagueType(int type) {
        this.type = type;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }

}
