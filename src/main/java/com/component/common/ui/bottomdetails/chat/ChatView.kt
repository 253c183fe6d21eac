/*
 * Renders a livestream chat panel with Jetpack Compose: an optional pinned notice or removal
 * banner sits above a message list, and an input row with emoji and tip buttons sits below it.
 * ChatView owns the layout and shares one LazyListState with MessagesView. Sending text or
 * pressing either button calls the caller's callback and then animates that list to index 0, which
 * reverseLayout places at the bottom. MessagesView follows new messages only while the user is
 * near index 0, and it remembers across a pause whether they were there. MessageItemView picks a
 * row layout from the ordinal of each message's type, and ChatInputView alone holds the text being
 * typed.
 */
package com.component.common.ui.bottomdetails.chat

import palette.ThemeColorShortcuts
import android.graphics.Bitmap
import androidx.annotation.StringRes
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.component.common.R
import com.component.common.data.manager.sound.PlayerEffectManager
import com.component.common.data.model.Chat
import com.component.common.data.model.Message
import com.component.common.theme.AppTypography
import com.component.common.theme.ThemeColor
import com.component.common.theme.toColor
import com.component.common.ui.bottomdetails.AnimatedEmoji
import com.component.common.ui.bottomdetails.model.EmojiAtlas
import com.component.common.ui.bottomdetails.model.EmojiDef
import com.component.common.ui.bottomdetails.model.TipDisplayItem
import com.component.common.utils.CHAT
import com.component.common.utils.clickableWithSound
import com.component.common.utils.remote_resources.AssetImage
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Single-line text field that holds its own draft text, passes a non-blank draft to onSend on the
 * Done action and then clears it. It also reports keyboard visibility changes upward through
 * onImeVisible.
 */
@Composable
private fun ChatInputView(
    modifier: Modifier,
    onSend: (String) -> Unit,
    backgroundColor: Color,
    onImeVisible: (Boolean) -> Unit
) {
    // The draft lives only here, so a parent recomposition keeps it and the parent cannot read or
    // reset it except through onSend.
    var message by remember { mutableStateOf("") }
    val keyboardController = LocalSoftwareKeyboardController.current

    // The keyboard counts as visible whenever the IME inset has any bottom height in pixels, even
    // partway through its open or close animation.
    val isImeVisible = WindowInsets.ime.getBottom(LocalDensity.current) > 0

    // Keyed on the Boolean, so onImeVisible runs once on first composition and again only when
    // visibility flips, not on every recomposition while the keyboard stays open.
    LaunchedEffect(isImeVisible) {
        onImeVisible(isImeVisible)
    }

    Box(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(backgroundColor),
        contentAlignment = Alignment.CenterStart
    ) {

        // The input fills the rounded box at a fixed 32dp height, and maxLines = 1 keeps it on one
        // line even when the text is long.
        BasicTextField(
            value = message,
            onValueChange = { input ->
                // Chat input is limited to 50 characters
                message = if (input.length > 50) input.take(50) else input
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(32.dp)
                .background(Color.Transparent)
                .padding(horizontal = 8.dp),
            textStyle = AppTypography.bodySmallRegular()
                .copy(color = ThemeColorShortcuts.messageTextColor(ThemeColor)),
            keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = {
                if (message.isNotBlank()) {
                    // The draft is sent as typed, with no trimming, because isNotBlank only checks
                    // that it is not all whitespace. A draft of "  hi " is sent with its spaces.
                    onSend(message)
                    // Clearing happens after onSend, so the callback still sees the full text. The
                    // keyboard is not hidden after a send, so the user can type the next message
                    // at once.
                    message = ""
                } else {
                    // A Done on an empty or whitespace-only draft sends nothing and only dismisses
                    // the keyboard, and the whitespace stays in the field.
                    keyboardController?.hide()
                }
            }),
            maxLines = 1,
            cursorBrush = SolidColor(ThemeColorShortcuts.highlightColor(ThemeColor)),
            decorationBox = { innerTextField ->
                Box(contentAlignment = Alignment.CenterStart) {
                    // The hint shows only for a truly empty draft, so a single space already hides
                    // it.
                    if (message.isEmpty()) {
                        Text(
                            text = stringResource(id = R.string.text_livestream_input_chat_message),
                            style = AppTypography.bodyMediumRegular()
                                .copy(color = ThemeColor.neutral.c100.toColor())
                        )
                    }
                    // The real editable text is drawn after the hint in the same Box, so the
                    // cursor sits on top of the hint at the start position.
                    innerTextField()
                }
            }
        )
    }
}

