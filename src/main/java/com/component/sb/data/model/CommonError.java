/*
 * Ties each outcome to an integer code that matches an HTTP status number, read through getCode.
 */
package com.component.sb.data.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum CommonError {
    SUCCESS(200),
    BAD_REQUEST(400),
    UNAUTHORIZED(401),
    FORBIDDEN(403),
    NOT_FOUND(404),
    INTERNAL_SERVER_ERROR(500),
    /**
     * This constant is declared after the one for 500, so ordinal order does not follow code
     * order; compare codes, not ordinals.
     */
    CLIENT_CLOSED_REQUEST(499),
    MODE_MAINTAIN(418),
    ;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int code;

    CommonError(int code) {
        this.code = code;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getCode() {
        return this.code;
    }
}
