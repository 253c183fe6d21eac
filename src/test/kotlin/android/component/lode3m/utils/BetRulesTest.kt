package android.component.lode3m.utils

import android.component.lode3m.presenter.ui.home.model.LD3MLotteryDetail
import android.component.lode3m.presenter.ui.region.model.Region
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The ticket rules the bet sheet rests on: the stake a ticket costs, the numbers it takes, the amount typed. */
class BetRulesTest {

    private fun lottery(max: Int, maxNumber: Int, isMulti: Boolean = true) = LD3MLotteryDetail(
        id = 1, name = "L", region = Region.South, type = "lo", guide = "", rate = 80f, payNumber = 18,
        minAmount = 1000, maxAmount = 5_000_000, isMulti = isMulti, code = "c", max = max, min = 0,
        isActive = true, maxNumber = maxNumber,
    )

    @Test
    fun stakeOfATicket() {
        // A "many numbers" type pays each number: 19K on two numbers paid 18 times is 684K.
        assertEquals(684.0, Utils.calculateTotalBeFromAmountOne(19.0, point = 2, rate = 18, isMultiplePoint = true), 0.0)
        // A single-stake type pays once, whatever the count.
        assertEquals(342.0, Utils.calculateTotalBeFromAmountOne(19.0, point = 2, rate = 18, isMultiplePoint = false), 0.0)
        // Rounded to hundredths.
        assertEquals(0.56, Utils.calculateTotalBeFromAmountOne(0.031, point = 1, rate = 18, isMultiplePoint = true), 0.0)
        // The amount a number back from the total.
        assertEquals(19.0, Utils.calculateAmountOneFromTotalBe(684.0, point = 2, rate = 18, isMultiplePoint = true), 0.0)
        assertEquals(19.0, Utils.calculateAmountOneFromTotalBe(342.0, point = 2, rate = 18, isMultiplePoint = false), 0.0)
    }

    @Test
    fun numbersATicketTakes() {
        val three = lottery(max = 1000, maxNumber = 0)
        assertEquals(3, three.maxNumbersPerTicket)
        // No fixed count: up to ten numbers.
        assertEquals(10, three.maxTickets)
        val picked = Utils.getRandomNumber(three)
        assertEquals(10, picked.size)
        assertEquals(picked.size, picked.toSet().size)
        assertTrue(picked.all { it in 0..999 })

        val pair = lottery(max = 100, maxNumber = 2)
        assertEquals(2, pair.maxNumbersPerTicket)
        assertEquals(2, Utils.getRandomNumber(pair).toSet().size)
        assertTrue(Utils.getRandomNumber(pair).all { it in 0..99 })
        // A range that is no power of ten gives no digit count.
        assertEquals(0, lottery(max = 90, maxNumber = 1).maxNumbersPerTicket)
    }

    @Test
    fun typedAmountTakesAtMostTwoDecimals() {
        assertTrue(Utils.canAppendNumber("12", "0"))
        assertTrue(Utils.canAppendNumber("12.", "0"))
        assertTrue(Utils.canAppendNumber("12.5", "1"))
        // A zero as the second decimal, or a third decimal, is refused.
        assertFalse(Utils.canAppendNumber("12.5", "0"))
        assertFalse(Utils.canAppendNumber("12.55", "1"))
    }
}
