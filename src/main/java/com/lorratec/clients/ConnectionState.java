package com.lorratec.clients;

import cd.a_2;

import com.bumptech.glide.e;

public enum ConnectionState {
    IDLE,
    CONNECTING,
    CONNECTED,
    RECONNECTING,
    DISCONNECTING,
    FAILED;

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    /**
     * values() yields constants in declaration order, so reordering them reorders this.
     */
    private static final a_2 $ENTRIES = e.k(values());
}
