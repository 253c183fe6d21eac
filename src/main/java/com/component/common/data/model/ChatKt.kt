/*
 * Keeps the first join message per sender name, and removes other duplicates by message id.
 */
package com.component.common.data.model

fun List<Message>.filterUserJoined() = distinctBy {
    when (it.type) {
        MessageType.USER_JOINED -> it.senderFullName
        else -> it.id
    }
}
