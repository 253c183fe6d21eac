/*
 * Holds four nullable Long values read by Gson from keys tiger, tie, dragon and suited_tie, the
 * last mapped to suitedTie.
 */
package com.component.rongho.network.response

import com.google.gson.annotations.SerializedName

data class TableBetsResponse(
    @SerializedName("tiger")
    val tiger: Long?,
    @SerializedName("tie")
    val tie: Long?,
    @SerializedName("dragon")
    val dragon: Long?,
    @SerializedName("suited_tie")
    val suitedTie: Long?
)
