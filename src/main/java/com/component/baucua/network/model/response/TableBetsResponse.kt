/*
 * Carries per-symbol bet amounts for a table, one nullable Long per JSON key.
 */
package com.component.baucua.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * A key missing from the JSON leaves its field null rather than zero.
 */
data class TableBetsResponse(
    @SerializedName("deer")
    val deer: Long? = null,
    @SerializedName("chicken")
    val chicken: Long? = null,
    @SerializedName("crab")
    val crab: Long? = null,
    @SerializedName("shrimp")
    val shrimp: Long? = null,
    @SerializedName("gourd")
    val gourd: Long? = null,
    @SerializedName("fish")
    val fish: Long? = null
)
