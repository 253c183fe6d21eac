package com.component.sb.network.ktor;

import enums.EnumEntryList;

import com.bumptech.glide.e;

/**
 * error code ที่ server ส่งมา
 */
public enum SBErrorCode {
    TOKEN_EXPIRED(500);

    /**
     * Built once from values() when the enum loads, and getEntries returns this same object.
     */
    private static final EnumEntryList entries = e.k(values());
    private final int code;

    public final int getCode() {
        return this.code;
    }

    SBErrorCode(int code) {
        this.code = code;
    }

    public static EnumEntryList getEntries() {
        return entries;
    }
}
