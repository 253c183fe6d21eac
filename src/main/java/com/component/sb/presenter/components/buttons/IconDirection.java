/*
 * Two-constant direction enum, START and END, whose getEntries returns an EnumEntries list built
 * once from values().
 */
package com.component.sb.presenter.components.buttons;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum IconDirection {
    START,
    END;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
