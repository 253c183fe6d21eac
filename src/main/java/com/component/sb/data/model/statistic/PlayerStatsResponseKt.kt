/*
 * Picks one field of a PlayerStatistic by statistic category, so callers get one Int per category;
 * JvmName sets the Java-facing class name to PlayerStatsResponseKt.
 */
@file:JvmName("PlayerStatsResponseKt")

package com.component.sb.data.model.statistic

import com.component.sb.presenter.ui.league.v2.statistic.PlayerStatisticEnum
import extensions.orZero

fun PlayerStatistic.getTotal(type: PlayerStatisticEnum): Int {
    // With no else branch, every PlayerStatisticEnum constant must map here, so a new constant
    // will not compile until it is added.
    return when (type) {
        PlayerStatisticEnum.SCORE -> goals
        PlayerStatisticEnum.ASSISTANT -> assists
        PlayerStatisticEnum.Y_CARD -> yellowCards
        PlayerStatisticEnum.R_CARD -> redCards
        PlayerStatisticEnum.SHOTS -> shots
        PlayerStatisticEnum.SHOTS_ON_TARGET -> shotsOnTarget
        PlayerStatisticEnum.PASSES -> passes
        // PASS_SUCCESS returns the accuracy field, not a pass count.
        PlayerStatisticEnum.PASS_SUCCESS -> passesAccuracy
        PlayerStatisticEnum.KEY_PASS -> keyPasses
        PlayerStatisticEnum.INTERCEPTIONS -> interceptions
        PlayerStatisticEnum.SLIDING_TACKLE -> tackles
        PlayerStatisticEnum.Clearance -> clearances
        PlayerStatisticEnum.SAVE -> saves
        PlayerStatisticEnum.MINUTES_PLAYED -> minutesPlayed
        // STARTS reads the field named first.
        PlayerStatisticEnum.STARTS -> first
    }.orZero()
}
