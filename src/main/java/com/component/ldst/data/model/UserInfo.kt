/*
 * Holds a user's id, avatar, optional name and rates, and balance; under Gson the name is read
 * from the "fullname" key.
 */
package com.component.ldst.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class UserInfo(
    val id: Long,
    val avatar: String,
    @SerializedName("fullname") val username: String? = null,
    @SerializedName("rates") val rates: List<String>? = null,
    val balance: Long
)
