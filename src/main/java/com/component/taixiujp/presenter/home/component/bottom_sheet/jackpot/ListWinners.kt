/*
 * Serializable holder of one round id, matching the key read from saved state.
 */
package com.component.taixiujp.presenter.home.component.bottom_sheet.jackpot

import kotlinx.serialization.Serializable

@Serializable
data class ListWinners(
    val roundId: String,
)
