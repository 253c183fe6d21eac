/*
 * Lists the result periods, each pairing a numeric value with a string resource for its label.
 * getEntries returns the entry list that was built once from values().
 */
package com.component.ldst.presenter.ui.allhistories;

import androidx.annotation.StringRes;

import com.component.ldst.R;

import kotlin.enums.EnumEntries;

public enum ResultType {
    TODAY(1, R.string.ldst_today),
    YESTERDAY(2, R.string.ldst_yesterday),
    LAST_WEEK(3, R.string.ldst_last_week),
    LAST_MONTH(4, R.string.ldst_this_month);
    
    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final int nameRes;
    /**
     * value runs from 1 to 4 in declaration order, one more than each constant's ordinal. For
     * example, TODAY has ordinal 0 and value 1.
     */
    private final int value;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return this.value;
    }

    public final int getNameRes() {
        return this.nameRes;
    }

    private ResultType(int value, @StringRes int nameRes) {
        this.value = value;
        this.nameRes = nameRes;
    }
}
