/*
 * Pairs a performer's statistics with an integer position.
 */
package com.component.sb.data.model.topperformer

data class PerformerInfo(
    val info: PerformerStatistic,
    val position: Int
)
