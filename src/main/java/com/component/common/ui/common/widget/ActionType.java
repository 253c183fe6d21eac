/*
 * Declares three action kinds, CANCEL, REPLAY and NONE, and caches their EnumEntries list, built
 * from values() during class initialization, for getEntries to return.
 */
package com.component.common.ui.common.widget;

import kotlin.enums.EnumEntries;

public enum ActionType {
    CANCEL,
    REPLAY,
    NONE;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
