package com.component.sb.presenter;

import enums.EnumEntryList;

import com.bumptech.glide.e;

/**
 * No codes here: only the name and ordinal identify a constant, so reordering changes the
 * ordinals.
 */
public enum CallbackAction {

    SIGNIN,
    SIGNUP,
    DEPOSIT,
    TOAST,
    CLOSE,
    SHOW_PROMOTION;

    private static final EnumEntryList entries = e.k(values());

    public static EnumEntryList getEntries() {
        return entries;
    }

}
