package numbers

import java.math.BigDecimal
import java.math.MathContext

/**
 * [amount] in display units: the raw amount divided by [divideNumber], the currency divisor of the
 * account. A missing amount counts as zero; text that is not a number counts as zero too.
 */
fun divideAmount(divideNumber: Int, amount: Number?): BigDecimal =
    BigDecimal(amount?.toString() ?: "0").divide(BigDecimal(divideNumber), MathContext.DECIMAL64)

fun divideAmount(divideNumber: Int, amount: String?): BigDecimal =
    divideAmount(divideNumber, amount?.toBigDecimalOrNull())
