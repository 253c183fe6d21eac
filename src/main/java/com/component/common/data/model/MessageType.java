package com.component.common.data.model;

import enums.EnumEntryList;

import com.bumptech.glide.e;

public enum MessageType {
    MESSAGE,
    DEALER_TIPS,
    USER_JOINED,
    USER_BANNED,
    NOTI_MESSAGE,
    MOD_MESSAGE;

    /**
     * Built once from values(), so getEntries() returns the same list on every call.
     */
    private static final EnumEntryList entries = e.k(values());

    public static EnumEntryList getEntries() {
        return entries;
    }
}
