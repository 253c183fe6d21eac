/*
 * Maps each payment status to the string resource shown as its title. paid and pending share the
 * waiting-draw string, rewarded uses the win string and reward_failed the lose string.
 */
package com.component.mega645.presenter.ui.myticket.model;

import androidx.annotation.StringRes;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;
import com.component.mega645.R;

public enum PaymentStatus {
    paid(R.string.waiting_draw),
    pending(R.string.waiting_draw),
    rewarded(R.string.lottery_win),
    reward_failed(R.string.lottery_lose);

    /**
     * Built once from values(), so getEntries returns the same list on every call.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int resTitle;

    PaymentStatus(@StringRes int i) {
        this.resTitle = i;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final int getResTitle() {
        return this.resTitle;
    }
}
