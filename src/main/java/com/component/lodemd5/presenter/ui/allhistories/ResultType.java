/*
 * Four result filter options, each carrying an int code and a string resource id for its label;
 * getEntries exposes them in declaration order.
 */
package com.component.lodemd5.presenter.ui.allhistories;

import androidx.annotation.StringRes;

import kotlin.enums.EnumEntriesKt;
import com.component.lodemd5.R;

import kotlin.enums.EnumEntries;

public enum ResultType {
    /**
     * Codes run from 1 to 4 in declaration order and are kept apart from ordinal, which starts at
     * 0. For example, TODAY has ordinal 0 but value 1.
     */
    TODAY(1, R.string.ldmd5_today),
    YESTERDAY(2, R.string.ldmd5_yesterday),
    LAST_WEEK(3, R.string.ldmd5_last_week),
    LAST_MONTH(4, R.string.ldmd5_this_month);

    /**
     * Built once from values(), so it lists all four constants in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;
    private final int nameRes;

    ResultType(int value, @StringRes int nameRes) {
        this.value = value;
        this.nameRes = nameRes;
    }

    public final int getValue() {
        return this.value;
    }

    public final int getNameRes() {
        return this.nameRes;
    }

    public static EnumEntries getEntries() {
      return $ENTRIES;
    }
}
