package com.component.sb.presenter.ui.root.drawer;

import cd.a_2;

import com.bumptech.glide.e;

public enum CustomDrawerState {
    Opened,
    Closed;

    /**
     * Built once from values(), which lists Opened before Closed.
     */
    private static final a_2 $ENTRIES = e.k(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
