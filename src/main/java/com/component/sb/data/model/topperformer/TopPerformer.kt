/*
 * Serializable record of one ranked performer, as built by the top performer parser.
 */
package com.component.sb.data.model.topperformer

import kotlinx.serialization.Serializable

@Serializable
data class TopPerformer(
    val name: String,
    val ratio: String,
    val totalTicket: String,
    val hashId: String,
    val isOnline: Boolean,
    val position: Int
)
