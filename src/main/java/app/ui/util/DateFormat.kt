package app.ui.util

/**
 * The date-time text layouts the server sends, as SimpleDateFormat patterns.
 */
enum class DateFormat(val pattern: String) {
    ISO_8601("yyyy-MM-dd'T'HH:mm:ssXXX"),
    ISO_8601_SIMPLE("yyyy-MM-dd"),
    ISO_8601_NO_ZONE("yyyy-MM-dd'T'HH:mm:ss"),
    ISO_8601_FULL_TIME("yyyy-MM-dd'T'HH:mm:ss.SSS"),
    ISO_8601_FULL_TIME_ZONE("yyyy-MM-dd'T'HH:mm:ss.SSSXXX"),
}
