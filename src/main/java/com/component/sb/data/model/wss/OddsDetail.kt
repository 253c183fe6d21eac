/*
 * Holds one selection's price as nullable strings, one per odds format.
 */
package com.component.sb.data.model.wss

import androidx.annotation.Keep

@Keep
data class OddsDetail(
    val trueOdds: String?,
    val malay: String?,
    val indo: String?,
    val decimal: String?,
    val hk: String?
)
