/*
 * Enumerates ten game identifiers. getEntries returns an EnumEntries list built once from
 * values(), in declaration order starting with BauCua.
 */
package com.app.native_bridge;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum GameLiveSteam {
    BauCua,
    XocDia,
    Baccarat,
    RongHo,
    SicBo,
    XocDiaJP,
    TaiXiuJP,
    Power655,
    Mega645,
    Lodesieutoc;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
