/*
 * Gson model whose tp_token and agent_id keys map to two string fields.
 */
package com.n.api.network.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class GarveLiaResponse(
    @SerializedName("tp_token")
    val garveLia: String,
    @SerializedName("agent_id")
    val agentId: String
)
