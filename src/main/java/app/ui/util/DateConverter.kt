package app.ui.util

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

object DateConverter {
    /**
     * Returns null for null, empty or unparseable input; otherwise the date as dd/MM/yyyy in the
     * device time zone.
     */
    fun convertDate(dateString: String?, dateFormat: DateFormat): String? {
        val pattern = DateFormat.ISO_8601
        // The fixed source zone can shift the day: 00:30 in Bangkok (UTC+7) is 17:30 UTC the day
        // before.
        val sourceTimeZone = TimeZone.getTimeZone("Asia/Bangkok") // Time zone of the incoming dates
        val destinationTimeZone = TimeZone.getDefault() // Device's default time zone

        // Check for null or empty input
        if (dateString.isNullOrEmpty()) {
            return null // Treat as no date available
        }

        return try {
            // Create input format with Locale consideration
            val fromDateFormat: java.text.DateFormat = SimpleDateFormat(dateFormat.pattern, Locale.getDefault())
            fromDateFormat.timeZone = sourceTimeZone // Set to source time zone
            // Create output format with Locale for consistent formatting
            val toDateFormat: java.text.DateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            toDateFormat.timeZone = destinationTimeZone // Set to destination time zone
            // Parse and convert the date
            fromDateFormat.parse(dateString)?.let { date -> toDateFormat.format(date) } ?: ""
        } catch (e: Exception) {
            null // Treat as invalid date format
        }
    }
}