/**
 * Chat panel entry point. It stacks the content area and the input row in a Column spaced 6dp
 * apart. The content area takes all remaining height through weight(1f), whether it holds messages
 * or the removal banner. All callbacks default to no-ops, so callers wire only the ones they need.
 */
@Composable
fun ChatView(
    modifier: Modifier,
    isPinned: Boolean,
    isSendingTip: Boolean,
    atlas: EmojiAtlas?,
    bitmap: Bitmap?,
    chat: Chat?,
    manager: PlayerEffectManager? = null,
    listState: LazyListState,
    backgroundColor: Color,
    removedMessage: String?,
    onSend: (String) -> Unit = {},
    onEmojiClick: () -> Unit = {},
    onTipClick: () -> Unit = {},
    onInputFocus: () -> Unit = {},
    onImeVisible: (Boolean) -> Unit = {},
    onEmojiSent: () -> Unit = {},
) {
    // This scope outlives each click handler, so the scroll coroutines it launches run after the
    // handler returns, and they are cancelled when ChatView leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    val keyboardController = LocalSoftwareKeyboardController.current

    Column(
        modifier = modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(8.dp))
            .background(Color.White.copy(alpha = 0.05f))
            .padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // A non-null removedMessage swaps out the whole pinned notice and message list. Its value
        // is used as the user name in the removal banner.
        if (removedMessage == null) {
            // Either a null chat or a null pinNotification leads to no pinned row, just as an
            // empty string does.
            val pinned = chat?.pinNotification?.message
            if (!pinned.isNullOrEmpty()) {
                PinnedMessage(message = pinned)
            }

            // A null chat shows an empty list. Tapping the list calls onInputFocus and then
            // onEmojiSent, because these are handed in as MessagesView's onEmojiClick and
            // onTipClick.
            MessagesView(
                state = listState,
                modifier = Modifier.weight(1f),
                atlas = atlas,
                manager = manager,
                bitmap = bitmap,
                list = chat?.messages ?: emptyList(),
                onEmojiClick = onInputFocus,
                onTipClick = onEmojiSent,
            )
        } else {
            NotificationView(
                userName = removedMessage,
                message = stringResource(R.string.text_livestream_user_removed)
            )
            // The Spacer takes the list's share of the height, so taps on the empty area below the
            // banner still run the same three steps as tapping the list. It has no ripple, and the
            // sound comes from manager.
            Spacer(modifier = Modifier
                .weight(1f)
                .clickableWithSound(indication = null, playerEffectManager = manager) {
                    onInputFocus()
                    keyboardController?.hide()
                    onEmojiSent()
                })
        }

        // The input takes all the width left over after the two fixed 32dp buttons, with 4dp gaps
        // between the three items.
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // onSend is wrapped so that the list scrolls to index 0 after the caller's callback,
            // bringing the newest position into view after the user sends a message.
            ChatInputView(
                modifier = Modifier.weight(1f),
                onSend = { message ->
                    onSend(message)
                    coroutineScope.launch { listState.animateScrollToItem(0) }
                },
                backgroundColor = backgroundColor,
                onImeVisible = onImeVisible,
            )

            // The emoji button shows its active look while isPinned is true. The keyboard is
            // hidden before onEmojiClick so the two panels do not overlap.
            ImageButton(
                size = 20.dp,
                manager = manager,
                isActive = isPinned,
                backgroundColor = backgroundColor,
                assetName = "ic_livestream_emo",
                hasTip = null,
                onClick = {
                    keyboardController?.hide()
                    onEmojiClick()
                    coroutineScope.launch { listState.animateScrollToItem(0) }
                }
            )

            // The only button with a label badge. Its active look follows isSendingTip, and its
            // icon is drawn at the full 32dp.
            ImageButton(
                size = 32.dp,
                manager = manager,
                isActive = isSendingTip,
                backgroundColor = backgroundColor,
                assetName = "ic_livestream_send_tip",
                hasTip = R.string.text_livestream_tip,
                onClick = {
                    keyboardController?.hide()
                    onTipClick()
                    coroutineScope.launch { listState.animateScrollToItem(0) }
                }
            )

        }
    }
}

