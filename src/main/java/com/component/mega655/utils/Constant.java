/*
 * Holds shared constants: date patterns, paging and lottery sizes, a one-day span in milliseconds
 * and a two-element list of period counts. Only the list has a getter, because it is built at
 * class load rather than being a compile-time constant.
 */
package com.component.mega655.utils;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

/**
 * The main objective of this class is used to declar constants for network, and UI, or ...
 */
@StabilityInferred(parameters = 0)
public final class Constant {
    @NotNull
    public static final Constant INSTANCE = new Constant();

    @NotNull
    public static final String FORMAT_DATE = "dd.MM.yyyy";

    @NotNull
    public static final String QUERY_FORMAT_DATE = "dd-MM-yyyy";

    @NotNull
    public static final String ROUND_FORMAT_DATE = "dd/MM/yy";

    /**
     * The quoted h is a literal letter, so a time of 9:05 formats as 09h05 before the comma and
     * date.
     */
    @NotNull
    public static final String TICKET_FORMAT_DATE = "HH'h'mm, dd.MM.yyyy";

    public static final int PAGE_LIMIT = 30;
    public static final int LOTTERY_NUMBER_LENGTH = 6;
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000, which fits in an int; multiplying it by 25 or more in int
     * arithmetic overflows, so use long for multi-day spans.
     */
    public static final int ONE_DAY_MS = 86400000;
    public static final int DEFAULT_MAX_TICKETS = 10;
    public static final int DEFAULT_MAX_NUMBERS = 55;

    @NotNull
    public static final List<Integer> PERIOD_COUNT_LIST = CollectionsKt.listOf(new Integer[]{100, 300});

    public static final int MAX_NUMBERS_RESULT_PER_ROW = 9;
    public static final int $stable = 8;

    public static final int MIN_SEARCH_NUMBER_LENGTH = 2;

    private Constant() {
    }

    @NotNull
    public final List<Integer> getPERIOD_COUNT_LIST() {
        return PERIOD_COUNT_LIST;
    }
}
