/*
 * Holds a user's badge data as Gson reads it from JSON, with each property bound to its snake_case
 * key through SerializedName.
 */
package com.n.api.network.model.account

import com.google.gson.annotations.SerializedName

/**
 * Every property except blocked is nullable and defaults to null. A key missing from the JSON
 * leaves its property null, so callers must handle null for level, dates, names, deposits and
 * benefits.
 */
data class UserBadge(
    @SerializedName("blocked")
    val blocked: Boolean = false,     // Default value if missing
    @SerializedName("is_vip")
    val isVip: Boolean? = null,
    @SerializedName("level")
    val level: Int? = null,
    @SerializedName("target_svip_level")
    val targetLevel: Int? = null,
    @SerializedName("from_date")
    val fromDate: String? = null,
    @SerializedName("to_date")
    val toDate: String? = null,
    @SerializedName("svip_name")
    val svipName: String? = null,
    @SerializedName("target_svip_name")
    val targetSvipName: String? = null,
    @SerializedName("note")
    val note: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("total_deposit")
    val totalDeposit: Long? = null,
    @SerializedName("target_deposit")
    val targetDeposit: Long? = null,
    @SerializedName("benefits")
    val benefits: List<String>? = null,
)
