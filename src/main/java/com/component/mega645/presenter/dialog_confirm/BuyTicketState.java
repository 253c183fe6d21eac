package com.component.mega645.presenter.dialog_confirm;

import cd.a_2;

import com.bumptech.glide.e;

public enum BuyTicketState {
    Content,
    Success,
    Error;

    /**
     * Filled once from values(), which follows declaration order. Reordering the constants changes
     * that order.
     */
    private static final a_2 entries = e.k(values());

    public static a_2 getEntries() {
        return entries;
    }
}
