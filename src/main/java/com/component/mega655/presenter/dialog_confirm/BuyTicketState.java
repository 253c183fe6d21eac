package com.component.mega655.presenter.dialog_confirm;

import kotlin.enums.EnumEntries;

public enum BuyTicketState {
    Content,
    Success,
    Error;

    private static final EnumEntries $ENTRIES = com.bumptech.glide.e.k(values());

    /**
     * Returns the same cached entries object on every call.
     */
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
