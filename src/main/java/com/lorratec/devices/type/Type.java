package com.lorratec.devices.type;

import cd.a_2;

import com.bumptech.glide.e;

public enum Type {
    DEVICE,
    MIC,
    CUSTOM;

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    /**
     * values() keeps declaration order, so reordering constants reorders this.
     */
    private static final a_2 $ENTRIES = e.k(values());
}
