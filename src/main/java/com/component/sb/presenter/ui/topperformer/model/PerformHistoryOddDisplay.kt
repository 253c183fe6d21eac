/*
 * Carries the text of one performer history odd for display, together with the match it belongs
 * to.
 */
package com.component.sb.presenter.ui.topperformer.model

import com.component.sb.data.model.match.MatchData

data class PerformHistoryOddDisplay(
    val leagueName: String,
    val oddName: String,
    val oddText: String,
    val oddValue: String,
    val winState: String,
    val match: MatchData
)
