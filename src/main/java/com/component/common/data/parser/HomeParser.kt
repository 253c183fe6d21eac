/*
 * Turns network response objects for chat, messages, statistics and errors into the app's data
 * models. toChat is the entry point for a whole chat payload: it maps each message through
 * toMessage and each statistic through toStatistic. toMessage turns any badge payload into
 * image-name badges with mapToDrawableBadge, which picks names with mapToDrawable. The parser
 * keeps no state, so its functions can be called in any order.
 */
package com.component.common.data.parser

import com.component.common.data.model.Chat
import com.component.common.data.model.Message
import com.component.common.data.model.MessageType
import com.component.common.data.model.Statistic
import com.component.common.data.model.StatisticBadge
import com.component.common.data.model.TopStatistic
import com.component.common.data.model.TypeError
import com.component.common.network.model.StatisticType
import com.component.common.network.model.response.ChatResponse
import com.component.common.network.model.response.ErrorResponse
import com.component.common.network.model.response.MessageResponse
import com.component.common.network.model.response.StatisticBadgeResponse
import com.component.common.network.model.response.StatisticResponse
import com.component.common.network.model.response.TopStatisticResponse

object HomeParser {
    /**
     * Builds a drawable resource name from a zero-based rank and a statistic type. Indexes 0 to 8
     * map to ranks 1 to 9, so index 3 with DAILY_BET gives "ic_top_4_bet_day". Every other value,
     * including 9, negatives and anything larger, falls to the rank-10 name.
     */
    private fun mapToDrawable(index: Int, type: StatisticType): String {
        return when (type) {
            StatisticType.DAILY_TIP -> {
                when (index) {
                    0 -> "ic_top_1_tip_day"
                    1 -> "ic_top_2_tip_day"
                    2 -> "ic_top_3_tip_day"
                    3 -> "ic_top_4_tip_day"
                    4 -> "ic_top_5_tip_day"
                    5 -> "ic_top_6_tip_day"
                    6 -> "ic_top_7_tip_day"
                    7 -> "ic_top_8_tip_day"
                    8 -> "ic_top_9_tip_day"
                    else -> "ic_top_10_tip_day"
                }
            }

            StatisticType.DAILY_BET -> {
                when (index) {
                    0 -> "ic_top_1_bet_day"
                    1 -> "ic_top_2_bet_day"
                    2 -> "ic_top_3_bet_day"
                    3 -> "ic_top_4_bet_day"
                    4 -> "ic_top_5_bet_day"
                    5 -> "ic_top_6_bet_day"
                    6 -> "ic_top_7_bet_day"
                    7 -> "ic_top_8_bet_day"
                    8 -> "ic_top_9_bet_day"
                    else -> "ic_top_10_bet_day"
                }
            }

            StatisticType.WEEKLY_TIP -> {
                when (index) {
                    0 -> "ic_top_1_tip_week"
                    1 -> "ic_top_2_tip_week"
                    2 -> "ic_top_3_tip_week"
                    3 -> "ic_top_4_tip_week"
                    4 -> "ic_top_5_tip_week"
                    5 -> "ic_top_6_tip_week"
                    6 -> "ic_top_7_tip_week"
                    7 -> "ic_top_8_tip_week"
                    8 -> "ic_top_9_tip_week"
                    else -> "ic_top_10_tip_week"
                }
            }

            StatisticType.WEEKLY_BET -> {
                when (index) {
                    0 -> "ic_top_1_bet_week"
                    1 -> "ic_top_2_bet_week"
                    2 -> "ic_top_3_bet_week"
                    3 -> "ic_top_4_bet_week"
                    4 -> "ic_top_5_bet_week"
                    5 -> "ic_top_6_bet_week"
                    6 -> "ic_top_7_bet_week"
                    7 -> "ic_top_8_bet_week"
                    8 -> "ic_top_9_bet_week"
                    else -> "ic_top_10_bet_week"
                }
            }
        }
    }

