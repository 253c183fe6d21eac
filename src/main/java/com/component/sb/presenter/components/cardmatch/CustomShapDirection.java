package com.component.sb.presenter.components.cardmatch;

import com.bumptech.glide.e;

import enums.EnumEntryList;

public enum CustomShapDirection {
    UP,
    DOWN;

    /**
     * Built once when the class loads, so getEntries returns the same list on every call.
     */
    private static final EnumEntryList $ENTRIES = e.k(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
