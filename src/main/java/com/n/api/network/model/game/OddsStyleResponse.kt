/*
 * Gson reads the odd as text from JSON key "0", or null when absent.
 */
package com.n.api.network.model.game

import com.google.gson.annotations.SerializedName

data class OddsStyleResponse(
    @field:SerializedName("0") val odd: String? = null
)
