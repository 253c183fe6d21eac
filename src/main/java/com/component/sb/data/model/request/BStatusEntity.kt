/*
 * Holds the filters for the status statistics of placed bets and turns them into query parameters.
 */
package com.component.sb.data.model.request

import androidx.annotation.Keep

/**
 * lấy thông kê trạng thái các kèo đã đặt
 * */
@Keep
data class BStatusEntity constructor(
	val status: List<BHistoryStatus>,
	val index: Int? = null,
	val size: Int? = null,
	val token: String,
	val sportIds: List<Int>? = null,
	val matchType: List<Int>? = null,
	val betType: List<Int>? = null,
	val isCashOut: Boolean = false
) {
	/**
	 * Null filters stay as null map values, status is sent as enum names under "status", sportIds
	 * goes under "sportId", and index and size are left out.
	 */
	fun toQuery() = mapOf(
		"status" to status.map { it.name },
		"sportId" to sportIds,
		"token" to token,
		"matchType" to matchType,
		"betType" to betType,
		"isCashOut" to isCashOut
	)
	
}
