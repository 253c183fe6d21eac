package com.component.sb.data.model.history;

import enums.EnumEntryList;

import com.bumptech.glide.e;

public enum BStatus {
    SETTLED("Settled"),
    ACTIVE("Active"),
    /**
     * DECLINED's text is "Cancel", not its name, so match stored text against getText rather than
     * name().
     */
    DECLINED("Cancel");

    private static final EnumEntryList entries = e.k(BStatus.values());

    private final String text;

    BStatus(String s) {
        this.text = s;
    }

    public static EnumEntryList getEntries() {
        return entries;
    }

    public final String getText() {
        return this.text;
    }
}
