package com.component.mega655.data.manager;

import enums.EnumEntryList;

import com.bumptech.glide.e;

/**
 * Constant order fixes the ordinals and the order of getEntries, so add new actions at the end
 * rather than reordering.
 */
public enum CallbackAction {
    SIGNIN,
    SIGNUP,
    DEPOSIT,
    TOAST,
    CLOSE,
    POWER655_REFRESH_HOT;

    /**
     * Built once when the enum class initializes, so every getEntries call returns the same list.
     */
    private static final EnumEntryList ENTRIES = e.k(values());

    public static EnumEntryList getEntries() {
        return ENTRIES;
    }
}