/**
 * Square 32dp button that plays a sound on click and shows a primary-colour ripple. The size
 * parameter sets only the icon size, so a 20dp icon sits centred inside the 32dp square. When
 * hasTip holds a string resource, a pulsing label is drawn along the bottom edge.
 */
@Composable
private fun ImageButton(
    size: Dp,
    manager: PlayerEffectManager?,
    isActive: Boolean,
    backgroundColor: Color,
    assetName: String,
    @StringRes hasTip: Int?,
    onClick: () -> Unit
) {
    val shape = RoundedCornerShape(8.dp)

    // Clipping comes before the border and background so that both follow the rounded corners.
    // When active, the button gets a 1dp outline and a darker fill in place of backgroundColor.
    val modifier = Modifier
        .size(32.dp)
        .clip(shape)
        .then(
            if (isActive) Modifier
                .border(width = 1.dp, color = ThemeColor.neutral.c300.toColor(), shape = shape)
                .background(ThemeColor.neutral.c600.toColor()) else Modifier.background(backgroundColor)
        )

    // Remembered so that ripple state survives recompositions of this button.
    val interactionSource = remember { MutableInteractionSource() }

    Box(
        modifier = modifier.clickableWithSound(
            interactionSource = interactionSource,
            indication = ripple(color = MaterialTheme.colorScheme.primary),
            playerEffectManager = manager,
            onClick = onClick
        ), contentAlignment = Alignment.TopStart
    ) {
        AssetImage(
            imageId = assetName,
            contentDescription = null,
            modifier = Modifier
                .size(size)
                .align(Alignment.Center)
        )


        // The infinite transition is created only while hasTip is non-null. A button without a tip
        // runs no animation.
        if (hasTip != null) {
            val infinite = rememberInfiniteTransition()
            // Scale moves linearly from 0.75 to 1 in 600ms and back again, so one full pulse takes
            // 1.2 seconds.
            val scale by infinite.animateFloat(
                initialValue = 0.75f,
                targetValue = 1f,
                animationSpec = infiniteRepeatable(
                    animation = tween(durationMillis = 600, easing = LinearEasing),
                    repeatMode = RepeatMode.Reverse
                ),
            )

            // The label spans the button width inside 2dp side and bottom insets. The pill shape
            // comes from a 100dp corner radius, which is far larger than the label's height.
            Box(
                modifier = Modifier
                    .graphicsLayer {
                        // Scaling inside graphicsLayer changes only how the label is drawn, not
                        // its measured size, so the pulse never moves the icon or resizes the
                        // button.
                        scaleX = scale
                        scaleY = scale
                    }
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 2.dp)
                    .padding(horizontal = 2.dp)
                    .clip(RoundedCornerShape(100.dp))
                    .background(Color.Black.copy(alpha = 0.6f))
                    .border(
                        width = 0.5.dp,
                        brush = Brush.verticalGradient(listOf(Color(0xFFF5C668), Color(0xFF8F6511))),
                        shape = RoundedCornerShape(100.dp)
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The resource text is upper-cased at draw time and painted with the same vertical
                // gold gradient as the border.
                Text(
                    text = stringResource(id = hasTip).uppercase(),
                    style = AppTypography.headingH8().copy(
                        brush = Brush.verticalGradient(listOf(Color(0xFFF5C668), Color(0xFF8F6511))),
                        fontWeight = FontWeight.Black
                    )
                )
            }
        }
    }
}


