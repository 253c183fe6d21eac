/*
 * Bundles a result code, round and balance data with a History list.
 */
package com.component.baucua.data.model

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
