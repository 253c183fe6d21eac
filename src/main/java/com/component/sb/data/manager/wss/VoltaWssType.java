/*
 * The three constants are named in lowercase, so name() returns strings such as currentv2 exactly
 * as written.
 */
package com.component.sb.data.manager.wss;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum VoltaWssType {
    current,
    currentv2,
    top;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
