/*
 * Two states, Checking and Error; getEntries returns the list of both, built once from values().
 */
package com.component.mega655.presenter.ui.splash.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum HostChecking {
    Checking,
    Error;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

}
