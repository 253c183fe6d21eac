/*
 * Holds one match as an immutable value for the match detail components: identity, team names and
 * logos, clock, per-side statistics, live flags and market groups.
 */
package com.component.sb.presenter.components.match.model

import androidx.annotation.Keep
import com.component.sb.data.model.SportIdEnum
import com.component.sb.data.model.event.MatchStatisticData

@Keep
data class MatchDetailDisplay(
    val id: Long = 0L,
    val sportId: Int = 0,
    val sportEnum: SportIdEnum = SportIdEnum.FB,
    val timeText: String = "",
    val homeName: String = "",
    val homeLogo: String = "",
    val awayName: String = "",
    val awayLogo: String = "",
    val gameTime: Long = 0L,
    val gamePart: Int = 0,
    val statistic: MatchStatisticData? = null,
    val homeStatistic: MatchDetailStatistic = MatchDetailStatistic(),
    val awayStatistic: MatchDetailStatistic = MatchDetailStatistic(),
    val matchWinRate: MatchRateStatistics = MatchRateStatistics(),
    val isLive: Boolean = false,
    val radaId: Long = 0L,
    val isPL: Boolean = false,
    val isLiveStream: Boolean = false,
    val marketGroup: Set<Int> = emptySet(),
    val displayTime: Pair<String, String> = Pair("", ""),
)
