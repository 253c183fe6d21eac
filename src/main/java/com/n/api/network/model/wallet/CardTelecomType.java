package com.n.api.network.model.wallet;

import enums.EnumEntryList;

import com.bumptech.glide.e;

public enum CardTelecomType {
    MOBIFONE,
    VIETTEL,
    VINAPHONE,
    ZING;

    private static final EnumEntryList entries = e.k(values());

    public static EnumEntryList getEntries() {
        return entries;
    }
}
