/*
 * Holds credential data and builds it from an untyped map through a Gson JSON round trip.
 */
package com.app.native_bridge.model

import androidx.annotation.Keep
import com.google.gson.Gson

@Keep
data class AppCredential(
    val garveLia: String? = null,
    val agentId: Int = 71,
    val meta: Meta? = null
) {
    companion object {
        /**
         * Keys absent from the map keep the constructor defaults, such as agentId 71.
         */
        fun fromMap(map: Map<String, Any?>): AppCredential =
            Gson().run { fromJson(toJson(map), AppCredential::class.java) }
    }
}