    // Keeps the best-ranked tip badge and the best-ranked bet badge, ordered by rank.
    fun mapToDrawableBadge(
        response: StatisticBadgeResponse,
    ): List<StatisticBadge> {
        // A missing daily tip rank produces no badge, and a present one is converted with toInt()
        // for both the image name and the stored index. The other three ranks below follow the
        // same pattern.
        val tip = if (response.dailyTip == null) {
            null
        } else {
            StatisticBadge(
                mapToDrawable(response.dailyTip.toInt(), StatisticType.DAILY_TIP),
                response.dailyTip.toInt(),
            )
        }
        val tipWeekly = if (response.weeklyTip == null) {
            null
        } else {
            StatisticBadge(
                mapToDrawable(response.weeklyTip.toInt(), StatisticType.WEEKLY_TIP),
                response.weeklyTip.toInt(),
            )
        }
        // listOfNotNull drops absent ranks, so tips holds zero, one or two badges, with daily
        // before weekly.
        val tips = listOfNotNull(tip, tipWeekly)

        val bet = if (response.dailyBet == null) {
            null
        } else {
            StatisticBadge(
                mapToDrawable(response.dailyBet.toInt(), StatisticType.DAILY_BET),
                response.dailyBet.toInt(),
            )
        }
        val betWeekly = if (response.weeklyBet == null) {
            null
        } else {
            StatisticBadge(
                mapToDrawable(response.weeklyBet.toInt(), StatisticType.WEEKLY_BET),
                response.weeklyBet.toInt(),
            )
        }
        val bets = listOfNotNull(bet, betWeekly)
        // minByOrNull returns the first smallest element, so if daily and weekly share a rank, the
        // daily badge is kept. Each list yields null only when it is empty.
        val minIndexTip = tips.minByOrNull { it.index }
        val minIndexBet = bets.minByOrNull { it.index }
        // With no ranks at all, no badges are shown.
        if (minIndexTip == null && minIndexBet == null) {
            return emptyList()
        }

        // minIndexBet is non-null here because the both-null case already returned, so the result
        // is the single bet badge.
        if (minIndexTip == null) {
            return minIndexBet!!.run(::listOf)
        }

        if (minIndexBet == null) {
            return minIndexTip.run(::listOf)
        }

        val result = mutableListOf<StatisticBadge>()
        // The lower index sorts first. For example, dailyTip=2, weeklyTip=0 and dailyBet=1 give
        // tip index 0 and bet index 1, so the result is [weekly tip, daily bet]. On equal indexes
        // the bet badge is placed first.
        if (minIndexBet.index > minIndexTip.index) {
            result.addAll(listOf(minIndexTip, minIndexBet))
        } else if (minIndexBet.index < minIndexTip.index) {
            result.addAll(listOf(minIndexBet, minIndexTip))
        } else {
            result.addAll(listOf(minIndexBet, minIndexTip))
        }
        return result
    }

    /**
     * The model type is written with its full package name so that it does not resolve to Kotlin's
     * built-in Error type. The string type is turned into a TypeError by TypeError.toTypeError.
     */
    fun toError(response: ErrorResponse): com.component.common.data.model.Error {
        return com.component.common.data.model.Error(
            senderFullName = response.senderFullName,
            uuid = response.uuid,
            message = response.message,
            duration = response.duration,
            error = TypeError.toTypeError(response.type),
        )
    }

    fun toTopStatistic(response: TopStatisticResponse): TopStatistic {
        return TopStatistic(
            memberId = response.memberId,
            fullName = response.fullName,
        )
    }

    /**
     * A null top list stays null rather than becoming an empty list. Each entry keeps only its
     * member id and full name.
     */
    fun toStatistic(response: StatisticResponse): Statistic {
        return Statistic(
            type = response.type,
            top = response.top?.map {
                toTopStatistic(it)
            },
        )
    }

    /**
     * A null id, sender name or message text becomes an empty string, while createdAt is passed
     * through unchanged. An unknown or null type string falls back to MessageType.MESSAGE. A
     * missing badge payload gives an empty badge list, so statisticBadge is never null.
     */
    fun toMessage(response: MessageResponse): Message {
        return Message(
            id = response.id.orEmpty(),
            senderFullName = response.senderFullName.orEmpty(),
            message = response.message.orEmpty(),
            createdAt = response.createdAt,
            type = when (response.type) {
                "SYSTEM_NOTIFICATION" -> MessageType.NOTI_MESSAGE
                "USER_JOINED" -> MessageType.USER_JOINED
                "DEALER_TIPS" -> MessageType.DEALER_TIPS
                "MOD_MESSAGE" -> MessageType.MOD_MESSAGE
                else -> MessageType.MESSAGE
            },
            statisticBadge = response.statisticBadge?.run(HomeParser::mapToDrawableBadge)
                ?: emptyList(),
        )
    }

    /**
     * Messages and statistics are mapped one by one in their original order. The other chat fields
     * are copied as they are.
     */
    fun toChat(response: ChatResponse): Chat {
        return Chat(
            countActiveUsers = response.countActiveUsers,
            pinNotification = response.pinNotification,
            roomId = response.roomId,
            userFullName = response.userFullName,
            messages = response.messages.map(HomeParser::toMessage),
            statistic = response.statistic.map(HomeParser::toStatistic),
        )
    }
}
