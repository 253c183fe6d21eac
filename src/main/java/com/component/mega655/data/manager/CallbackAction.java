/*
 * Lists the six callback actions and exposes them as a Kotlin EnumEntries list, built once from
 * values() and shared by every getEntries() call.
 */
package com.component.mega655.data.manager;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum CallbackAction {
    SIGNIN,
    SIGNUP,
    DEPOSIT,
    TOAST,
    CLOSE,
    POWER655_REFRESH_HOT;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
