/*
 * Maps server error names to numeric codes. TOKEN_EXPIRED is the only entry, with code 500.
 */
package com.component.sb.network.ktor;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

/**
 * error code ที่ server ส่งมา
 */
public enum SBErrorCode {
    TOKEN_EXPIRED(500);

    /**
     * Lists the constants in declaration order, which at present is only TOKEN_EXPIRED.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final int code;

    public final int getCode() {
        return this.code;
    }

    SBErrorCode(int code) {
        this.code = code;
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}
