/*
 * Records one round's bets and outcome, with round number, time, total and payment as strings;
 * result and minisLot may be null.
 */
package com.component.xocdiajp.presenter.ui.home.fixed_view.model

import com.component.xocdiajp.data.model.BeType
import com.component.xocdiajp.data.model.Multiplier

data class BeHistoryPerRound(
    val status: Status,
    val roundNumber: String,
    val time: String,
    val listBe: List<BeItem>,
    val total: String,
    val result: BeType?,
    val payment: String,
    val multiplier: List<Multiplier>,
    val minisLot: Pair<List<String>, BeType>?
)
