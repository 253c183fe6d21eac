/*
 * Display values for one team, with the amount held as preformatted text.
 */
package com.component.sb.presenter.widget.volta

data class VoltaTeamDisplay(
    val teamName: String,
    val teamFlag: String,
    val totalAmount: String,
    val totalPlayer: Int,
)
