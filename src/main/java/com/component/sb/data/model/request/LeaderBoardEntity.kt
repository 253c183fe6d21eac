/*
 * Holds a leaderboard request and flattens it into a query map keyed by field name.
 */
package com.component.sb.data.model.request

import androidx.annotation.Keep
import com.component.sb.presenter.ui.leaderboard.model.StatisticsType

@Keep
data class LeaderBoardEntity(
    val agentId: String,
    val size: Int= 50,
    val statisticsType: StatisticsType,
    val page: Int =0,
) {
    /**
     * The enum's name is sent, not its ordinal, and the defaults ask for page 0 with 50 rows.
     */
    fun toQuery(): Map<String,Any> = mapOf(
        "page" to page,
        "statisticsType" to statisticsType.name,
        "size" to size,
        "agentId" to agentId,
    )
}
