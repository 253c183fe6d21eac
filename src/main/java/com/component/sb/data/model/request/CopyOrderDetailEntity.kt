package com.component.sb.data.model.request

/**
 * Lấy thông tin chi tiết giao dịch mà mình theo dõi
 * */
data class CopyOrderDetailEntity constructor(
	val eventId: String,
	val agentId: String,
	val filter: String = "latest",
	val marketId: Int,
	val page: Int = 0,
	val size: Int = 50
) {
	/**
	 * By default this requests page 0 of 50 items with the "latest" filter.
	 */
	fun toQuery() = mapOf(
		"eventId" to eventId,
		"agentId" to agentId,
		"marketId" to marketId,
		"filter" to filter,
		"page" to page,
		"size" to size
	)
}
