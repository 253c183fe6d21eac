/*
 * Pins the null-default and parse-or-zero extensions. Null maps to the type's zero or to false,
 * and any text the strict parsers reject gives zero instead of throwing. Rejected text includes a
 * leading space, a decimal for an Int, a comma decimal and an overflowing Long.
 */
package extensions

import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class NumberExtensionsTest {

    @Test
    fun missingValuesCountAsZeroOrFalseAndPresentOnesPassThrough() {
        assertEquals(0, (null as Int?).orZero())
        assertEquals(7, (7 as Int?).orZero())
        assertEquals(0L, (null as Long?).orZero())
        assertEquals(-3L, (-3L as Long?).orZero())
        assertEquals(0.0, (null as Double?).orZero(), 0.0)
        assertEquals(0f, (null as Float?).orZero(), 0f)
        assertEquals(BigDecimal.ZERO, (null as BigDecimal?).orZero())
        assertFalse((null as Boolean?).orFalse())
        assertTrue((true as Boolean?).orFalse())
    }

    @Test
    fun textParsesStrictlyAndAnythingElseIsZero() {
        assertEquals(12, "12".toIntOrZero())
        assertEquals(-4, "-4".toIntOrZero())
        assertEquals(0, "1.5".toIntOrZero())
        assertEquals(0, " 3".toIntOrZero())
        assertEquals(0, "abc".toIntOrZero())
        assertEquals(0, (null as String?).toIntOrZero())
        // Twenty digits exceed Long.MAX_VALUE, so this gives 0, while 9000000000 fits in a Long
        // and passes through.
        assertEquals(0L, "99999999999999999999".toLongOrZero())
        assertEquals(9_000_000_000L, "9000000000".toLongOrZero())
        assertEquals(2.5, "2.5".toDoubleOrZero(), 0.0)
        assertEquals(0.0, "2,5".toDoubleOrZero(), 0.0)
        assertEquals(BigDecimal("-0.25"), "-0.25".toBigDecimalOrZero())
        // Empty text is not a number, so it too gives zero.
        assertEquals(BigDecimal.ZERO, "".toBigDecimalOrZero())
    }
}
