/*
 * Groups one round's history row: status, bets, total, payment and multipliers, with amounts held
 * as strings and a nullable result.
 */
package com.component.xocdia.presenter.ui.home.fixed_view.model

import com.component.xocdia.data.model.BeType
import com.component.xocdia.data.model.Multiplier

data class BeHistoryPerRound(
    val status: Status,
    val roundNumber: String,
    val time: String,
    val listBe: List<BeItem>,
    val total: String,
    val result: BeType?,
    val payment: String,
    val multiplier: List<Multiplier>,
)
