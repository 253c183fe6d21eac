package com.component.sb.data.manager.wss;

import androidx.annotation.Keep;

import enums.EnumEntryList;

import com.bumptech.glide.e;

@Keep
public enum WSSAction {

    SUBSCRIBE,
    UNSUBSCRIBE;

    private static final EnumEntryList $ENTRIES = e.k(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