/**
 * Draws one chat row. The layout is chosen by the ordinal of message.type, from 0 to 5 as the
 * branch comments label them, and any other ordinal draws nothing. Most branches share a pattern:
 * badge icons first, then the sender name cut to 20 characters plus "...". For example, a
 * 25-character name becomes its first 20 characters followed by "...", while a name of exactly 20
 * characters stays as it is.
 */
@Composable
internal fun MessageItemView(
    atlas: EmojiAtlas?,
    bitmap: Bitmap?,
    manager: PlayerEffectManager?,
    message: Message
) {
    // Branching on the ordinal ties each branch to the order in which the enum constants are
    // declared, not to their names.
    when (message.type.ordinal) {
        // Regular chat message
        0 -> {
            if (message.isEmoji()) {
                // Emoji rows centre items vertically so the 18dp animation lines up with the text
                // and the 20dp badges.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 24.dp)
                        .padding(4.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (message.statisticBadge.isNotEmpty()) {
                        Row {
                            // n badges get n−1 gaps of 2dp. For example, 3 badges are drawn as
                            // icon, gap, icon, gap, icon.
                            message.statisticBadge.forEachIndexed { index, badge ->
                                AssetImage(
                                    imageId = badge.icon,
                                    contentDescription = null,
                                    modifier = Modifier.size(20.dp)
                                )
                                if (index < message.statisticBadge.size - 1) {
                                    Spacer(modifier = Modifier.width(2.dp))
                                }
                            }
                        }
                    }

                    // Sender truncated to 20 chars
                    val full = message.senderFullName
                    // Unlike the plain-text branch, this row shows only the name and a colon
                    // before the emoji, with no message text.
                    Text(
                        text = (if (full.length > 20) full.take(20) + "..." else full) + ":",
                        style = AppTypography.bodySmallRegular()
                            .copy(color = ThemeColor.status.warning.c500.toColor())
                    )

                    // This return leaves MessageItemView itself, because Row's lambda is inline.
                    // The badges and name are already drawn, so the row then shows without an
                    // emoji.
                    if (atlas == null || bitmap == null) return
                    // Builds the atlas animation key from the message text. For example,
                    // "emo::Smile" becomes "EmoSmile". Every occurrence of "emo::" is replaced,
                    // not only a leading one.
                    val key = message.message.replace("emo::", "Emo")
                    // An unknown key gives an empty name list instead of failing.
                    val names = atlas.animations[key]?.toList() ?: emptyList()
                    // Frame names with no entry in atlas.emojis are dropped silently, so a partly
                    // matching animation plays with fewer frames.
                    val list: List<EmojiDef> = names.mapNotNull { atlas.emojis[it] }

                    // The player manager is passed only here. The moderator emoji branch below
                    // does not pass it.
                    AnimatedEmoji(
                        iconSize = 18.dp,
                        atlasBitmap = bitmap,
                        manager = manager,
                        frames = list
                    )
                }
            } else {
                // No vertical centring here, so wrapped message text grows downward while the
                // badges and name stay aligned to the top.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 24.dp)
                        .padding(4.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    if (message.statisticBadge.isNotEmpty()) {
                        Row {
                            message.statisticBadge.forEachIndexed { index, badge ->
                                AssetImage(
                                    imageId = badge.icon,
                                    contentDescription = null,
                                    modifier = Modifier.size(20.dp)
                                )
                                if (index < message.statisticBadge.size - 1) {
                                    Spacer(modifier = Modifier.width(2.dp))
                                }
                            }
                        }
                    }

                    val full = message.senderFullName
                    val truncated = if (full.length > 20) full.take(20) + "..." else full

                    Text(
                        text = "$truncated:",
                        style = AppTypography.bodySmallRegular()
                            .copy(color = ThemeColor.status.warning.c500.toColor())
                    )

                    // weight(1f) gives the message text all the remaining width, so long text
                    // wraps inside the row instead of pushing the row past the screen edge.
                    Text(
                        text = message.message,
                        modifier = Modifier.weight(1f),
                        style = AppTypography.bodySmallRegular()
                            .copy(color = ThemeColorShortcuts.messageTextColor(ThemeColor))
                    )
                }
            }
        }

        // Tip message, text is "<tip>-<recipient>"
        1 -> {
            // For example, "500-abc" gives the tip icon for 500 and the label "ABC". If the amount
            // is not a number, 0 is used. If the text has no "-", the recipient is empty. In
            // "500-a-b" only "a" is shown, because parts after the second are ignored.
            val parts = message.message.split("-")
            // Clipping first makes the gradient fill take the 4dp rounded corners. The fill fades
            // from the gold colour to fully transparent across the row, at 20% overall alpha.
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(4.dp))
                    .fillMaxWidth()
                    .heightIn(min = 24.dp)
                    .background(
                        Brush.horizontalGradient(listOf(Color(0xFFECAB50), Color(0x00ECAB50))),
                        alpha = 0.2f
                    )
                    .padding(4.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (message.statisticBadge.isNotEmpty()) {
                    Row {
                        message.statisticBadge.forEachIndexed { index, badge ->
                            AssetImage(
                                imageId = badge.icon,
                                contentDescription = null,
                                modifier = Modifier.size(20.dp)
                            )
                            if (index < message.statisticBadge.size - 1) {
                                Spacer(modifier = Modifier.width(2.dp))
                            }
                        }
                    }
                }

                val full = message.senderFullName
                val truncated = if (full.length > 20) full.take(20) + "..." else full

                // Unlike the other branches, the sender name here has no trailing colon, because
                // it reads as the first words of a sentence.
                Text(
                    text = truncated,
                    style = AppTypography.bodySmallRegular()
                        .copy(color = ThemeColor.status.warning.c500.toColor())
                )

                Text(
                    text = stringResource(R.string.text_livestream_tip_to_dealer),
                    style = AppTypography.bodySmallRegular()
                        .copy(color = ThemeColor.secondary.c400.toColor())
                )

                AssetImage(
                    imageId = TipDisplayItem.getTipIcon(parts.getOrNull(0)?.toLongOrNull() ?: 0),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp)
                )

                // The recipient is upper-cased, and is joined after the localized "for" word with
                // a single space.
                val recipient = (parts.getOrNull(1) ?: "").uppercase()
                Text(
                    text = stringResource(R.string.text_livestream_for) + " " + recipient,
                    style = AppTypography.bodySmallRegular()
                        .copy(color = ThemeColor.secondary.c400.toColor())
                )
            }
        }

        // User joined
        2 -> {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 24.dp)
                    .padding(4.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (message.statisticBadge.isNotEmpty()) {
                    Row {
                        message.statisticBadge.forEachIndexed { index, badge ->
                            AssetImage(
                                imageId = badge.icon,
                                contentDescription = null,
                                modifier = Modifier.size(20.dp)
                            )
                            if (index < message.statisticBadge.size - 1) {
                                Spacer(modifier = Modifier.width(2.dp))
                            }
                        }
                    }
                }

                val full = message.senderFullName
                val truncated = if (full.length > 20) full.take(20) + "..." else full

                Text(
                    text = "$truncated:",
                    style = AppTypography.bodySmallRegular()
                        .copy(color = ThemeColor.status.warning.c500.toColor())
                )

                Text(
                    text = stringResource(R.string.text_livestream_user_joined),
                    style = AppTypography.bodySmallRegular()
                        .copy(color = ThemeColor.positive.c500.toColor())
                )
            }
        }

        // User removed
        3 -> {
            // Reuses the removal banner with the sender as the banned user name, plus vertical
            // padding to separate it from the rows around it.
            NotificationView(
                modifier = Modifier.padding(vertical = 4.dp),
                userName = message.senderFullName,
                message = stringResource(R.string.text_livestream_user_removed)
            )
        }

        // Pinned notification
        4 -> {
            // Pinned notices inside the list drop the pin icon and keep only the speaker icon,
            // unlike the one shown above the list.
            PinnedMessage(
                modifier = Modifier.padding(vertical = 4.dp),
                message = message.message,
                showPin = false
            )
        }

        // Moderator message
        5 -> {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 24.dp)
                    .padding(4.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                val full = message.senderFullName
                val truncated = if (full.length > 20) full.take(20) + "..." else full

                // The moderator prefix is a fixed literal, not a string resource, so it is not
                // translated. Moderator rows also never show badges.
                Text(
                    text = "[MOD] $truncated:",
                    style = AppTypography.bodySmallRegular()
                        .copy(color = ThemeColor.status.negative500.toColor())
                )

                if (message.isEmoji()) {
                    // As in the regular branch, this leaves MessageItemView early, so the "[MOD]
                    // name:" label shows without an emoji when the atlas or bitmap is missing.
                    if (atlas == null || bitmap == null) return
                    val key = message.message.replace("emo::", "Emo")
                    val names = atlas.animations[key]?.toList() ?: emptyList()
                    val list: List<EmojiDef> = names.mapNotNull { atlas.emojis[it] }

                    AnimatedEmoji(
                        iconSize = 18.dp,
                        atlasBitmap = bitmap,
                        frames = list
                    )
                } else {
                    Text(
                        text = message.message,
                        modifier = Modifier.weight(1f),
                        style = AppTypography.bodySmallRegular()
                            .copy(color = ThemeColor.primary.c500.toColor())
                    )
                }
            }
        }
    }
}


