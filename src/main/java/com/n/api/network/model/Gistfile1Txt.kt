/*
 * Gson model of one file entry, holding its name, language, raw URL, size and type, each nullable
 * and null by default.
 */
package com.n.api.network.model

import com.google.gson.annotations.SerializedName

data class Gistfile1Txt(
    @SerializedName("filename")
    val filename: String? = null,
    @SerializedName("language")
    val language: String? = null,
    @SerializedName("raw_url")
    val rawUrl: String? = null,
    @SerializedName("size")
    val size: Int? = null,
    @SerializedName("type")
    val type: String? = null
)
