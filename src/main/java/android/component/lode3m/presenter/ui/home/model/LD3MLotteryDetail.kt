/*
 * Holds one lottery's configuration and derives its number-selection rules from max and maxNumber.
 * These rules are the digits per number, the ticket limit, the play kind and whether a given
 * ticket count can be ordered.
 */
package android.component.lode3m.presenter.ui.home.model

import android.component.lode3m.presenter.ui.region.model.Region
import androidx.annotation.Keep

/**
Description: 3M天开奖信息
 */
@Keep
data class LD3MLotteryDetail(
    val id: Int,
    val name: String,
    val region: Region,
    val type: String,
    val guide: String,
    val rate: Float,
    val payNumber: Int,
    val minAmount: Long,
    val maxAmount: Long,
    val isMulti: Boolean,
    val code: String,
    val max: Int,
    val min: Int,
    val isActive: Boolean,
    val maxNumber: Int
) {
    // Digit count of a number when max is a power of ten (10 -> 1, 100 -> 2), otherwise 0
    val maxNumbersPerTicket: Int
        get() {
            val maxStr = max.toString()
            // When max is 1, the tail after the leading 1 is empty, so all() is true and the
            // result is 1 - 1 = 0; max 50 fails startsWith and gives 0.
            val firstDigit = if (maxStr.startsWith("1") && maxStr.drop(1).all { it == '0' }) {
                maxStr.length - 1
            } else {
                0
            }
            return firstDigit
        }

    val maxTickets: Int
        get() = if (maxNumber == 0) 10 else maxNumber

    val isSingleNumber: Boolean
        get() = max == 10

    val isTwoNumber: Boolean
        get() = max == 100

    val isThreeNumber: Boolean
        get() = max == 1000

    val isParlay: Boolean
        get() = maxNumber > 0

    val isAllowQuickSelect: Boolean
        get() = max > 10

    fun isAvailableToBe(ticketCount: Int): Boolean {
        // With maxNumber 0, any positive count passes; otherwise the count must match exactly, so
        // maxNumber 3 accepts only 3 tickets.
        return if (maxNumber == 0) ticketCount > 0 else ticketCount == maxNumber
    }
}
