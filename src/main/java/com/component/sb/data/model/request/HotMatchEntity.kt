/*
 * Holds an agent id and a token and passes both unchanged as query values.
 */
package com.component.sb.data.model.request

import androidx.annotation.Keep

@Keep
data class HotMatchEntity(
    val agentId: String,
    val token: String,
) {

    fun toQuery(): Map<String, Any> =
        mapOf(
            "agentId" to agentId,
            "token" to token,
        )

}
