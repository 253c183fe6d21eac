package com.app.native_bridge;

import app.enums.EnumEntryList;

import com.bumptech.glide.e;

/**
 * Ordinals follow declaration order, from 0 to 9. Reordering the constants changes them.
 */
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

    private static final EnumEntryList $ENTRIES = e.k(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
