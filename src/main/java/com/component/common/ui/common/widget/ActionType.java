package com.component.common.ui.common.widget;

import cd.a_2;

public enum ActionType {
    CANCEL,
    REPLAY,
    NONE;

    /**
     * Built once from values(), so it follows declaration order.
     */
    private static final a_2 $ENTRIES = com.bumptech.glide.e.k(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
