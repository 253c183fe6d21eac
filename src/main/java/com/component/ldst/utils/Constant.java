/*
 * Holds fixed app settings: date patterns, page and row limits, and the period counts 100 and 300
 * offered as a list.
 */
package com.component.ldst.utils;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import kotlin.collections.CollectionsKt;

@StabilityInferred(parameters = 0)
public final class Constant {

    public static final String QUERY_FORMAT_DATE = "dd-MM-yyyy";

    public static final String TICKET_FORMAT_DATE = "HH:mm, dd.MM.yyyy";

    /**
     * Four-digit year, month and day, a dash, then 24-hour hour and minute, which gives a
     * 13-character code with no separators inside either half.
     */
    public static final String ROUND_CODE_FORMAT_DATE = "yyyyMMdd-HHmm";
    public static final int RESULTS_PAGE_LIMIT = 10;
    public static final int PAGE_LIMIT = 30;
    public static final int MAX_NUMBER_VIEW_PER_ROW = 5;
    public static final int MAX_NUMBERS_RESULT_PER_ROW = 4;
    public static final int MIN_SEARCH_NUMBER_LENGTH = 2;
    public static final int DEFAULT_MAX_TICKETS = 10;

    public static final Constant INSTANCE = new Constant();
    public static final int LOTTERY_NUMBER_LENGTH = 6;
    public static final int LIMIT_BE_TIME_LEFT = 5;

    /**
     * Kept private; getPERIOD_COUNT_LIST returns this same list on every call.
     */
    private static final List<Integer> PERIOD_COUNT_LIST = CollectionsKt.listOf(100, 300);
    public static final int $stable = 8;

    private Constant() {
    }

    public final List<Integer> getPERIOD_COUNT_LIST() {
        return PERIOD_COUNT_LIST;
    }
}
