/*
 * Describes one rule entry, as listed in RuleData.ruleEvent, with its position, quantity, jackpot
 * percentage and bonus.
 */
package com.n.api.network.model.event

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * The JSON key bonus maps to amount, which is parsed as a Double.
 */
@Keep
data class Rule(
    @SerializedName("jackpot_percent") var jackpotPercent: Int? = null,
    @SerializedName("position") var position: Int? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("quantity") var quantity: Int? = null,
    @SerializedName("bonus") var amount: Double? = null,
    @SerializedName("type") var type: String? = null
)
