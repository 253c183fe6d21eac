/*
 * Builds a parlay request: toMap gives the body, with each PLEntity nested as a map, and toQuery
 * gives agent and time parameters.
 */
package com.component.sb.data.model.request

import android.icu.util.Calendar
import androidx.annotation.Keep

/**
 * Lấy thông tin tỷ lệ kèo mảng kèo phức
 * */
@Keep
data class BPLEntity constructor(
	val calculateBetRequests: List<PLEntity> = listOf(),
	val oddsStyle: String,
	val currency: String = "VND",
	val parlay: Boolean = true
) {
	/**
	 * An empty calculateBetRequests list becomes an empty list, not a missing key.
	 */
	fun toMap() = mapOf(
		"calculateBetRequests" to calculateBetRequests.map { it.toMap() },
		"oddsStyle" to oddsStyle,
		"currency" to currency,
		"parlay" to parlay
	)
	
	/**
	 * The timestamp is epoch milliseconds taken at call time, so each call differs.
	 */
	fun toQuery(agentId: String = "") = mapOf(
		"agentId" to agentId,
		"timestamp" to Calendar.getInstance().time.time
	)
}
