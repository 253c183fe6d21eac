/*
 * Lists the five callback kinds and exposes them as a Kotlin EnumEntries list that is built once
 * from values().
 */
package org.calmebex.cocos;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum CallbackAction {
    SIGNIN,
    SIGNUP,
    DEPOSIT,
    TOAST,
    CLOSE;


    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
