/*
 * Gson-parsed jackpot candidate; the JSON key "id" fills username, not an id property, and absent
 * keys leave null.
 */
package com.n.api.network.model.event

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class JackpotCandidateDTO(
    @SerializedName("id")                                var username: String? = null,
    @SerializedName("level")                             var level: Long? = null,
    @SerializedName("last_ticket_win_amount")            var lastTicketWinAmount: Long? = null
)
