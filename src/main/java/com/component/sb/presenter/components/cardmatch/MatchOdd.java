package com.component.sb.presenter.components.cardmatch;

import com.bumptech.glide.e;

import enums.EnumEntryList;

public enum MatchOdd {
    Increase,
    Decrease,
    Normal,
    Double,
    Locked;

    /**
     * Follows declaration order; reordering the constants reorders getEntries and the ordinals.
     */
    private static final EnumEntryList $ENTRIES = e.k(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
