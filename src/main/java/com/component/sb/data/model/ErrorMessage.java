package com.component.sb.data.model;

import enums.EnumEntryList;

import com.bumptech.glide.e;
import com.component.sb.localization.AppStringKey;

public enum ErrorMessage {
    /**
     * The message is whatever AppStringKey.BErrorCommon.getKey() returns when this enum is
     * initialized.
     */
    ERROR_B(AppStringKey.BErrorCommon.getKey());

    private static final EnumEntryList $ENTRIES = e.k(values());

    private final String message;

    ErrorMessage(String message) {
        this.message = message;
    }

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }

    public final String getMessage() {
        return this.message;
    }
}
