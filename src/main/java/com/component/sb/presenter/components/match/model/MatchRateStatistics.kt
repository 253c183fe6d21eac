/*
 * Holds win, draw and loss counts, defaulting to 49, 2, 49.
 */
package com.component.sb.presenter.components.match.model

import androidx.annotation.Keep

@Keep
data class MatchRateStatistics(
    val winCount : Int = 49,
    val drawCount : Int = 2,
    val loseCount : Int = 49 ,
) {
}
