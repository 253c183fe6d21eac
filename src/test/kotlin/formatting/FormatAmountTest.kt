/*
 * Pins formatAmount across number types and null: thousands grouped by commas, trailing zeros
 * dropped, at most two decimals, and left padding with spaces to a width that never truncates.
 */
package formatting

import org.junit.Assert.assertEquals
import org.junit.Test

class FormatAmountTest {

    @Test
    fun groupsThousandsKeepsAtMostTwoDecimalsAndPadsToTheGivenWidth() {
        assertEquals("1,234.5", formatAmount(1234.5))
        assertEquals("25", formatAmount(25.0))
        assertEquals("999,999,999", formatAmount(999_999_999L))
        // 0.125 shows as 0.12, not 0.13.
        assertEquals("0.12", formatAmount(0.125))
        assertEquals("0", formatAmount(null))
        assertEquals("-1,000", formatAmount(-1000))
        assertEquals("     25", formatAmount(25, 7))
        assertEquals("1,234,567", formatAmount(1_234_567, 6))
        assertEquals("  12.3", 12.3.formatAmount(6))
    }
}
