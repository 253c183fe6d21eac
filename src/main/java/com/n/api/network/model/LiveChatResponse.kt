/*
 * Gson model carrying a nullable id and group id for live chat.
 */
package com.n.api.network.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class LiveChatResponse(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("group_id")
    var groupId: String? = null,
)
