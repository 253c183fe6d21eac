/*
 * Holds one purchased ticket as Gson-mapped fields plus locally set values, and turns its match
 * result into an upper-case prize label. The label depends on the system text and on how many
 * entries winningNumbers holds. winningNumbers has no SerializedName key and stays empty until a
 * caller assigns it, and with an empty list every path yields an empty string. Whether numbers
 * includes bonusNumber chooses between the plain and the bonus labels.
 */
package com.component.mega655.presenter.ui.myticket.model

import android.content.Context
import androidx.annotation.Keep
import com.component.mega655.R
import com.google.gson.annotations.SerializedName
import java.util.Locale

/**
 * Keep stops shrinking from renaming the class, so Gson can still match the SerializedName keys.
 */
@Keep
data class Ticket(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("amount")
    val amount: Double? = null,
    @SerializedName("period")
    val period: Int? = null,
    @SerializedName("system")
    val system: String? = null,
    @SerializedName("result_date")
    val resultDate: String? = null,
    @SerializedName("numbers")
    val numbers: List<Int>? = null,
    @SerializedName("payment_status")
    val paymentStatus: String? = null,
    // Tổng thưởng
    @SerializedName("amount_win")
    val amountWin: Double? = null,
    // Ngày mua hàng
    @SerializedName("purchase_time")
    val purchaseTime: String? = null,
    // Dãy số trúng thưởng theo mảng
    @SerializedName("numbers_win")
    val numbersWin: List<Int>? = null,
    // Số che
    val bonusNumber: Int? = null,
    var winningNumbers: List<Int> = emptyList(),
    val timeRelease: Long = 0L
) {
    /**
     * Each label is looked up through the Context and then upper-cased; match counts outside the
     * handled ranges give an empty string.
     */
    fun getWinStateDes(context: Context): String {
        // System names are compared case-insensitively, and a null system falls through to the
        // last branch.
        return when {
            (system ?: "").lowercase(Locale.ROOT) == "Standard".lowercase(Locale.ROOT) -> {
                // Maps the match count to a fixed tier, e.g. 4 matches gives the second-prize
                // label.
                when (winningNumbers.size) {
                    3 -> context.getString(R.string.third_prize).uppercase()
                    4 -> context.getString(R.string.second_prize).uppercase()
                    // Five matches split on whether numbers includes bonusNumber: included gives
                    // jackpot_two, otherwise first_prize.
                    5 -> if (numbers?.contains(bonusNumber) == true) {
                        context.getString(R.string.jackpot_two).uppercase()
                    } else {
                        context.getString(R.string.first_prize).uppercase()
                    }
                    6 -> context.getString(R.string.jackpot_one).uppercase()
                    else -> ""
                }
            }
            system?.lowercase(Locale.ROOT) == "system_5".lowercase(Locale.ROOT) -> {
                when {
                    // Two or more matches get a count-based title, e.g. 2 matches fills the title
                    // with "2"; 0 or 1 gives an empty string.
                    winningNumbers.size >= 2 -> {
                        // In this system, only exactly four matches can take the bonus title.
                        if (winningNumbers.size == 4) {
                            if (numbers?.contains(bonusNumber) == true) {
                                context.getString(
                                    R.string.win_state_and_bonus_result_title,
                                    winningNumbers.size.toString()
                                ).uppercase()
                            } else {
                                context.getString(
                                    R.string.win_state_result_title,
                                    winningNumbers.size.toString()
                                ).uppercase()
                            }
                        } else {
                            context.getString(
                                R.string.win_state_result_title,
                                winningNumbers.size.toString()
                            ).uppercase()
                        }
                    }
                    else -> {
                        ""
                    }
                }
            }
            else -> {
                when {
                    // Holds for five or more matches, the only counts in this branch that check
                    // bonusNumber; e.g. 5 matches with the bonus number present fills the bonus
                    // title with "5".
                    winningNumbers.size >= 3 && winningNumbers.size != 3 && winningNumbers.size != 4 -> {
                        if (numbers?.contains(bonusNumber) == true) {
                            context.getString(
                                R.string.win_state_and_bonus_result_title,
                                winningNumbers.size.toString()
                            ).uppercase()
                        } else {
                            context.getString(
                                R.string.win_state_result_title,
                                winningNumbers.size.toString()
                            ).uppercase()
                        }
                    }
                    // Reached only for exactly 3 or 4 matches, which get the plain count title.
                    winningNumbers.size >= 3 -> {
                        context.getString(
                            R.string.win_state_result_title,
                            winningNumbers.size.toString()
                        ).uppercase()
                    }
                    else -> {
                        ""
                    }
                }
            }
        }
    }
}
