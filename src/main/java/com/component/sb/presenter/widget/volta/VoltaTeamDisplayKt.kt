/*
 * Converts a VoltaClub into the values VoltaTeamDisplay holds.
 */
@file:JvmName("VoltaTeamDisplayKt")

package com.component.sb.presenter.widget.volta

import com.component.sb.data.model.event.volta.VoltaClub
import com.component.sb.extension.formatMoney

fun VoltaClub.toDisplay(): VoltaTeamDisplay = VoltaTeamDisplay(
    teamName = name,
    teamFlag = logo ?: "home/ic_league_default.svg",
    totalAmount = (amount ?: "").formatMoney(","),
    totalPlayer = totalPlayers
)
