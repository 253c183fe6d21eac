package org.calmebex.cocos;

import enums.EnumEntryList;

import com.bumptech.glide.e;

public enum CallbackAction {
    SIGNIN,
    SIGNUP,
    DEPOSIT,
    TOAST,
    CLOSE;


    private static final EnumEntryList ENTRIES = e.k(values());

    /**
     * Built once from values() when the class loads; every call returns that same list.
     */
    public static EnumEntryList getEntries() {
        return ENTRIES;
    }
}
