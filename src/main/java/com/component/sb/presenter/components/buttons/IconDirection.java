package com.component.sb.presenter.components.buttons;

import enums.EnumEntryList;

import com.bumptech.glide.e;

public enum IconDirection {
    START,
    END;

    /**
     * Built once when the class loads, so getEntries returns the same list on every call.
     */
    private static final EnumEntryList $ENTRIES = e.k(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
