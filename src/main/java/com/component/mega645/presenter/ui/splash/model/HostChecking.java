/*
 * Two host-check states, Checking and Error; getEntries returns a single list of both, built once
 * from values().
 */
package com.component.mega645.presenter.ui.splash.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum HostChecking {
    Checking,
    Error;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
