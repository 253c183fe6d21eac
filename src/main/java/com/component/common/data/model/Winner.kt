/*
 * Holds one player's username together with a be amount and a win amount.
 */
package com.component.common.data.model

data class Winner(
    val username: String,
    val beAmount: Long,
    val winAmount: Long,
)
