/*
 * Describes a bet ticket and its selections, with every property defaulting to null so a partially
 * filled object can be built.
 */
package com.component.sb.data.model.ticket

/**
 * Callers must null-check each field, because absent values stay null rather than becoming zero or
 * false.
 */
data class BetTicket(
    val id: String? = null,
    val ticketId: String? = null,
    val matchId: Int? = null,
    val createdAt: String? = null,
    val status: String? = null,
    val betTime: Long? = null,
    val singleBet: Boolean? = null,
    val acceptMaxStake: Boolean? = null,
    val acceptBetterOdds: Boolean? = null,
    val acceptAllOdds: Boolean? = null,
    val isWg: Boolean? = null,
    val isQb: Boolean? = null,
    val isVip: Boolean? = null,
    val selections: List<Selection>? = null
)
