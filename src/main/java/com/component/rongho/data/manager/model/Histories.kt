/*
 * Holds one table's round history alongside balance, player count and chat identifiers.
 */
package com.component.rongho.data.manager.model

data class Histories(
    val code: Int,
    val players: Int,
    val roundNumber: Long,
    val balance: Long,
    val chatRoomId: String,
    val user: String,
    val userUuid: String,
    val histories: List<History>
)
