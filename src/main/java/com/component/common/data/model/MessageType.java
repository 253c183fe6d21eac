/*
 * Lists the kinds of chat message as enum constants; getEntries exposes them as a list in
 * declaration order.
 */
package com.component.common.data.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum MessageType {
    MESSAGE,
    DEALER_TIPS,
    USER_JOINED,
    USER_BANNED,
    NOTI_MESSAGE,
    MOD_MESSAGE;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
