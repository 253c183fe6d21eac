/*
 * Renders one incoming chat message as a row with an initial-letter avatar, an author header, a
 * body and a send time, and wraps it in a swipe gesture that triggers a reply. ChatLeftItem adds
 * the swipe and passes the caller's callbacks down to ChatLeftItemContent, which does all the
 * drawing. The message's blocked flag drives both parts: it turns off the swipe reply and the
 * reply chip, dims the hide icon, and swaps the body for a placeholder bar. When the body is
 * shown, a betting share takes precedence over the quoted reply and text.
 */
package com.component.sb.presenter.ui.chat.components

import colors.ColorHelpers
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.image.ui.ImageLoader
import app.theme.ThemeUtils

import com.component.sb.data.model.chat.BettingShare
import com.component.sb.data.model.chat.ChatMessage
import com.component.sb.data.model.chat.MessageContent
import com.component.sb.extension.toDateString
import com.component.sb.presenter.components.cardmatch.ComposeNodeHelper
import com.component.sb.presenter.ui.common.Swipe
import com.component.sb.presenter.ui.common.SwipeDirection
import com.component.sb.theme.AppTypography
import com.component.sb.theme.LightThemeColor
import com.component.sb.theme.ThemeManager


@Composable
fun ChatLeftItem(
    modifier: Modifier,
    message: ChatMessage,
    colorManager: ThemeManager,
    onReplyMessage: (ChatMessage) -> Unit,
    onClickReplyMessage: (String) -> Unit,
    onFollowBet: (BettingShare) -> Unit,
    onHideChatFromUser: (String) -> Unit = {}

) {
    // Swiping replies to the message unless it is blocked
    Swipe(
        direction = SwipeDirection.EndToStart,
        onLeftAction = {
            if (!message.blocked) {
                onReplyMessage(message)
            }
        },
    ) {
        // The reply action given to the content is not gated on blocked here, because the content
        // only draws the reply chip when the message is not blocked.
        ChatLeftItemContent(
            modifier = modifier,
            message = message,
            manager = colorManager,
            onReplyClick = onClickReplyMessage,
            onShareClick = onFollowBet,
            onHideChatFromUser = onHideChatFromUser,
            onReplyAction = {
                onReplyMessage(message)
            }
        )
    }
}

