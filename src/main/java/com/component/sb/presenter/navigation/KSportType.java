package com.component.sb.presenter.navigation;

import cd.a_2;

import com.bumptech.glide.e;

public enum KSportType {
    K_SPORT,
    V_SPORT,
    VOLTA;

    /**
     * Computed once from values() at class initialisation, so reordering the constants changes
     * what it is built from.
     */
    private static final a_2 $ENTRIES = e.k(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
