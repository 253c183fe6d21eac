package com.component.sb.data.model.request

import androidx.annotation.Keep

/**
 * Lấy về tất cả các trận đấu theo mã giải đấu kèm nhiều thứ
 * */
@Keep
data class EventByLeagueEntity constructor(
	val agentId: String,
	val token: String,
	val leagueId: String,
	val sportId: String,
	val language: String = "vi"
) {
	/**
	 * leagueId and sportId are not included in the query. language is sent as "lng", and fromNoon
	 * is always true.
	 */
	fun toQuery() = mapOf(
		"agentId" to agentId,
		"token" to token,
		"lng" to language,
		"fromNoon" to true
	)
}
