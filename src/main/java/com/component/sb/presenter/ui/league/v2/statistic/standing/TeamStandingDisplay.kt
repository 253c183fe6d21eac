package com.component.sb.presenter.ui.league.v2.statistic.standing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code, so every field, including the enum and list, must stay
 * parcelable.
 */
@Parcelize
data class TeamStandingDisplay(
    val rank: Int,
    val name: String,
    val logo: String = "",
    val played: Int,
    val won: Int,
    val drawn: Int,
    val lost: Int,
    val goalsFor: Int,
    val goalsAgainst: Int,
    val goalDiff: Int,
    val points: Int,
    val currentOutcome: CurrentOutcomeEnum? = null,
    val form: List<FormState> = emptyList(),
) : Parcelable
