/*
 * Turns websocket chat payloads into ChatMessage models and parses comma-separated strings into
 * BettingShare objects. toChatMessage builds the message and its reply. A reply's share is parsed
 * from the reply text alone by the strict String.convertToBettingShare. The message's own share
 * comes from convertToBettingShare using both the text and the metadata. Both parsers read fields
 * by the index constants and map numeric codes through mapOddType and mapSportType; any missing
 * field becomes an empty string.
 */
package com.component.sb.data.model.chat.parser

import com.component.sb.data.model.SportType
import com.component.sb.data.model.chat.BettingShare
import com.component.sb.data.model.chat.ChatMessage
import com.component.sb.data.model.chat.ChatMessageWS
import com.component.sb.data.model.chat.MessageContent
import com.component.sb.utils.DateTimeUtil
import com.component.sb.utils.parser.OddParserKey
import com.component.sb.utils.parser.OddType

internal object ChatParser {

    /**
     * Positions in the comma-split strings; some constants share a value, and the same position
     * can be read from either the message string or the metadata string.
     */
    private const val SCORE_INDEX = 0
    private const val MARKET_ID_INDEX = 1
    private const val OFFER_ID_INDEX = 5
    private const val SELECTION_ID_INDEX = 3
    private const val TICKET_ID_INDEX = 4
    private const val MATCH_ID_INDEX = 5
    private const val LEAGUE_ID_INDEX = 6


    private const val SPORT_TYPE_INDEX = 0
    private const val HOME_NAME_INDEX = 1
    private const val AWAY_NAME_INDEX = 2
    private const val ODDS_NAME_INDEX = 3
    private const val DISPLAY_ODDS_INDEX = 4
    private const val CLS_INDEX = 2


    /**
     * createdAt falls back to 0 when DateTimeUtil gives no timestamp; ownership is decided by
     * comparing the sender's full name with currentDisplayName, not by user id.
     */
    fun ChatMessageWS.toChatMessage(currentDisplayName: String): ChatMessage {
        return ChatMessage(
            createdAt = DateTimeUtil.toTimestamp(createdAt) ?: 0,
            senderUserId = senderUserId,
            messageContent = MessageContent(
                id = uuid,
                author = senderFullName,
                text = message,
                isOwner = senderFullName == currentDisplayName
            ),
            replyMessage = reply?.let {
                // The reply's share is parsed from its text alone, so it only appears when that
                // text splits into exactly seven fields, and its selectionId, score and teams stay
                // empty.
                MessageContent(
                    id = it.uuid,
                    author = it.name,
                    text = it.message,
                    isOwner = it.name == currentDisplayName,
                    bettingShare = it.message.convertToBettingShare()
                )
            },
            bShare = convertToBettingShare(message, metadata),

            )
    }

    /**
     * Example: strGroup "a,b,c,d,e,f,g" with ranges "p,q,r,s" gives sportType from a, oddType and
     * marketId from b, odds [c, e], oddsName d, eventId f, leagueId g, score p, teams [q, r] and
     * selectionId s; positions past the end become empty strings.
     */
    fun convertToBettingShare(strGroup: String, ranges: String? = null): BettingShare? {
        // Without metadata no share is built, even if strGroup itself has all the fields.
        return if (!ranges.isNullOrEmpty()) {
            val oriText = strGroup.split(",")
            val replyText = ranges.split(",")

            BettingShare(
                eventId = oriText.getOrNull(MATCH_ID_INDEX) ?: "",
                leagueId = oriText.getOrNull(LEAGUE_ID_INDEX) ?: "",
                marketId = oriText.getOrNull(HOME_NAME_INDEX) ?: "",
                selectionId = replyText.getOrNull(SELECTION_ID_INDEX) ?: "",
                score = replyText.getOrNull(SCORE_INDEX) ?: "",
                oddsName = oriText.getOrNull(ODDS_NAME_INDEX) ?: "",
                odds = listOf(
                    oriText.getOrNull(AWAY_NAME_INDEX) ?: "",
                    oriText.getOrNull(DISPLAY_ODDS_INDEX) ?: ""
                ),
                teams = listOf(
                    replyText.getOrNull(MARKET_ID_INDEX) ?: "",
                    replyText.getOrNull(CLS_INDEX) ?: ""
                ),
                oddType = mapOddType(oriText.getOrNull(MARKET_ID_INDEX) ?: ""),
                sportType = mapSportType(oriText.getOrNull(SPORT_TYPE_INDEX) ?: "")
            )
        } else {
            null
        }
    }

    private fun mapOddType(type: String): OddType {
        // A missing or non-numeric code becomes 0 before lookup, here and in mapSportType.
        val int = type.toIntOrNull() ?: 0
        return OddType.getType(OddParserKey.find(int))
    }

    private fun mapSportType(type: String): SportType {
        val int = type.toIntOrNull() ?: 0
        return SportType.fromValue(int)
    }

    /**
     * Takes no metadata and accepts only strings of exactly seven fields, returning null
     * otherwise.
     */
    internal fun String.convertToBettingShare(): BettingShare? {
        return kotlin.runCatching {
            val oriText = split(",")
            if (oriText.size != 7) return@runCatching null

            BettingShare(
                eventId = oriText.getOrNull(MATCH_ID_INDEX) ?: "",
                leagueId = oriText.getOrNull(LEAGUE_ID_INDEX) ?: "",
                marketId = oriText.getOrNull(HOME_NAME_INDEX) ?: "",
                selectionId = "",
                score = "",
                oddsName = oriText.getOrNull(ODDS_NAME_INDEX) ?: "",
                odds = listOf(
                    oriText.getOrNull(AWAY_NAME_INDEX) ?: "",
                    oriText.getOrNull(DISPLAY_ODDS_INDEX) ?: ""
                ),
                teams = emptyList(),
                oddType = mapOddType(oriText.getOrNull(MARKET_ID_INDEX) ?: ""),
                sportType = mapSportType(oriText.getOrNull(SPORT_TYPE_INDEX) ?: "")
            )
        }.getOrElse {
            // Any exception while building the share is printed and yields null instead of
            // propagating to toChatMessage.
            it.printStackTrace()
            null
        }
    }
}
