/*
 * Groups past rounds with the room, user, player count and balance.
 */
package com.component.xocdia.data.model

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
