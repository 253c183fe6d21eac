package extensions

import java.math.BigDecimal

/*
 * Defaults for values that may be missing: a null number counts as zero and a null flag as false.
 * Text is parsed strictly, so anything that is not a whole number in plain digits counts as zero.
 */

fun Int?.orZero(): Int = this ?: 0

fun Long?.orZero(): Long = this ?: 0L

fun Float?.orZero(): Float = this ?: 0f

fun Double?.orZero(): Double = this ?: 0.0

fun BigDecimal?.orZero(): BigDecimal = this ?: BigDecimal.ZERO

fun Boolean?.orFalse(): Boolean = this ?: false

fun String?.toIntOrZero(): Int = this?.toIntOrNull() ?: 0

fun Int?.toIntOrZero(): Int = this ?: 0

fun String?.toLongOrZero(): Long = this?.toLongOrNull() ?: 0L

fun String?.toDoubleOrZero(): Double = this?.toDoubleOrNull() ?: 0.0

fun Double?.toDoubleOrZero(): Double = this ?: 0.0

fun String?.toBigDecimalOrZero(): BigDecimal = this?.toBigDecimalOrNull() ?: BigDecimal.ZERO
