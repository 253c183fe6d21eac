/*
 * Composable wrapper that shows the pending reply preview in replying mode, with a small bottom
 * gap, and ties its close button to the given callback.
 */
package com.component.sb.presenter.ui.chat

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.component.sb.data.model.chat.MessageContent
import com.component.sb.presenter.ui.chat.components.ReplyMessageView
import com.component.sb.theme.ThemeManager

internal class ChatListReplyView(
    private val replyMessage: MessageContent?,
    private val colorManager: ThemeManager,
    private val onClickCloseReply: () -> Unit
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // When no reply message is set, nothing is composed, so the animated block simply renders
        // empty.
        replyMessage?.let {
            ReplyMessageView(
                modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 2.dp),
                colorManager = colorManager,
                isReplying = true,
                replyMessage = it,
                onClickClose = onClickCloseReply
            )
        }
    }
}
