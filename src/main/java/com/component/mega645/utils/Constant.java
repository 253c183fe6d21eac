/*
 * Collects fixed settings used across the game: date patterns for display, queries, rounds and
 * tickets, lottery number sizes and limits, the page size, and the filter category and
 * period-count lists.
 */
package com.component.mega645.utils;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import kotlin.collections.CollectionsKt;

@StabilityInferred(parameters = 0)
public final class Constant {
    public static final String FORMAT_DATE = "dd.MM.yyyy";
    public static final Constant INSTANCE = new Constant();
    public static final int LOTTERY_NUMBER_LENGTH = 6;
    public static final int MAX_NUMBERS_RESULT_PER_ROW = 9;
    public static final int MIN_SEARCH_NUMBER_LENGTH = 2;
    /**
     * Derived as 24 × 60 × 60 × 1000 = 86,400,000 ms. Multiplying it in int arithmetic by 25 or
     * more days exceeds Integer.MAX_VALUE.
     */
    public static final int ONE_DAY_MS = 86400000;
    public static final int PAGE_LIMIT = 30;
    public static final String QUERY_FORMAT_DATE = "dd-MM-yyyy";
    public static final String ROUND_FORMAT_DATE = "dd/MM/yy";
    /**
     * The quoted 'h' prints as a literal letter between the hour and the minutes, for example
     * 14h05, followed by the date.
     */
    public static final String TICKET_FORMAT_DATE = "HH'h'mm, dd.MM.yyyy";
    /**
     * Reachable only through getFILTER_CATEGORY_TYPES, whereas PERIOD_COUNT_LIST below is also
     * exposed as a public field.
     */
    private static final List<String> FILTER_CATEGORY_TYPES = CollectionsKt.listOf(new String[]{"fantan", "baucua"});
    public static final List<Integer> PERIOD_COUNT_LIST = CollectionsKt.listOf(new Integer[]{100, 300});
    public static final int PERIOD_ALL_ID = -1111;
    public static final int DEFAULT_MAX_NUMBERS = 45;
    public static final int DEFAULT_MAX_TICKETS = 10;
    public static final int $stable = 8;

    private Constant() {
    }

    public final List<String> getFILTER_CATEGORY_TYPES() {
        return FILTER_CATEGORY_TYPES;
    }

    public final List<Integer> getPERIOD_COUNT_LIST() {
        return PERIOD_COUNT_LIST;
    }
}
