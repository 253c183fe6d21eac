/*
 * Renders the quoted message in a chat, either as a plain text quote or as a quote of a shared
 * bet. ReplyMessageView is the entry point: it picks ReplyShareBeContent when the message carries
 * a bettingShare and ReplyMessageContent otherwise, sliding between them. It passes the same
 * modifier, theme, flags and callbacks to whichever one it shows. The isReplying flag puts either
 * variant into composer mode, which adds a reply label, outer padding, a tinted background and a
 * close button wired to onClickClose. The previews send sample messages through ReplyMessageView.
 */
@file:JvmName("ReplyMessageViewKt")

package com.component.sb.presenter.ui.chat.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.component.sb.R
import com.component.sb.data.model.SportType
import com.component.sb.data.model.chat.BettingShare
import com.component.sb.data.model.chat.MessageContent
import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized
import app.theme.backgroundSubduedWithDefaults as cardBackground
import app.theme.normalTextColor as contentTextColor
import com.component.sb.theme.AppTypography
import com.component.sb.theme.LightThemeColor
import com.component.sb.theme.ThemeManager
import com.component.sb.utils.parser.OddType
import app.theme.defaultBackgroundColor
import app.theme.disabledTextColor
import app.theme.normalTextColor
import app.theme.subduedBackgroundColor

/**
 * Draws a text quote: the author line and the quoted text sit inside a rounded bubble, with an
 * optional reply header and close button when isReplying is true.
 */
@Composable
internal fun ReplyMessageContent(
  modifier: Modifier,
  colorManager: ThemeManager,
  isReplying: Boolean = false,
  replyMessage: MessageContent,
  onClick: () -> Unit = { },
  onClickClose: () -> Unit = { },
) {
  // The interaction source is remembered so the clickable keeps the same instance across
  // recompositions. Together with indication = null, the tap fires onClick without a ripple.
  val interactionSource = remember { MutableInteractionSource() }

  // A Box is used so the close button can be laid over the top-end corner of the Column instead of
  // taking up a row of its own.
  Box(
    modifier = modifier
      .fillMaxWidth()
      .wrapContentHeight()
      .background(
        if (isReplying) {
          // In composer mode the whole strip takes the theme's subdued color, so it stands apart
          // from the message list.
          colorManager.subduedBackgroundColor
        } else {
          defaultBackgroundColor
        }
      )
      .clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = onClick
      ),
    contentAlignment = Alignment.TopStart
  ) {
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .then(
          if (isReplying) {
            // Outer padding is applied only while replying; as an inline quote the bubble sits
            // flush with its parent.
            Modifier.padding(horizontal = 12.dp, vertical = 8.dp)
          } else {
            Modifier
          }
        ),
      verticalArrangement = Arrangement.spacedBy(4.dp),
      horizontalAlignment = Alignment.Start
    ) {
      if (isReplying) {
        Text(
          text = localized(AppStringKey.ChatReply),
          style = AppTypography.bodyXSmallRegular().copy(color = colorManager.disabledTextColor)
        )
      }

      // The clip comes before background, so the accent fill follows the 8dp rounded corners.
      // Padding comes after background, so the fill also covers the padded area.
      Column(
        modifier = Modifier
          .fillMaxWidth()
          .clip(RoundedCornerShape(8.dp))
          .background(colorManager.background.neutral.accent)
          .padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
      ) {
        // When the current user owns the quoted message, the localized "you" string replaces the
        // author name.
        Text(
          text = if (replyMessage.isOwner) localized(AppStringKey.ChatYou) else replyMessage.author,
          style = AppTypography.bodySmallBold().copy(
            color = colorManager.normalTextColor
          )
        )

        Text(
          text = replyMessage.text,
          style = AppTypography.bodyMediumRegular().copy(
            color = colorManager.contentTextColor
          )
        )
      }
    }

    // The close button is declared after the Column, so it draws on top of it at the Box's top-end
    // corner.
    if (isReplying) {
      // The 16dp box minus 4dp padding on each side leaves an 8dp area. The clickable follows the
      // padding, so it reacts to taps on that inner area.
      Box(
        modifier = Modifier
          .size(16.dp)
          .padding(4.dp)
          .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = onClickClose
          )
          .align(Alignment.TopEnd),
        contentAlignment = Alignment.Center
      ) {
        Icon(
          painter = painterResource(R.drawable.ic_close),
          contentDescription = null,
          tint = colorManager.normalTextColor
        )
      }
    }
  }
}

@Composable
@Preview
private fun ReplyMessageContentPreview() {
  ReplyMessageView(
    colorManager = LightThemeColor,
    replyMessage = MessageContent(
      id = "5",
      author = "John Doe",
      text = "Real chấp nữa, ăn được PSG không anh em đồng nghiện ơi!"
    )
  )
}

@Composable
fun ReplyMessageView(
  modifier: Modifier = Modifier,
  colorManager: ThemeManager,
  isReplying: Boolean = false,
  replyMessage: MessageContent,
  onClick: () -> Unit = { },
  onClickClose: () -> Unit = { },
) {
  // The animation is keyed only on whether a bettingShare exists. Changing the author or text
  // within the same kind swaps the content without a slide. When the key flips, the new variant
  // enters from the right at full width while the old one leaves to the left, each over 500 ms.
  AnimatedContent(
    targetState = replyMessage.bettingShare != null,
    transitionSpec = {
      slideInHorizontally(
        initialOffsetX = { it },
        animationSpec = tween(500)
      ) togetherWith slideOutHorizontally(
        targetOffsetX = { -it },
        animationSpec = tween(500)
      )
    }
  ) {
    // The lambda's argument is the target state for this branch, so during the slide both branches
    // can be composed at once.
    if (it) {
      // While it slides out, this branch still reads the current replyMessage, so its bettingShare
      // may already be null. For that reason the share is passed as a nullable value.
      ReplyShareBeContent(
        modifier = modifier,
        share = replyMessage.bettingShare,
        colorManager = colorManager,
        isReplying = isReplying,
        onClick = onClick,
        onClickClose = onClickClose,
        replyMessage = replyMessage
      )
    } else {
      ReplyMessageContent(
        modifier = modifier,
        colorManager = colorManager,
        isReplying = isReplying,
        replyMessage = replyMessage,
        onClick = onClick,
        onClickClose = onClickClose
      )
    }
  }
}

