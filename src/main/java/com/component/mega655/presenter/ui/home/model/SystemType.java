package com.component.mega655.presenter.ui.home.model;

import enums.EnumEntryList;

import com.bumptech.glide.e;

public enum SystemType {
    Standard,
    system_5,
    system_7,
    system_8,
    system_9,
    system_10,
    system_11,
    system_12,
    system_13,
    system_14,
    system_15,
    system_18;

    /**
     * entries is built once from values(), so its order always matches declaration order.
     */
    private static final EnumEntryList entries = e.k(values());

    public static EnumEntryList getEntries() {
        return entries;
    }
}
