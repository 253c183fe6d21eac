/*
 * Parses strings into numbers or ISO date-times and formats them for display, with matching Long
 * helpers. The numeric helpers fall back to zero or empty text on input they cannot read. Most
 * date helpers return the input unchanged on failure, while String.toIsoDate lets the parse
 * exception escape. The match-date helpers split one instant into a time part and a date part, and
 * shorten the date when its year is the current one.
 */
package com.component.sb.extension

import extensions.orZero
import extensions.toBigDecimalOrZero
import extensions.toIntOrZero
import unnamed.appendSuffix
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

val HISTORY_PATTERN = "dd/MM/yyyy - HH:mm:ss"

val COPY_TRADE_DATE = "dd/MM/yyyy, hh:mm a"

val SHORT_DATE = "dd/MM/yyyy"

fun String.formatBalance(): String {
    val parse = this.toIntOrZero()

    // Example: 2500 becomes 2.5, and the pattern with no fraction digits rounds it half-even to 2
    // before the K suffix; 3500 gives 4. Values below 1000 print as the parsed integer.
    if (parse >= 1000){
        val formatted = DecimalFormat("###,###").format(parse / 1000.0)
        return appendSuffix(formatted, "K")
    }

    return parse.toString()

}

fun String.formatMoney(separator: String): String {
    val amount = this.toBigDecimalOrZero()

    val symbols = DecimalFormatSymbols(Locale.US)
    if (amount >= BigDecimal.valueOf(1000)) {
        // The separator becomes part of the pattern. With "," it groups thousands, so 1234567
        // prints 1,234,567, while amounts under 1000 keep BigDecimal's own text such as 12.50.
        val pattern = "###$separator###"
        val decimalFormat = DecimalFormat(pattern, symbols)
        return decimalFormat.format(amount)
    }
    return amount.toString()
}

fun String?.formatRatio(): String {
    if (this == null) return ""
    // Every letter is removed, so "1.5x" parses as 1.5 and prints 1.50; text with no number gives
    // an empty string.
    val cleanNoLetters = buildString {
        for (ch in this@formatRatio) if (!ch.isLetter()) append(ch)
    }
    val number = cleanNoLetters.toDoubleOrNull() ?: return ""
    return String.format(Locale.US, "%.2f", number.toDouble())
}



fun String.isQuarterOrThreeQuarter(): Boolean {
    val value = this.toDoubleOrNull().orZero()
    // A negative value keeps a negative remainder, so "-1.25" gives -0.25 and returns false.
    val decimalPart = value % 1
    return decimalPart == 0.25 || decimalPart == 0.75
}

fun String.toDate(pattern: String): String {
    return try {
        // The input must carry an offset or zone. The instant is shifted to the device zone before
        // formatting, and any parse or pattern failure returns the original text.
        ZonedDateTime.parse(this, DateTimeFormatter.ISO_DATE_TIME)
            .withZoneSameInstant(ZoneId.systemDefault())
            .format(DateTimeFormatter.ofPattern(pattern))
    } catch (_: Exception) {
        this
    }

}

/**
 * Zero gives the epoch instant in UTC with a trailing Z.
 */
fun Long.toIsoDate(): String {
    return Instant.ofEpochMilli(this)
        .atZone(ZoneOffset.UTC)
        .format(DateTimeFormatter.ISO_INSTANT) ?: ""
}

fun String.toMatchDate(clear: Boolean = false): Pair<String, String> {
    return try {
        val fullOutputFormatter = DateTimeFormatter.ofPattern("HH:mm dd/MM")
        val fullYearOutputFormatter = DateTimeFormatter.ofPattern("HH:mm dd/MM/yyyy")
        val timeFormatter = DateTimeFormatter.ofPattern("HH:mm")

        val bangkokZone = ZoneId.of("Asia/Bangkok")
        // Parsing into LocalDateTime discards any offset in the text, so the wall time is then
        // taken as UTC.
        val odt = LocalDateTime.parse(this, DateTimeFormatter.ISO_DATE_TIME)

        val zdt = ZonedDateTime.of(odt, ZoneId.of("UTC"))
        val converted = zdt.withZoneSameInstant(ZoneId.systemDefault())

        val today = LocalDate.now()

        // A match on today's date shows only the time, with an empty second part, unless clear is
        // set.
        val result = if (!clear && converted.toLocalDate() == today) {
            // return HH:mm for today
            Pair(converted.format(timeFormatter),"")
        } else {
            val resultTime = if (converted.year == today.year) {
                converted.format(fullOutputFormatter)
            } else {
                converted.format(fullYearOutputFormatter)
            }

            // Splitting at the single space yields the time first and then the dd/MM or dd/MM/yyyy
            // date.
            val parts = resultTime.split(" ")
            Pair(parts.firstOrNull() ?: "", parts.lastOrNull() ?: "")
        }

        result
    } catch (_: Exception) {
        Pair(this,"")
    }
}

fun String.toMatchDatePreMatch(): Pair<String, String> {
    return try {
        val timeFormatter = DateTimeFormatter.ofPattern("HH:mm")
        val shortDateFormatter = DateTimeFormatter.ofPattern("dd/MM")
        val fullDateFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")

        val zoneId = ZoneId.of("Asia/Bangkok")
        // Unlike toMatchDate, this keeps the parsed offset and takes today in Asia/Bangkok, so
        // both parts follow that zone whatever the device zone is.
        val zdtUtc = ZonedDateTime.parse(this, DateTimeFormatter.ISO_DATE_TIME)
        val zdt = zdtUtc.withZoneSameInstant(zoneId)
        val today = LocalDate.now(zoneId)

        val timePart = zdt.format(timeFormatter)

        val datePart = if (zdt.year == today.year) {
            zdt.format(shortDateFormatter)
        } else {
            zdt.format(fullDateFormatter)
        }
        Pair(timePart,datePart)
    } catch (_: Exception) {
        Pair(this,"")
    }
}

/**
 * Any offset in the text is dropped, and the wall time is kept as UTC.
 */
fun String.toIsoDate(): ZonedDateTime {
    return LocalDateTime.parse(this, DateTimeFormatter.ISO_DATE_TIME)
        .atZone(ZoneOffset.UTC)
}

/** [date] in [pattern], as String.toDate gives it. */
@JvmName("toDateOf")
fun toDate(date: String, pattern: String): String = date.toDate(pattern)
