/*
 * Carries round number, balance, chat room and user fields alongside a History list.
 */
package com.component.baccarat.data.model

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
