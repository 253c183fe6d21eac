/*
 * Pairs history items with a total count, which default to an empty list and zero.
 */
package com.component.sb.data.model.topperformer

data class PerformerBHistoryResponse(
    val items: List<PerformerBHistory> = emptyList(),
    val total: Int = 0,
)