/**
 * Scrollable message list drawn in reverseLayout, so list[0] sits at the bottom and later indices
 * stack upward. The list auto-scrolls to index 0 when messages change, but only if the user was
 * already near it, or was near it at the last pause. Tapping anywhere on the list hides the
 * keyboard and runs both callbacks in order.
 */
@Composable
private fun MessagesView(
    state: LazyListState,
    modifier: Modifier,
    atlas: EmojiAtlas?,
    manager: PlayerEffectManager?,
    bitmap: Bitmap?,
    list: List<Message>,
    onEmojiClick: () -> Unit = {},
    onTipClick: () -> Unit = {},
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Starts as true so that the first list delivered after entering composition always scrolls to
    // index 0.
    var wasAtTopBeforeBackground by remember { mutableStateOf(true) }

    // Remember on pause whether the list was showing the newest messages
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_PAUSE -> {
                    val firstItem = state.layoutInfo.visibleItemsInfo.firstOrNull()
                    // "Near" means the first visible index is 0 or 1. With no visible items the
                    // index counts as 0, so an empty list counts as near.
                    wasAtTopBeforeBackground = (firstItem?.index ?: 0) <= 1
                }

                else -> {}
            }
        }

        lifecycleOwner.lifecycle.addObserver(observer)

        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // Follow new messages only when the user is already near the newest one
    LaunchedEffect(list) {
        val firstItem = state.layoutInfo.visibleItemsInfo.firstOrNull()
        // When this runs, the layout may still show the old list, so the position check reflects
        // where the user was before the change. A list of 0 or 1 items always counts as near.
        val isNearTop = (firstItem?.index ?: 0) <= 1 || list.size <= 1

        if (isNearTop || wasAtTopBeforeBackground) {
            // The short delay lets the new items be laid out before the scroll animation starts.
            delay(50)
            state.animateScrollToItem(0)
            // The flag is cleared only after a scroll, so a stale pause state triggers at most one
            // forced scroll. If the user has since scrolled away, for example to index 5, later
            // messages no longer pull the list down.
            wasAtTopBeforeBackground = false
        }
    }

    // The tap handler has no ripple and sits on the whole list, so a tap on any row also hides the
    // keyboard.
    LazyColumn(
        modifier = modifier.clickableWithSound(indication = null, playerEffectManager = manager) {
            keyboardController?.hide()
            onEmojiClick()
            onTipClick()
        },
        reverseLayout = true,
        state = state,
        verticalArrangement = Arrangement.spacedBy(2.dp)
    ) {
        if (list.isEmpty()) return@LazyColumn
        // Message ids serve as item keys, so each id must be unique within the list, since
        // LazyColumn rejects duplicate keys. Stable keys let rows keep their state when new
        // messages shift the indices.
        items(count = list.size, key = { index -> list[index].id }) { index ->
            MessageItemView(
                atlas = atlas, bitmap = bitmap, manager = manager, message = list[index]
            )
        }
    }
}

