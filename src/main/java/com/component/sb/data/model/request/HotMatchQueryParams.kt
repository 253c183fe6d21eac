/*
 * Turns the agent and sport ids into string query values, with sportId defaulting to 1.
 */
package com.component.sb.data.model.request

// 參數類
data class HotMatchQueryParams(
    val agentId: Int,
    val sportId: Int = 1,
)

// 輔助函數用於構建查詢參數
fun HotMatchQueryParams.toQueryMap(): Map<String, String> {
    return mapOf(
        "sportId" to sportId.toString(),
        "agentId" to agentId.toString(),
    )
}
