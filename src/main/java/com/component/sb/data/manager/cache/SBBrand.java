/*
 * Lists two brand codes, VI and TH, with ordinals 0 and 1.
 */
package com.component.sb.data.manager.cache;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum SBBrand {
    VI,
    TH;
    
    private static final EnumEntries $ENTRIES;
    
    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
    
    /**
     * Returns the list built once at class load, in declaration order.
     */
    public static EnumEntries getEntries() {
        return SBBrand.$ENTRIES;
    }
}
