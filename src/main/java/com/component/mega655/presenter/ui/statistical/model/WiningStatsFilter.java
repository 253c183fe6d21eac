/*
 * Fixed set of statistics filters, each pairing a title string resource with a count and a rows
 * value; getEntries returns an entries list built once from values(), holding all five constants
 * in declaration order.
 */
package com.component.mega655.presenter.ui.statistical.model;

import androidx.annotation.StringRes;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;
import com.component.mega655.R;

public enum WiningStatsFilter {
    /**
     * Arguments are title, count, rows; count rises by 10 from 10 to 50, but rows does not grow in
     * step, for example 20 and 30 both give 43.
     */
    PreviousRound10(R.string.previous_round_10, 10, 34),
    PreviousRound20(R.string.previous_round_20, 20, 43),
    PreviousRound30(R.string.previous_round_30, 30, 43),
    PreviousRound40(R.string.previous_round_40, 40, 44),
    PreviousRound50(R.string.previous_round_50, 50, 45);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int count;
    private final int resTitle;
    private final int rows;

    WiningStatsFilter(@StringRes int resTitle, int count, int rows) {
        this.resTitle = resTitle;
        this.count = count;
        this.rows = rows;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getCount() {
        return count;
    }

    public final int getResTitle() {
        return resTitle;
    }

    public final int getRows() {
        return rows;
    }
}
