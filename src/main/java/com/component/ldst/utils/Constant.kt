/*
 * Holds the game's fixed values as compile-time constants: date patterns for queries, tickets and
 * round codes, and limits for page sizes, numbers per row, search input length, ticket count and
 * lottery number length.
 */
package com.component.ldst.utils

object Constant {

    const val QUERY_FORMAT_DATE = "dd-MM-yyyy"

    const val TICKET_FORMAT_DATE = "HH:mm, dd.MM.yyyy"

    const val ROUND_CODE_FORMAT_DATE = "yyyyMMdd-HHmm"
    const val RESULTS_PAGE_LIMIT = 10
    const val PAGE_LIMIT = 30
    const val MAX_NUMBER_VIEW_PER_ROW = 5
    const val MAX_NUMBERS_RESULT_PER_ROW = 4
    const val MIN_SEARCH_NUMBER_LENGTH = 2
    const val DEFAULT_MAX_TICKETS = 10
    const val LOTTERY_NUMBER_LENGTH = 6
    const val LIMIT_BE_TIME_LEFT = 5

    /**
     * The periods the statistics can cover, smallest first.
     */
    val PERIOD_COUNT_LIST = listOf(100, 300)
}
