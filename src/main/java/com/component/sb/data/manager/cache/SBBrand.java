package com.component.sb.data.manager.cache;

import enums.EnumEntryList;

import com.bumptech.glide.e;

public enum SBBrand {
    VI,
    TH;
    
    private static final EnumEntryList $ENTRIES;
    
    static {
        // This is built once at class load and follows declaration order: VI, then TH.
        $ENTRIES = e.k(values());
    }
    
    public static EnumEntryList getEntries() {
        return SBBrand.$ENTRIES;
    }
}
