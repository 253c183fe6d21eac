/*
 * Pairs a Double rule_to_min with the Rule list; a missing rule_event leaves ruleEvent null rather
 * than empty.
 */
package com.n.api.network.model.event

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class RuleData(
    @SerializedName("rule_to_min") var ruleToMin: Double? = null,
    @SerializedName("rule_event") var ruleEvent: List<Rule>? = null
)
