/*
 * Models a bet ticket as returned by the network layer, on top of the shared BaseResponse fields.
 * It holds ticket-level identifiers, times and acceptance flags. Each bet's market, odds, stake
 * and score details sit in the nested Selection entries.
 */
package com.component.sb.network.model.b

import androidx.annotation.Keep
import com.component.sb.network.model.BaseResponse

/**
 * Keep stops code shrinking from removing or renaming these classes and their fields, so names
 * looked up by reflection still match. Only id is nullable; all other fields are declared
 * non-null.
 */
@Keep
data class TicketResponse(
    val id: String?,
    val ticketId: String,
    val matchId: Long,
    val createdAt: String,
    val betTime: String,
    val singleBet: Boolean,
    val acceptMaxStake: Boolean,
    val acceptBetterOdds: Boolean,
    val acceptAllOdds: Boolean,
    val isWg: Boolean,
    val isQb: Boolean,
    val isVip: Boolean,
    val selections: List<Selection>
) : BaseResponse() {

    // 每个注单中的选择（投注信息）
    @Keep
    data class Selection(
        val selectionWay: String,     // 选择方式
        val homeId: Long,             // 主队ID
        val awayId: Long,             // 客队ID
        val leagueId: Long,           // 联赛ID
        val sportId: Long,            // 运动类型ID
        val marketId: Long,           // 盘口ID
        val selectionId: String,      // 选择ID
        val oddsStyle: String,        // 赔率格式
        val cls: String,
        val selectionName: String,    // 选择名称
        val trueOdds: Double,         // 实际赔率
        val displayOdds: Double,      // 显示赔率
        val stake: Double,            // 下注金额
        val winnings: Double,         // 赢得的金额
        val homeScore: String,        // 主队得分
        val awayScore: String,        // 客队得分
        val homeStatistic: String,    // 主队统计数据
        val awayStatistic: String     // 客队统计数据
    )
}
