/*
 * Wraps one optional match change, defaulting to an update stamped at construction time.
 */
package com.component.sb.data.model.wss.payload

import androidx.annotation.Keep
import com.component.sb.data.model.event.Match

@Keep
data class EventDetailPayload(
    val item: Match? = null,
    val type: PayloadType = PayloadType.UPDATE,
    val createAt: Long = System.currentTimeMillis()
)
