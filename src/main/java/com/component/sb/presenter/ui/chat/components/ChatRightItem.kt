/*
 * Draws one chat message on the end side of the screen, where a swipe from end to start asks for a
 * reply to it. ChatRightItem only wires the swipe gesture and hands all drawing to
 * ChatRightItemContent. That content shows either a shared-bet card or a text bubble with an
 * optional quoted reply, then a time stamp and a round avatar with an initial. Tap and follow
 * callbacks pass straight through to the child views, so the caller decides what a reply, a tap on
 * a quoted reply or a bet follow does.
 */
package com.component.sb.presenter.ui.chat.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.component.sb.data.model.chat.BettingShare
import com.component.sb.data.model.chat.ChatMessage
import com.component.sb.data.model.chat.MessageContent
import com.component.sb.extension.toDateString
import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized
import com.component.sb.presenter.ui.common.Swipe
import com.component.sb.presenter.ui.common.SwipeDirection
import com.component.sb.theme.AppTypography
import com.component.sb.theme.LightThemeColor
import com.component.sb.theme.ThemeManager
import app.theme.ThemeUtils

/**
 * Public entry point for one message; the swipe wraps the whole content, so the gesture works on
 * the card, the bubble and the avatar alike.
 */
@Composable
fun ChatRightItem(
    modifier: Modifier,
    message: ChatMessage,
    colorManager: ThemeManager,
    onReplyMessage: (ChatMessage) -> Unit,
    onClickReplyMessage: (String) -> Unit,
    onFollowBet: (BettingShare) -> Unit,
) {
    val direction = SwipeDirection.EndToStart
    // Keyed on the callback and the message, so Swipe gets the same lambda on each recomposition
    // until one of those two changes, and a swipe always replies to the message currently shown.
    val onSwipe = remember(onReplyMessage, message) {
        {
            onReplyMessage.invoke(message)
        }
    }
    // The content is passed as the trailing lambda, so it is drawn inside the swipeable area.
    Swipe(
        direction,
        onLeftAction = onSwipe
    ) {
        ChatRightItemContent(
            modifier = modifier,
            message = message,
            manager = colorManager,
            onClickReplyMessage = onClickReplyMessage,
            onFollowBet = onFollowBet
        )
    }

}

/**
 * Default no-op callbacks let the previews call this without wiring any actions.
 */
@Composable
private fun ChatRightItemContent(
    modifier: Modifier,
    message: ChatMessage,
    manager: ThemeManager,
    onClickReplyMessage: (String) -> Unit = {},
    onFollowBet: (BettingShare) -> Unit = {}
) {
    // A non-null bShare selects the bet card; the text and any quoted reply are then not shown for
    // that message.
    val isShare = message.bShare != null

    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Weight 1f gives this column all the width the fixed 40dp avatar leaves free, so long
        // text wraps before the avatar.
        Column(
            modifier = Modifier
                .weight(1f)
        ) {
            // When the author is null, the localized ChatYou string is shown in its place.
            Text(
                text = message.messageContent.author ?: AppStringKey.ChatYou.localized(),
                modifier = Modifier
                    .padding(bottom = 2.dp)
                    .align(Alignment.End),
                style = AppTypography.bodyLargeBold().copy(color = ThemeUtils.normalTextColor(manager)),
            )
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 12.dp)
                    .align(Alignment.End),
                content = {
                    if (isShare) {
                        ShareItem(
                            Modifier
                                .fillMaxWidth(),
                            message.bShare,
                            false,
                            manager,
                            onFollowBet,
                        )
                    } else {
                        Column {
                            // The quoted reply and the spacer below it appear only when
                            // replyMessage is set.
                            message.replyMessage?.let {
                                // Keyed on the reply, so the tap handler sends the id of the reply
                                // now shown rather than one captured earlier.
                                val onClick = remember(onClickReplyMessage, it) {
                                    {
                                        onClickReplyMessage.invoke(it.id)
                                    }
                                }
                                ReplyMessageView(
                                    colorManager = manager,
                                    replyMessage = it,
                                    onClick = onClick,
                                )

                                Spacer(Modifier.height(8.dp))
                            }

                            // End alignment keeps wrapped lines flush with the avatar side.
                            Text(
                                text = message.messageContent.text,
                                style = AppTypography.bodyMediumRegular().copy(
                                    color = ThemeUtils.normalTextColor(manager),
                                    textAlign = TextAlign.End
                                )
                            )
                        }
                    }
                }
            )
            // Only hour and minute on a 24-hour clock are shown; for example, 14:05 stays 14:05.
            Text(
                text = message.createdAt.toDateString("HH:mm"),
                modifier = Modifier
                    .align(Alignment.End),
                style = AppTypography.bodyMediumRegular().copy(color = ThemeUtils.disabledTextColor(manager))
            )
        }

        // Avatar
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape)
                .background(manager.background.secondary.normal),
            contentAlignment = Alignment.Center,
        ) {
            // Shows the first character of the author, such as L for an author that begins with L,
            // or an empty string when there is none.
            Text(
                text = message.messageContent.author.firstOrNull()?.toString().orEmpty(),
                style = AppTypography.bodyLargeBold().copy(color = manager.fixed.white),
            )
        }
    }

}

/**
 * Preview of the plain text branch, with no reply and no share.
 */
@Preview(showBackground = true)
@Composable
private fun ChatRightItemContentPreview() {

    val author = MessageContent(
        id = "1",
        author = "Lan Pham:",
        text = "Kèo nào đây mọi người ơi, mọi người ơi, mấy con vợ ơi iiiiiiiii",
    )
    ChatRightItemContent(
        modifier = Modifier,
        message = ChatMessage(
            messageContent = author,
        ),
        manager = LightThemeColor,
    )
}

/**
 * Same message as the first preview plus a replyMessage, so the quoted-reply branch and its spacer
 * render.
 */
@Preview(showBackground = true)
@Composable
private fun ChatRightItemContentReplyPreview() {

    val author = MessageContent(
        id = "1",
        author = "Lan Pham:",
        text = "Kèo nào đây mọi người ơi, mọi người ơi, mấy con vợ ơi iiiiiiiii",
    )
    val replyMessage = MessageContent(
        id = "5",
        author = "Bạn",
        text = "Real chấp nửa, ăn được PSG không anh em đồng nghiệp ơi!",
    )
    ChatRightItemContent(
        modifier = Modifier,
        message = ChatMessage(
            messageContent = author,
            replyMessage = replyMessage
        ),
        manager = LightThemeColor,
    )
}
