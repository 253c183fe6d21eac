package com.component.sb.data.manager.cache;

import enums.EnumEntryList;

import com.bumptech.glide.e;

public enum AccountCurrency {
    VND,
    THB,
    USD;
    
    private static final EnumEntryList $ENTRIES;
    
    static {
        // This is built once at class load and follows declaration order: VND, THB, USD.
        $ENTRIES = e.k(values());
    }
    
    public static EnumEntryList getEntries() {
        return AccountCurrency.$ENTRIES;
    }
}
