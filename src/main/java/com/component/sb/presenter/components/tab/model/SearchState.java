package com.component.sb.presenter.components.tab.model;

import cd.a_2;

import com.bumptech.glide.e;

public enum SearchState {
    Collapse,
    Expand;

    /**
     * Computed once at class initialisation. getEntries returns that same object on every call.
     */
    private static final a_2 $ENTRIES = e.k(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