@Composable
fun ChatLeftItemContent(
    modifier: Modifier,
    message: ChatMessage,
    manager: ThemeManager,
    onReplyClick : (String) -> Unit = {},
    onShareClick: (BettingShare) -> Unit = {},
    onHideChatFromUser: (String) -> Unit = {},
    onReplyAction: () -> Unit = {}
) {
    // Animates the hide icon's tint over 300 ms whenever the blocked flag flips, so hiding a
    // sender fades the icon instead of snapping it. This value is read only by the hide button's
    // icon.
    val iconColor = animateColorAsState(
        targetValue = if (message.blocked) ColorHelpers.disabledIconColor(manager)
        else ThemeUtils.normalIconColor(manager),
        animationSpec = tween(
            durationMillis = 300,
        )
    )
    // The outer row always fills the width with 12 dp padding and a 12 dp gap. The caller's
    // modifier is applied to the inner column, not to this row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top
    ) {
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape)
                .background(manager.background.secondary.normal),
            contentAlignment = Alignment.Center
        ) {
            // The avatar shows only the author's first character, so "Anna" shows "A", and an
            // empty author leaves the circle blank.
            Text(
                text = message.messageContent.author.take(1),
                style = AppTypography.bodyLargeBold().copy(color = manager.fixed.white)
            )
        }
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.padding(bottom = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = message.messageContent.author + ":",
                    style = AppTypography.bodyLargeBold().copy(color = ThemeUtils.normalTextColor(manager))
                )
                // The weighted spacer takes up the free width, which pushes the reply chip and the
                // hide button to the end of the header row.
                Spacer(Modifier.weight(1f))
                if(!message.blocked){
                    // Clipping comes before clickable so the touch ripple keeps the rounded shape.
                    // The horizontal padding is added after the click handler, so the padded area
                    // is clickable too.
                    Row(
                        modifier = ThemeUtils.backgroundSubdued(
                            manager,
                            Modifier
                                .height(24.dp)
                                .clip(RoundedCornerShape(24.dp))
                                .clickable(onClick = onReplyAction)
                        ).padding(horizontal = 8.dp),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        ImageLoader(
                            modifier = Modifier
                                .size(16.dp),
                            imageUrl = "common/ic_chat_reply.svg",
                            contentScale = ContentScale.Inside,
                            tint = manager.icon.neutral.subdued
                        )
                        Text(
                            text = "Trả lời",
                            style = AppTypography.bodySmallRegular()
                                .copy(color = ComposeNodeHelper.replyTextColor(manager))
                        )
                    }
                }
                // The hide button stays visible even for blocked messages. It reports the sender's
                // user id rather than the message id, so the caller can hide that sender as a
                // whole.
                Box(
                    modifier = ThemeUtils.backgroundSubdued(
                        manager,
                        Modifier
                            .size(24.dp)
                            .clip(CircleShape)
                            .clickable { onHideChatFromUser(message.senderUserId) }
                    ),
                    contentAlignment = Alignment.Center
                ) {
                    ImageLoader(
                        modifier = Modifier.size(16.dp),
                        imageUrl = "common/ic_hide_chat.svg",
                        contentScale = ContentScale.Inside,
                        tint = iconColor.value
                    )
                }
            }

            // A blocked message shows a 12 dp rounded bar in place of its content, but the header
            // and the send time below still render.
            if (message.blocked) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(12.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(manager.background.neutral.accent),
                )
            } else {
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                    // If the message carries a betting share, only the share card is drawn, and
                    // any quoted reply and the message text are skipped. The run branch draws them
                    // only when the share is null.
                    message.bShare?.let {
                        ShareItem(
                            modifier = Modifier.fillMaxWidth(),
                            bettingShare = it,
                            colorManager = manager,
                            onFollowBet = onShareClick,
                        )
                    } ?: run {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The quoted message is drawn above the text with an 8 dp gap. Tapping
                            // it passes the quoted message's own id, not this message's id, so the
                            // caller can jump to the original.
                            message.replyMessage?.let { msg ->
                                ReplyMessageView(
                                    replyMessage = msg,
                                    onClick = { onReplyClick(msg.id) },
                                    colorManager = manager,
                                )
                                Spacer(modifier = Modifier.height(8.dp))
                            }
                            Text(
                                text = message.messageContent.text,
                                style = AppTypography.bodyMediumRegular()
                                    .copy(color = ThemeUtils.normalTextColor(manager))
                            )
                        }
                    }
                }
            }

            // The send time uses the 24-hour hour and minute pattern, so a message sent at 2:05 pm
            // shows as 14:05.
            Text(
                text = message.createdAt.toDateString("HH:mm"),
                style = AppTypography.bodyMediumRegular()
                    .copy(color = ThemeUtils.disabledTextColor(manager))
            )
        }

    }
}

/**
 * Previews a plain message with the light theme and no reply, so only the header, the text and the
 * time appear.
 */
@Preview(showBackground = true)
@Composable
private fun ChatLeftItemContentPreview() {
    ChatLeftItemContent(
        modifier = Modifier,
        message = ChatMessage(
            messageContent = MessageContent(
                id = "1",
                author = "Hoa Le:",
                text = "Kèo nào đây mọi người ơi, mọi người ơi, mấy con vợ ơi iiiiiiiii",
            )),
        manager = LightThemeColor
    )
}

/**
 * Same message as the plain preview, but with a quoted reply set, so the reply view and its 8 dp
 * spacer appear above the text.
 */
@Preview(showBackground = true)
@Composable
private fun ChatLeftItemContentReplyPreview() {
    ChatLeftItemContent(
        modifier = Modifier,
        message = ChatMessage(
            messageContent = MessageContent(
                id = "1",
                author = "Hoa Le:",
                text = "Kèo nào đây mọi người ơi, mọi người ơi, mấy con vợ ơi iiiiiiiii",
            ),
            replyMessage = MessageContent(
                id = "5",
                author = "Bạn",
                text = "Real chấp nữa, ăn được PSG không anh em đồng nghiệp ơi!"
            )
        ),
        manager = LightThemeColor
    )
}
