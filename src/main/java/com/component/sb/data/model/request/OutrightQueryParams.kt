/*
 * Holds the sport filter for outright queries, with sportId defaulting to 1.
 */
package com.component.sb.data.model.request

data class OutrightQueryParams(
    val sportId: Int = 1
)
