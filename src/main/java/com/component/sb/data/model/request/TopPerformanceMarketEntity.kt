/*
 * Holds a match id and agent id and hands both back as a two-key query map.
 */
package com.component.sb.data.model.request

data class TopPerformanceMarketEntity(val matchId: String, val agentId: String) {
    fun toQuery() = mapOf("matchId" to matchId, "agentId" to agentId)
    override fun toString(): String {
        return "TopPerformanceMarketEntity(matchId=$matchId, agentId=$agentId)"
    }
}
