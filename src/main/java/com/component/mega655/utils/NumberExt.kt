package com.component.mega655.utils

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Ties round away from zero: 2.5 gives 3, and -2.5 gives -3.
 */
fun Double.roundHalfUpToInt(): Int = BigDecimal(this).setScale(0, RoundingMode.HALF_UP).toInt()

/**
 * The amount as plain digits with at most two decimals and no grouping ("1234567.5"), so it reads
 * back with toDouble(); a missing amount gives "0".
 */
fun Double?.format(): String = DecimalFormat("0.##", DecimalFormatSymbols(Locale.US)).format(this ?: 0.0)
