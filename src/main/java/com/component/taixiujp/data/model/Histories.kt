/*
 * Holds player count, balance, chat room, user identity and past rounds.
 */
package com.component.taixiujp.data.model

data class Histories(val code: Int, val players: Int, val roundNumber: Long, val balance: Long, val chatRoomId: String,
                     val user: String, val userUuid: String, val histories: List<History>)
