/*
 * Holds one benefit record for kotlinx.serialization, whose JSON keys are the numeric strings "0"
 * to "11" instead of the property names.
 */
package com.component.sb.data.model.promotion

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id is required; every other field defaults to null, so input without those keys still
 * decodes, while input lacking key "0" fails.
 */
@Serializable
data class BenefitDto(
    @SerialName("0") val id: String,
    @SerialName("1") val userId: String? = null,
    @SerialName("2") val expiresAtIso: String? = null,
    @SerialName("3") val title: String? = null,
    @SerialName("4") val amount: Long? = null,
    @SerialName("5") val used: Int? = null,
    @SerialName("6") val turnover: Long? = null,
    @SerialName("7") val tags: List<Int>? = null,
    @SerialName("8") val scope: String? = null,
    @SerialName("9") val description: String? = null,

    @SerialName("10") val extra10: String? = null,
    @SerialName("11") val extra11: String? = null
)
