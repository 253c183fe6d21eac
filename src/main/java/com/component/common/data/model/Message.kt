/*
 * Models a chat message with its sender, text, type and statistic badges, and tells whether the
 * text encodes an emoji.
 */
package com.component.common.data.model

import java.util.regex.Pattern

data class Message(
    val id: String,
    val senderFullName: String,
    val message: String,
    val createdAt: Long? = null,
    val type: MessageType,
    val statisticBadge: List<StatisticBadge> = emptyList()
) {

    companion object {
        const val EMOJI_MESSAGE_PREFIX = "emo::"
    }

    /**
     * True only when the whole text is the EMOJI_MESSAGE_PREFIX text followed by one or more
     * digits: "emo::12" matches, but "emo::" and "emo::1a" do not.
     */
    fun isEmoji(): Boolean {
        val emojiRegex = "^emo::\\d+$"
        val pattern = Pattern.compile(emojiRegex)
        return pattern.matcher(message).matches()
    }
}
