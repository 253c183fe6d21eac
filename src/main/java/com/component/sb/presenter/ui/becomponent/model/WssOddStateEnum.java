package com.component.sb.presenter.ui.becomponent.model;

import cd.a_2;

import com.bumptech.glide.e;

public enum WssOddStateEnum {
    NONE,
    UP,
    DOWN;

    /**
     * Built once from values() when the class loads, so it follows declaration order: NONE, UP,
     * DOWN.
     */
    private static final a_2 $ENTRIES = e.k(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
