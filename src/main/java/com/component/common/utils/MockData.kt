/*
 * Fixed sample chips and one sample chat room, built once when first used.
 */
package com.component.common.utils

import com.component.common.data.model.Chat
import com.component.common.data.model.Message
import com.component.common.data.model.MessageType
import com.component.common.ui.setting.SelectableChip
import com.component.common.ui.setting.initialChips

/**
 * Sample data for previews.
 */
val INITIAL_CHIPS: List<SelectableChip> = initialChips

/**
 * The three messages cover plain text, a join notice with empty text, and an emoji message written
 * as "emo::1".
 */
val CHAT = Chat(
    countActiveUsers = 12,
    roomId = "room_1",
    userFullName = "Người chơi",
    messages = listOf(
        Message(id = "1", senderFullName = "Người chơi 1", message = "Chào mọi người", type = MessageType.MESSAGE),
        Message(id = "2", senderFullName = "Người chơi 2", message = "", type = MessageType.USER_JOINED),
        Message(id = "3", senderFullName = "Người chơi 3", message = "emo::1", type = MessageType.MESSAGE),
    ),
)
