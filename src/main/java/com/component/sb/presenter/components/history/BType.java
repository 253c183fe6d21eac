/*
 * Lists the two bet kinds a history entry can have, each holding the localization key of its
 * AppStringKey entry as text.
 */
package com.component.sb.presenter.components.history;

import kotlin.enums.EnumEntriesKt;
import com.component.sb.localization.AppStringKey;

import kotlin.enums.EnumEntries;

public enum BType {
    SINGLE(AppStringKey.BSingle.getKey()),
    COMBINE(AppStringKey.BPlay.getKey());
    
    private static final EnumEntries $ENTRIES;
    private final String text;

    BType(String str) {
        this.text = str;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getText() {
        return this.text;
    }

    static {
        // values() keeps declaration order, so getEntries yields SINGLE then COMBINE.
        BType[] constants = values();
        $ENTRIES = EnumEntriesKt.enumEntries(constants);
    }
}
