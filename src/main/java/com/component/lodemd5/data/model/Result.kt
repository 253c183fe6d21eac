package com.component.lodemd5.data.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/** Kết quả xổ số (JSON). */
@Serializable
data class Result(
    @SerializedName("date")
    val date: String,
    @SerializedName("prize8")
    val prize8: String? = null,
    @SerializedName("prize7")
    val prize7: String,
    @SerializedName("prize6")
    val prize6: String,
    @SerializedName("prize5")
    val prize5: String,
    @SerializedName("prize4")
    val prize4: String,
    @SerializedName("prize3")
    val prize3: String,
    @SerializedName("prize2")
    val prize2: String,
    @SerializedName("prize1")
    val prize1: String,
    @SerializedName("special")
    val special: String,
    @SerializedName("twooflast")
    val twoOfLast: String? = null
)
