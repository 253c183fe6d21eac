/*
 * Lists the three account currencies; the order VND, THB, USD sets their ordinals 0, 1 and 2.
 */
package com.component.sb.data.manager.cache;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum AccountCurrency {
    VND,
    THB,
    USD;
    
    private static final EnumEntries $ENTRIES;
    
    static {
        // Built once when the class loads, from values(), so getEntries keeps declaration order.
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
    
    public static EnumEntries getEntries() {
        return AccountCurrency.$ENTRIES;
    }
}
