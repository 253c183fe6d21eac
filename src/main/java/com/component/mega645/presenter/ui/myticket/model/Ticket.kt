/*
 * Models a purchased ticket read from JSON under Gson field names, with a win label worked out for
 * display. The parsed fields are nullable. winningNumbers has no serialized name and is a var, and
 * getWinStateDes ranks a win only by how many entries that list holds.
 */
package com.component.mega645.presenter.ui.myticket.model

import android.content.Context
import androidx.annotation.Keep
import com.component.mega645.R
import com.google.gson.annotations.SerializedName
import java.util.Locale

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
    @SerializedName("amount_win")
    val amountWin: Double? = null,
    @SerializedName("purchase_time")
    val purchaseTime: String? = null,
    @SerializedName("numbers_win")
    val numbersWin: List<Int>? = null,
    var winningNumbers: List<Int> = emptyList(),
    val timeRelease: Long = 0
) {
    fun getWinStateDes(context: Context): String {
        // Names are compared lowercased in the ROOT locale. A null system becomes empty and falls
        // through to the last branch.
        if (system.orEmpty().lowercase(Locale.ROOT) == "Standard".lowercase(Locale.ROOT)) {
            // Standard tickets map match counts 3 to 6 onto prize tiers, so 4 matches gives the
            // uppercased second-prize text. Any other count gives an empty string.
            return when (winningNumbers.size) {
                3 -> context.getString(R.string.third_prize).uppercase(Locale.ROOT)
                4 -> context.getString(R.string.second_prize).uppercase(Locale.ROOT)
                5 -> context.getString(R.string.first_prize).uppercase(Locale.ROOT)
                6 -> context.getString(R.string.win_special_prize).uppercase(Locale.ROOT)
                else -> ""
            }
        } else if (system.orEmpty().lowercase(Locale.ROOT) == "system_5".lowercase(Locale.ROOT)) {
            // system_5 tickets show a count title from 2 matches up. The count is placed into the
            // string resource before uppercasing.
            return if (winningNumbers.size >= 2) {
                context.getString(R.string.win_state_result_title, winningNumbers.size.toString()).uppercase(Locale.ROOT)
            } else {
                ""
            }
        } else {
            // Every other system, null included, needs at least 3 matches for a label.
            return if (winningNumbers.size >= 3) {
                context.getString(R.string.win_state_result_title, winningNumbers.size.toString()).uppercase(Locale.ROOT)
            } else {
                ""
            }
        }
    }
}
