package com.component.sb.theme;

import com.bumptech.glide.e;

public enum ThemeProvider {
    N03Fabe,
    N02May88;

    /**
     * Built from values(), so the entries follow declaration order. Reordering the constants
     * changes that order and every ordinal.
     */
    private static final cd.a_2 $ENTRIES = e.k(values());

    public static cd.a_2 getEntries() {
        return $ENTRIES;
    }
}
