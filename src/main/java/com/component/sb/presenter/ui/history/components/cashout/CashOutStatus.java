package com.component.sb.presenter.ui.history.components.cashout;

import cd.a_2;

import com.bumptech.glide.e;

public enum CashOutStatus {
    Success,
    Failure,
    None;

    /**
     * Built once when the class loads, so getEntries always returns the same object.
     */
    private static final a_2 $ENTRIES = e.k(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
