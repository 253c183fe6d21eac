package com.n.api.network.model.promotion;

import enums.EnumEntryList;

import com.bumptech.glide.e;

public enum PromotionType {
    PROMOTION,
    OTHER;
    private static final EnumEntryList entries = e.k(values());

    public static EnumEntryList getEntries() {
        return entries;
    }
}
