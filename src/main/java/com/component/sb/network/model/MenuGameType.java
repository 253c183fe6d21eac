/*
 * Pairs each menu game constant with an integer code from getType, where OTHER carries -1 apart
 * from the positive codes, and entries lists every constant in declaration order.
 */
package com.component.sb.network.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum MenuGameType {

    FB(1),
    BB(2),
    VS(3),
    TENNIS(4),
    OTHER(-1);

    MenuGameType(int type) {
        this.type = type;
    }

    private final int type;

    public final int getType() {
        return type;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
