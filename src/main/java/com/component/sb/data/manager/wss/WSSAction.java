/*
 * Names the subscribe and unsubscribe actions. @Keep stops shrinkers from removing or renaming the
 * enum, so the constant names survive.
 */
package com.component.sb.data.manager.wss;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

@Keep
public enum WSSAction {

    SUBSCRIBE,
    UNSUBSCRIBE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
