/*
 * Envelope whose d field carries the OddsData list, beside fields s, t and tmrg.
 */
package com.component.sb.data.model.wss

import androidx.annotation.Keep

@Keep
data class OddsUpdate(
    val s: Int,
    val t: String,
    val d: OddsData,
    val tmrg: String
)
