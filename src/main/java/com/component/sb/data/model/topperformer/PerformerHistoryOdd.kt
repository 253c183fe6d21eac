/*
 * Holds an odd's rate, value, style and selection name, all as strings.
 */
package com.component.sb.data.model.topperformer

data class PerformerHistoryOdd(
    val rate: String,
    val oddValue: String,
    val oddStyle: String,
    val selectionName: String,
)
