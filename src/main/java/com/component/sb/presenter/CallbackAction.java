/*
 * Lists six callback actions that carry no extra data, so only name and ordinal identify each one,
 * and entries returns them in declaration order.
 */
package com.component.sb.presenter;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum CallbackAction {

    SIGNIN,
    SIGNUP,
    DEPOSIT,
    TOAST,
    CLOSE,
    SHOW_PROMOTION;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }

}
