package android.component.lode3m.utils

object Constant {
    const val DEFAULT_MAX_TICKETS = 10
    const val FORMAT_DATE = "dd.MM.yyyy"
    const val LOTTERY_NUMBER_LENGTH = 6
    const val MAX_NUMBERS_RESULT_PER_ROW = 4
    const val MIN_SEARCH_NUMBER_LENGTH = 2

    /**
     * 24 × 60 × 60 × 1000 = 86,400,000. As an int this overflows once multiplied by 25 days
     * (2,160,000,000 > Integer.MAX_VALUE), so widen to long first.
     */
    const val ONE_DAY_MS = 86400000
    const val PAGE_LIMIT = 30
    const val QUERY_FORMAT_DATE = "dd-MM-yyyy"

    /**
     * The quoted h is printed literally, as in 14h05.
     */
    const val TICKET_FORMAT_DATE = "HH'h'mm, dd.MM.yyyy"
    val FILTER_CATEGORY_TYPES = listOf("fantan", "baucua")
    val PERIOD_COUNT_LIST = listOf(50, 100)
}
