/*
 * Checks that divideAmount(divisor, amount) gives the amount over the divisor as a BigDecimal,
 * from a number or from text, with null or unparsable amounts read as zero.
 */
package numbers

import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test

class DivideAmountTest {

    @Test
    fun dividesByTheCurrencyDivisorAndCountsMissingOrBadAmountsAsZero() {
        // compareTo ignores scale, so only the value is checked.
        assertEquals(0, BigDecimal("2.5").compareTo(divideAmount(1000, 2500L)))
        assertEquals(0, BigDecimal("1.5").compareTo(divideAmount(1000, "1500")))
        // One third has no finite decimal, yet the call returns; cut to three places, it reads
        // 0.333.
        assertEquals(0, BigDecimal("0.333").compareTo(divideAmount(3, 1).setScale(3, java.math.RoundingMode.DOWN)))
        assertEquals(0, BigDecimal.ZERO.compareTo(divideAmount(1000, null as Number?)))
        assertEquals(0, BigDecimal.ZERO.compareTo(divideAmount(1000, "abc")))
        assertEquals(12, divideAmount(1000, 12_999.0).toInt())
    }
}