@Composable
@Preview
private fun ReplyMessageYouContentPreview() {
  ReplyMessageView(
    isReplying = true,
    colorManager = LightThemeColor,
    replyMessage = MessageContent(
      id = "5",
      author = "John Doe",
      text = "Real chấp nữa, ăn được PSG không anh em đồng nghiện ơi!",
      isOwner = true
    )
  )
}

/**
 * Draws a shared-bet quote: the author line plus a sport and odd-type summary, with the same reply
 * header and close button as the text variant.
 */
@Composable
internal fun ReplyShareBeContent(
  modifier: Modifier,
  colorManager: ThemeManager,
  isReplying: Boolean = false,
  share: BettingShare?,
  replyMessage: MessageContent,
  onClick: () -> Unit = { },
  onClickClose: () -> Unit = { },
) {
  val interactionSource = remember { MutableInteractionSource() }

  Box(
    modifier = modifier
      .fillMaxWidth()
      .wrapContentHeight()
      .then(
        if (isReplying) {
          // In composer mode, the theme helper builds the background from an empty Modifier.
          // Otherwise nothing is added to the chain.
          colorManager.cardBackground(Modifier)
        } else {
          Modifier
        }
      )
      .clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = onClick
      ),
    contentAlignment = Alignment.TopStart
  ) {
    // Padding is 12dp while replying and zero otherwise, so the inline quote keeps no outer inset.
    Column(
      modifier = Modifier.padding(if (isReplying) 12.dp else 0.dp),
      verticalArrangement = Arrangement.spacedBy(4.dp),
      horizontalAlignment = Alignment.Start
    ) {
      if (isReplying) {
        Text(
          text = localized(AppStringKey.ChatReply),
          style = AppTypography.bodyXSmallRegular().copy(color = colorManager.disabledTextColor)
        )
      }
      // The inner bubble has its own clickable bound to the same onClick as the outer Box, so a
      // tap on either one triggers it.
      Column(
        modifier = Modifier
          .fillMaxWidth()
          .wrapContentHeight()
          .clip(RoundedCornerShape(8.dp))
          .background(colorManager.background.neutral.accent)
          .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = onClick
          )
          .padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        Text(
          text = if (replyMessage.isOwner) localized(AppStringKey.ChatYou) else replyMessage.author,
          style = AppTypography.bodySmallBold().copy(
            color = colorManager.normalTextColor
          )
        )

        // The summary is "<sport title> - <odd type title>". A null sportType leaves the text
        // before the dash empty, and a null share makes the whole line an empty string.
        Text(
          text = share?.let {
            "${it.sportType?.title?.localized() ?: ""} - ${it.oddType.localizedTitle}"
          }.orEmpty(),
          style = AppTypography.bodySmallBold().copy(
            color = colorManager.normalTextColor
          )
        )
      }
    }

    if (isReplying) {
      Box(
        modifier = Modifier
          .size(16.dp)
          .padding(4.dp)
          .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = onClickClose
          )
          .align(Alignment.TopEnd),
        contentAlignment = Alignment.Center
      ) {
        // The icon asks for 16dp, but the 4dp padding inside the 16dp parent caps its constraints,
        // so it draws at 8dp.
        Icon(
          painter = painterResource(R.drawable.ic_close),
          contentDescription = null,
          modifier = Modifier.size(16.dp),
          tint = colorManager.normalTextColor
        )
      }
    }
  }
}

@Composable
@Preview
private fun ReplyShareBeContentPreview() {
  // The sample share uses empty ids, since the view reads only sportType, oddType and the
  // message's author fields.
  val share = BettingShare(
    eventId = "",
    leagueId = "",
    marketId = "",
    selectionId = "",
    score = "[0 - 0]",
    oddsName = "Liverpool",
    odds = listOf("1.5", "1.28"),
    teams = listOf("Liverpool", "PSG"),
    oddType = OddType.OVER_UNDER,
    sportType = SportType.SOCCER,
  )

  // With isReplying left at false, this preview shows the inline share quote without a header or
  // close button.
  ReplyMessageView(
    colorManager = LightThemeColor,
    replyMessage = MessageContent(
      id = "5",
      author = "John Doe",
      text = "",
      bettingShare = share
    )
  )
}

@Composable
@Preview
private fun ReplyShareBeYouContentPreview() {
  val share = BettingShare(
    eventId = "",
    leagueId = "",
    marketId = "",
    selectionId = "",
    score = "[0 - 0]",
    oddsName = "Liverpool",
    odds = listOf("1.5", "1.28"),
    teams = listOf("Liverpool", "PSG"),
    oddType = OddType.OVER_UNDER,
    sportType = SportType.SOCCER,
  )

  // This preview turns on composer mode, so the share quote gets the reply label, the card
  // background and the close button.
  ReplyMessageView(
    colorManager = LightThemeColor,
    isReplying = true,
    replyMessage = MessageContent(
      id = "5",
      author = "John Doe",
      text = "",
      bettingShare = share
    )
  )
}
