/*
 * The three states of the buy-ticket dialog; getEntries returns a list built once from values()
 * when the class loads.
 */
package com.component.mega655.presenter.dialog_confirm;

import kotlin.enums.EnumEntries;

public enum BuyTicketState {
    Content,
    Success,
    Error;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
