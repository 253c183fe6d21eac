/*
 * Enumerates update states, from none through optional to mandatory, plus an optional webview
 * variant; Keep stops shrinking from removing or renaming them.
 */
package com.n.api.network.model.update;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

@Keep
public enum UpdateStatus {
    OPTIONAL,
    APP_MANDATORY,
    MANDATORY,
    NONE,
    OPTIONAL_WEBVIEW;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
