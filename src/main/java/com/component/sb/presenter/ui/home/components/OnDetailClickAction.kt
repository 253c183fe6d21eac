/*
 * Callable object that builds a MatchDetailNav from one match and its section, then hands it to
 * the detail callback.
 */
package com.component.sb.presenter.ui.home.components

import com.component.sb.presenter.ui.home.model.HomeMatchDisplay
import com.component.sb.presenter.ui.match.model.MatchDetailNav

internal class OnDetailClickAction(
    private val onDetailClick: (MatchDetailNav) -> Unit,
    private val match: HomeMatchDisplay,
    private val section: Section
) : () -> Unit {
    override fun invoke() {
        // Only match.id and section.leagueId vary; the other three arguments are fixed literals.
        onDetailClick(
            MatchDetailNav(
                match.id,
                section.leagueId,
                "",
                "ma",
                ""
            )
        )
    }
}
