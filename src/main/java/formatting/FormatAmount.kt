package formatting

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * [value] with ',' between thousands and at most two decimals, e.g. 1234.5 gives "1,234.5"; a
 * missing value gives "0". Text shorter than [length] gets leading spaces, longer text is kept.
 */
@JvmName("formatAmountOf")
fun formatAmount(value: Number?, length: Int = 0): String =
    DecimalFormat("#,##0.##", DecimalFormatSymbols(Locale.US)).format(value ?: 0).padStart(length)

/**
 * This value formatted as [formatAmount] does.
 */
fun Number?.formatAmount(length: Int = 0): String = formatAmount(this, length)
