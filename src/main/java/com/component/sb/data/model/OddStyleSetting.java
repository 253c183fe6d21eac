/*
 * Gives each odds display style a short lowercase value and a readable text label, with getters
 * and a cached entries list.
 */
package com.component.sb.data.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum OddStyleSetting {
    MA("ma", "Malaysia"),
    IN("in", "Indonesia"),
    DE("de", "Decimal"),
    HK("hk", "Hongkong"),


    ;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * A two-letter code per style, for example hk for HK. The code differs across all four
     * constants, so it identifies exactly one style.
     */
    private final String value;


    private final String text;

    OddStyleSetting(String value, String text) {
        this.value = value;
        this.text = text;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }

    public final String getText() {
        return this.text;
    }
}
