/*
 * Wraps one EventData payload together with three further fields.
 */
package com.component.sb.data.model.wss

import androidx.annotation.Keep

@Keep
data class EventUpdate(
    val s: Int,
    val t: String,
    val d: EventData,
    val tmrg: String
)
