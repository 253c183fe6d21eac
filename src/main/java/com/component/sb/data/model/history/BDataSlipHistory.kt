/*
 * Holds one bet-slip history record as string fields plus cash-outs, and lookups return an empty
 * string for absent keys.
 */
package com.component.sb.data.model.history

import androidx.annotation.Keep

@Keep
data class BDataSlipHistory(
    val map: Map<String, String> = mutableMapOf(),
    val cashOuts: List<CashOutDto>  = emptyList() )
{
    fun get(key: String) = map.getOrDefault(key, "")
    operator fun get(key: BHistoryFieldName) = map.getOrDefault(key.fieldName, "")
}
