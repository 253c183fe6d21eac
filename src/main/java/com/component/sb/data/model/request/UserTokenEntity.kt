/*
 * Pairs a token with an agent id and exposes both as a two-key map.
 */
package com.component.sb.data.model.request

import androidx.annotation.Keep

@Keep
data class UserTokenEntity(
    val token: String,
    val agentId: String
) {
    fun toMap(): Map<String, Any> = mapOf("token" to token, "agentId" to agentId)
    override fun toString(): String {
        return "UserTokenEntity(token=$token, agentId=$agentId)"
    }
}
