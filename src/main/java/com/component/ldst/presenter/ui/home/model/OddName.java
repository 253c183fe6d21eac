package com.component.ldst.presenter.ui.home.model;

import cd.a_2;

import com.bumptech.glide.e;

public enum OddName {
    TAI,
    XIU,
    CHAN,
    LE;

    /**
     * Filled once when the class initializes, from values() in declaration order; getEntries never
     * rebuilds it.
     */
    private static final a_2 $ENTRIES;

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    static {
        $ENTRIES = e.k(values());
    }
}
