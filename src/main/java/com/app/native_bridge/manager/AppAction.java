/*
 * Single-value enum of app actions, BUNDLE_DOWNLOADED. getEntries returns a list built once from
 * values().
 */
package com.app.native_bridge.manager;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum AppAction {
    BUNDLE_DOWNLOADED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
