/*
 * Gson maps match_id and winloss here; missing keys stay null.
 */
package com.n.api.network.model.event

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MatchToDTO(
    @SerializedName("match_id") var matchId: String? = null,
    @SerializedName("winloss") var winloss: Long? = null,
)
