package com.lorratec.clients.stats;

import cd.a_2;

import com.bumptech.glide.e;

public enum CodecType {
    Encode,
    Decode,
    Unknown;

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    /**
     * Mirrors values() order, so appending a constant keeps existing positions stable.
     */
    private static final a_2 $ENTRIES = e.k(values());
}
