/*
 * Pins formatCurrencyDecimal's digit grouping, rounding and currency placement.
 */
package com.component.sb.extension

import org.junit.Assert.assertEquals
import org.junit.Test

class DoubleExtensionTest {
    @Test
    fun currencyKGoesAfterOtherCodesBeforeAndFractionOnlyWhenPresent() {
        // A whole amount drops its fraction, and 0.125 rounds up to 0.13.
        assertEquals("1,234 K", 1234.0.formatCurrencyDecimal())
        assertEquals("1,234.50 k", 1234.5.formatCurrencyDecimal("k"))
        assertEquals("USD 0.13", 0.125.formatCurrencyDecimal("USD"))
        assertEquals("1,234.50", 1234.5.formatCurrencyDecimal(""))
    }
}