/**
 * Red banner with a ban icon, then the user name and the message in one paragraph. The name is in
 * warning colour with a trailing space, and the message is in the highlight colour.
 */
@Composable
private fun NotificationView(
    modifier: Modifier = Modifier, userName: String, message: String
) {
    val shape = RoundedCornerShape(8.dp)
    Row(
        modifier = modifier
            .background(ThemeColor.status.negative800.toColor(), (shape))
            .border(
                1.dp, ThemeColor.status.negative600.toColor(), shape
            )
    ) {
        AssetImage(
            imageId = "ic_noti_banned",
            contentDescription = null,
            modifier = Modifier
                .padding(start = 4.dp, top = 2.dp, bottom = 4.dp)
                .size(16.dp)
        )
        // A single annotated Text lets the message wrap right after the name instead of starting a
        // separate column. weight(1f) keeps the text inside the row's width.
        Text(
            text = buildAnnotatedString {
                withStyle(
                    AppTypography.bodySmallXRegular()
                        .copy(color = ThemeColor.status.warning.c500.toColor())
                        .toSpanStyle()
                ) {
                    append("$userName ")
                }
                withStyle(
                    AppTypography.bodySmallXRegular()
                        .copy(color = ThemeColorShortcuts.highlightColor(ThemeColor))
                        .toSpanStyle()
                ) {
                    append(message)
                }
            }, modifier = Modifier
                .weight(1f)
                .padding(start = 4.dp, top = 2.dp, end = 4.dp, bottom = 2.dp)
        )
    }
}

