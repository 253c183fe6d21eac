/*
 * Ticket payment states, each tied to a string resource used as its display title.
 */
package com.component.mega655.presenter.ui.myticket.model;

import androidx.annotation.StringRes;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;
import com.component.mega655.R;

public enum PaymentStatus {
    /**
     * paid and pending share the same title resource, so the UI cannot tell them apart by title
     * alone.
     */
    paid(R.string.waiting_draw),
    pending(R.string.waiting_draw),
    rewarded(R.string.lottery_win),
    reward_failed(R.string.lottery_lose);

    /**
     * Built once from values(), so getEntries() returns the same list on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int resTitle;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private PaymentStatus(@StringRes int resTitle) {
        this.resTitle = resTitle;
    }

    public final int getResTitle() {
        return this.resTitle;
    }
}
