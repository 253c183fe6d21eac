package com.component.sb.data.model.promotion

import androidx.annotation.Keep

/**
 * A user's promotion benefit.
 *
 * @property id The identifier of the benefit.
 * @property userId The ID of the user the benefit belongs to. Can be null.
 * @property expiresAt The expiration time of the benefit as a string. Can be null.
 * @property title The display title of the benefit.
 * @property amount The amount of the benefit.
 * @property used How much of the benefit has been used.
 * @property turnover The turnover amount.
 * @property tags Integer IDs of the tags of the benefit.
 * @property scope The scope of the benefit.
 * @property description The description of the benefit.
 * @property extra10 An optional extra field. Can be null.
 * @property extra11 An optional extra field. Can be null.
 */
@Keep
data class UserBenefit(
    val id: String,
    val userId: String?,
    val expiresAt: String?,
    val title: String,
    val amount: Long,
    val used: Int,
    val turnover: Long,
    val tags: List<Int>,
    val scope: String,
    val description: String,
    val extra10: String?,
    val extra11: String?
)