/**
 * Green notice row with an optional pin icon, then a speaker icon, then the message text. The text
 * takes the remaining width and wraps. showPin defaults to true for the notice above the list.
 */
@Composable
private fun PinnedMessage(modifier: Modifier = Modifier, message: String, showPin: Boolean = true) {

    val shape = RoundedCornerShape(8.dp)

    Row(
        modifier = modifier
            .background(Color(0xFF154E00), shape = (shape))
            .border(1.dp, Color(0xFF22580F), shape = (shape)), verticalAlignment = Alignment.CenterVertically
    ) {
        if (showPin) {
            AssetImage(
                imageId = "ic_livestream_pin",
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 5.dp, top = 3.dp, bottom = 3.dp)
                    .size(16.dp)
            )
        }
        AssetImage(
            imageId = "ic_livestream_speaker",
            contentDescription = null,
            modifier = Modifier
                .padding(start = 4.dp, top = 2.dp, bottom = 2.dp)
                .size(16.dp)
        )
        Text(
            text = message,
            modifier = Modifier
                .weight(1f)
                .padding(start = 4.dp, top = 2.dp, end = 4.dp, bottom = 2.dp),
            style = AppTypography.bodySmallXRegular().copy(color = Color(0xFF68C836))
        )
    }
}

/**
 * Preview using the sample CHAT data. A null atlas and bitmap mean emoji messages render without
 * their animation.
 */
@Preview
@Composable
private fun ChatViewPreview() {
    val listState = rememberLazyListState()

    ChatView(
        modifier = Modifier,
        isPinned = false,
        isSendingTip = false,
        atlas = null,
        bitmap = null,
        chat = CHAT,
        listState = listState,
        backgroundColor = Color(0xFF1D1D2D),
        removedMessage = null,
    )
}

/**
 * Preview of the removal banner on its own, with sample text long enough to show wrapping.
 */
@Preview
@Composable
private fun NotificationViewPreview() {
    NotificationView(
        userName = "User",
        message = "Bạn đã bị cấm chat do hành vi vi phạm."
    )
}
