package com.component.sb.presenter.ui.match.model

import androidx.compose.runtime.Immutable
import com.component.sb.data.model.match.MatchData
import com.component.sb.data.model.odd.OddList

/**
 * Represents sections of odds in the match detail view
 */
@Immutable
data class OddSection(
    val sectionType: OddSectionEnum = OddSectionEnum.HDC,
    val count: Int = 0,
    val leagueId: String = "",
    val leagueName: String = "",
    val matchData: MatchData = MatchData(),
    val odds: Map<String, OddList> = emptyMap(),
    val rawOdds: Map<String, OddList> = emptyMap(),
    val key: Any = 0,
    val index: Int = 0,
    val title: String? = null
) {
    /** The section as the match detail builds it: [zIndex], its place in marketSections, is its key. */
    constructor(
        sectionType: OddSectionEnum,
        count: Int,
        leagueId: String,
        league: String,
        data: MatchData,
        rawOdds: Map<String, OddList>,
        markets: Map<String, OddList>,
        index: Int,
        zIndex: Int = 0,
        title: String? = null
    ) : this(
        sectionType = sectionType, count = count, leagueId = leagueId, leagueName = league, matchData = data,
        odds = markets, rawOdds = rawOdds, key = zIndex, index = index, title = title
    )
}
