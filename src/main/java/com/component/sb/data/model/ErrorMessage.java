/*
 * Holds one constant whose message is a localization key taken from AppStringKey when the enum
 * class initializes. The message is the key itself, not display text.
 */
package com.component.sb.data.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;
import com.component.sb.localization.AppStringKey;

public enum ErrorMessage {
    ERROR_B(AppStringKey.BErrorCommon.getKey());

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String message;

    ErrorMessage(String message) {
        this.message = message;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getMessage() {
        return this.message;
    }
}
