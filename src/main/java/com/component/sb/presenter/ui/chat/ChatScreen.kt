/*
 * Renders a live chat screen and connects its gestures to view-model actions. ChatScreen collects
 * the ChatViewModel state and sends StartComponent once. It then passes the state fields and
 * remembered callbacks down to ChatScreenContent. ChatScreenContent hosts ChatListView, lays
 * BlockedChatView over it for logged-in blocked users, and shows BeBottomSheet while a display
 * item is present. ChatListView stacks a header with the user count, a reversed message list, a
 * scroll-to-bottom button, an animated reply preview and the input bar. Chat actions go back to
 * ChatViewModel, and sign-in or sign-up requests go to RootViewModel as TabScreenAction values.
 */
package com.component.sb.presenter.ui.chat

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.component.sb.R
import com.component.sb.data.model.chat.BettingShare
import com.component.sb.data.model.chat.ChatMessage
import com.component.sb.data.model.chat.MessageContent
import com.component.sb.extension.silentClickable
import com.component.sb.local.LocalColorsManager
import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized
import com.component.sb.presenter.components.views.IconCircle
import com.component.sb.presenter.ui.becomponent.BeBottomSheet
import com.component.sb.presenter.ui.becomponent.model.BeDisplayItem
import com.component.sb.presenter.ui.bottomsheet.authenticate.AuthenticationScreenMode
import com.component.sb.presenter.ui.chat.components.ChatBottomView
import com.component.sb.presenter.ui.chat.components.ChatMessageItem
import com.component.sb.presenter.ui.chat.components.ReplyMessageView
import com.component.sb.presenter.ui.root.RootViewModel
import com.component.sb.presenter.ui.root.TabScreenAction
import com.component.sb.theme.AppTypography
import com.component.sb.theme.DarkThemeColor
import com.component.sb.theme.LightThemeColor
import com.component.sb.theme.ThemeManager
import app.image.ui.ImageLoader
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.theme.ThemeUtils.backgroundNormalWithDefaults
import app.theme.ThemeUtils.backgroundSubduedWithDefaults
import app.theme.ThemeUtils.normalTextColor

/**
 * Stateless chat body. The list scroll state is owned here and shared by three users: the
 * auto-scroll effect, the jump to a quoted message and the scroll-to-bottom button. The
 * numberOfUser default of 0 only applies when a caller omits it; ChatScreenContent always passes
 * it through.
 */
@Composable
private fun ChatListView(
    colorManager: ThemeManager,
    isLoggedIn: Boolean,
    numberOfUser: Int = 0,
    isBlockedChat: Boolean,
    isReplyMessage: Boolean,
    replyMessage: MessageContent?,
    stateList: List<ChatMessage>,
    onSignIn: () -> Unit = {},
    onSignUp: () -> Unit = {},
    onSendMessage: (String) -> Unit = {},
    onReplyMessage: (ChatMessage) -> Unit = {},
    onFollowBet: (BettingShare) -> Unit = {},
    onCloseReplyMessage: () -> Unit = {},
    onHideChatFromUser: (String) -> Unit = {},
) {
    val listState = rememberLazyListState()
    // Holds the lifecycle state read at the latest composition, so the effect below can read a
    // current value without restarting when that state changes.
    val lifecycleState = rememberUpdatedState(newValue = LocalLifecycleOwner.current.lifecycle.currentState)
    val scope = rememberCoroutineScope()
    // Restarts whenever stateList changes by equality. With reverseLayout, item 0 is drawn at the
    // bottom, so a first visible index of 1 means the bottom is one item away. For example, if the
    // user sat at the bottom and a new message took index 0, the previous bottom item now reports
    // index 1 and the list follows it down. If the first visible index is 5, the user has scrolled
    // up and the position is left alone. A blocked chat scrolls to item 0 every time.
    LaunchedEffect(stateList) {
        val first = listState.layoutInfo.visibleItemsInfo.firstOrNull()
        if ((first != null && first.index == 1) || isBlockedChat) {
            // Below RESUMED the jump is instant, because nothing visible needs animating. Once
            // resumed, the code waits 50 ms and then animates to the newest item.
            if (!lifecycleState.value.isAtLeast(Lifecycle.State.RESUMED)) {
                if (!lifecycleState.value.isAtLeast(Lifecycle.State.RESUMED)) {
                    listState.scrollToItem(0)
                }
            } else {
                delay(50)
                listState.animateScrollToItem(0)
            }
        }
    }
    // Handler used when a user taps a quoted message inside an item. It is keyed on stateList so
    // the lambda always searches the list currently shown, not a stale capture from an earlier
    // composition.
    val onClickReplyMessage: (String) -> Unit =
        remember(
            scope,
            stateList,
            listState,
        ) {
            { replyMessageId: String ->
                scope.launch {
                    // Looks up the quoted message by id. With the preview list, id "3" gives index
                    // 2. An id that is not in the loaded list gives -1, and the tap then does
                    // nothing.
                    val index = stateList.indexOfFirst { it.messageContent.id == replyMessageId }
                    if (index >= 0) {
                        listState.animateScrollToItem(index)
                    }
                }
            }
        }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Header bar 44 dp tall. The padding is chained after the size and background helper, so
        // it insets the title and counter without changing the bar's height.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
            modifier =
                colorManager.let {
                    backgroundSubduedWithDefaults(
                        manager = it,
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .height(44.dp),
                    )
                }.padding(horizontal = 12.dp),
        ) {
            // The title is a fixed literal. Unlike the blocked-chat notice below, it does not go
            // through an AppStringKey lookup, so it does not follow localization.
            Text(
                text = "Thảo luận kèo chém gió",
                style =
                    AppTypography.bodyMediumBold().copy(color = normalTextColor(manager = colorManager)),
            )
            // Pill-shaped online counter. The 2 dp padding rings the icon on every side, and the
            // extra 8 dp at the end leaves room after the number.
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                modifier =
                    backgroundNormalWithDefaults(
                        manager = colorManager,
                        modifier = Modifier.clip(RoundedCornerShape(24.dp)),
                    ).padding(2.dp).padding(end = 8.dp),
            ) {
                Box(
                    modifier =
                        backgroundSubduedWithDefaults(
                            manager = colorManager,
                            modifier = Modifier.size(16.dp).clip(CircleShape),
                        ),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The group icon is loaded by asset path inside a 16 dp circular subdued
                    // background.
                    ImageLoader(imagePath = "common/ic_chat_group.svg")
                }
                // Crossfades over 200 ms whenever numberOfUser changes. For example, going from 12
                // to 13 fades the old number out while the new one fades in.
                AnimatedContent(
                    targetState = numberOfUser,
                    transitionSpec = {
                        fadeIn(animationSpec = tween(200)) togetherWith fadeOut(animationSpec = tween(200))
                    },
                ) {
                    Text(
                        text = "$it",
                        style =
                            AppTypography.bodySmallRegular().copy(color = normalTextColor(manager = colorManager)),
                    )
                }
            }
        }
        // Weight 1 gives the list all the height left after the header, the reply preview and the
        // bottom bar.
        Box(
            modifier = Modifier.fillMaxWidth().weight(1f),
            contentAlignment = Alignment.TopStart,
        ) {
            LazyColumn(
                state = listState,
                modifier =
                    Modifier
                        .fillMaxHeight()
                        .then(
                            if (isBlockedChat) {
                                Modifier
                                    // Swallows all touches while the chat is blocked
                                    .pointerInput(Unit) {
                                        awaitPointerEventScope {
                                            // The loop never exits by itself. It ends only when
                                            // the pointerInput coroutine is cancelled, which
                                            // happens when isBlockedChat turns false and this
                                            // modifier leaves the chain.
                                            while (true) {
                                                awaitPointerEvent().changes.forEach { it.consume() }
                                            }
                                        }
                                    }
                                    .focusProperties { canFocus = false }
                                    .onPreviewKeyEvent { true }
                            } else {
                                Modifier
                            },
                        ).animateContentSize(),
                // Newest message is item 0 at the bottom
                reverseLayout = true,
                userScrollEnabled = !isBlockedChat,
                content = {
                    stateList.forEach { message ->
                        val key = message.messageContent.id
                        // Items are keyed by message id, so each bubble keeps its identity and
                        // scroll anchor as new messages are added. LazyColumn requires these keys
                        // to be unique, so two messages with the same id are not allowed in one
                        // list.
                        item(key = key) {
                            // The arguments are passed by position, so their order must match the
                            // parameter order of ChatMessageItem.
                            ChatMessageItem(
                                message,
                                colorManager,
                                onReplyMessage,
                                onClickReplyMessage,
                                onFollowBet,
                                onHideChatFromUser,
                            )
                        }
                    }
                },
            )
            // Floats over the bottom-end corner of the list, 24 dp above the list's bottom edge.
            Box(
                modifier =
                    Modifier
                        .align(Alignment.BottomEnd)
                        .padding(end = 12.dp, bottom = 24.dp),
            ) {
                // Scrolls to item 0, which is the newest message and sits at the bottom because of
                // reverseLayout. It uses the composition-scoped coroutine scope, so the scroll is
                // cancelled if this view leaves composition.
                val onScrollToBottom: () -> Unit =
                    remember(listState, stateList) {
                        { scope.launch { listState.animateScrollToItem(0) } }
                    }
                IconCircle(
                    imagePath = "common/ic_scroll_to_bottom.svg",
                    backgroundColor = colorManager.background.secondary.normal,
                    contentColor = colorManager.fixed.white,
                    onClick = onScrollToBottom,
                    colors = colorManager,
                )
            }
        }
        // The reply preview fades and expands in when isReplyMessage turns true, and shrinks out
        // when it turns false.
        AnimatedVisibility(
            visible = isReplyMessage,
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically(),
        ) {
            // If isReplyMessage is true but replyMessage is null, the block returns early and the
            // animated area stays empty instead of drawing a preview.
            ReplyMessageView(colorManager = colorManager, replyMessage = replyMessage ?: return@AnimatedVisibility, onClickClose = onCloseReplyMessage)
        }
        // Logged-in users get the text input. For logged-out users, ChatBottomView receives
        // showInput = false along with the sign-in and sign-up callbacks.
        ChatBottomView(
            showInput = isLoggedIn,
            onSignIn = onSignIn,
            onSignUp = onSignUp,
            onSend = onSendMessage,
            manager = colorManager,
        )
    }
}

/**
 * Full-size overlay shown above a blocked chat. It dims the list with the overlay colour and shows
 * the localized no-deposit notice in negative-status colours.
 */
@Composable
private fun BlockedChatView(colors: ThemeManager) {
    Box(
        contentAlignment = Alignment.Center,
        modifier =
            Modifier
                .fillMaxSize()
                .background(colors.background.background.overlay)
                // Swallows all touches on top of the blocked chat
                .pointerInput(Unit) {
                    // Consumes every pointer change until this composable leaves composition, so
                    // taps on the overlay never reach the list or the keyboard-hiding box
                    // underneath.
                    awaitPointerEventScope {
                        while (true) {
                            awaitPointerEvent().changes.forEach { it.consume() }
                        }
                    }
                },
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            modifier =
                Modifier
                    .clip(RoundedCornerShape(4.dp))
                    .border(1.dp, colors.background.status.negative.accent, RoundedCornerShape(4.dp))
                    .background(colors.background.status.negative.normal)
                    .padding(start = 8.dp, top = 6.dp, end = 16.dp, bottom = 6.dp),
        ) {
            // A tint of Color.Unspecified keeps the drawable's own colours instead of recolouring
            // it.
            Icon(
                painter = painterResource(R.drawable.ic_check),
                contentDescription = null,
                tint = Color.Unspecified,
            )
            Text(
                text = AppStringKey.ChatNoDeposit.localized(),
                style =
                    AppTypography.bodyMediumBold().copy(color = colors.background.status.negative.accent),
            )
        }
    }
}

/**
 * Entry point for the screen. message and metadata are forwarded only once, inside StartComponent.
 * Every later state change arrives through viewModel.stateFlow.
 */
@Composable
fun ChatScreen(
    viewModel: ChatViewModel = hiltViewModel(),
    rootViewModel: RootViewModel = hiltViewModel(),
    colors: ThemeManager = LocalColorsManager.current,
    message: String,
    metadata: String,
) {
    // Collection follows the lifecycle, so state updates are only received while the screen is at
    // least STARTED.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    val softwareKeyboardController = LocalSoftwareKeyboardController.current

    // Keyed on Unit, so this runs once each time the screen enters composition. If message or
    // metadata change later, nothing is sent again.
    LaunchedEffect(Unit) {
        viewModel.trySendAction(ChatAction.StartComponent(message, metadata))
    }
    // Each callback is wrapped in remember, so ChatScreenContent receives the same lambda
    // instances across recompositions caused by state updates.
    ChatScreenContent(
        colors = colors,
        isLoggedIn = state.isLoggedIn,
        isBlockedChat = state.isBlockedChat,
        isReplyMessage = state.isReplyMessage,
        numberOfUser = state.numberOfUser,
        replyMessage = state.replyMessage?.messageContent,
        beDisplayItem = state.beDisplayItem,
        chatList = state.messages,
        onSignIn =
            remember(viewModel) {
                { rootViewModel.trySendAction(TabScreenAction.ShowAuthenticationPopup(AuthenticationScreenMode.SIGN_IN)) }
            },
        onSignUp =
            remember(viewModel) {
                { rootViewModel.trySendAction(TabScreenAction.ShowAuthenticationPopup(AuthenticationScreenMode.SIGN_UP)) }
            },
        onSendMessage =
            remember(viewModel) {
                { text: String -> viewModel.trySendAction(ChatAction.SendMessage(text)) }
            },
        onReplyMessage =
            remember(viewModel) {
                { chatMessage: ChatMessage -> viewModel.trySendAction(ChatAction.ReplyMessage(chatMessage)) }
            },
        onFollowBet =
            remember(viewModel) {
                { bettingShare: BettingShare -> viewModel.trySendAction(ChatAction.FollowBet(bettingShare)) }
            },
        onCloseReplyMessage =
            remember(viewModel) {
                { viewModel.trySendAction(ChatAction.CloseReplyMessage) }
            },
        onDismissBeBottomSheet =
            remember(viewModel) {
                { viewModel.trySendAction(ChatAction.DismissBeBottomSheet) }
            },
        onHideKeyboard =
            remember {
                { softwareKeyboardController?.hide() }
            },
        onHideChatFromUser =
            remember(viewModel) {
                { userId: String -> viewModel.trySendAction(ChatAction.HideChatFromUser(userId)) }
            },
    )
}

/**
 * Arranges the chat list, the optional blocked overlay and the optional bottom sheet. It owns no
 * state of its own and passes its inputs straight down.
 */
@Composable
private fun ChatScreenContent(
    colors: ThemeManager,
    isLoggedIn: Boolean,
    isBlockedChat: Boolean,
    isReplyMessage: Boolean,
    numberOfUser: Int = 0,
    replyMessage: MessageContent?,
    beDisplayItem: BeDisplayItem?,
    chatList: List<ChatMessage>,
    onSignIn: () -> Unit = {},
    onSignUp: () -> Unit = {},
    onSendMessage: (String) -> Unit = {},
    onReplyMessage: (ChatMessage) -> Unit = {},
    onFollowBet: (BettingShare) -> Unit = {},
    onCloseReplyMessage: () -> Unit = {},
    onHideChatFromUser: (String) -> Unit = {},
    onDismissBeBottomSheet: () -> Unit = {},
    onHideKeyboard: () -> Unit = {},
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A tap on any part of the chat area that does not consume the tap itself hides the soft
        // keyboard. silentClickable is used for this.
        Box(
            modifier = Modifier.weight(1f).silentClickable { onHideKeyboard() },
            contentAlignment = Alignment.TopStart,
        ) {
            ChatListView(
                colorManager = colors,
                isLoggedIn = isLoggedIn,
                numberOfUser = numberOfUser,
                isBlockedChat = isBlockedChat,
                isReplyMessage = isReplyMessage,
                replyMessage = replyMessage,
                stateList = chatList,
                onSignIn = onSignIn,
                onSignUp = onSignUp,
                onSendMessage = onSendMessage,
                onReplyMessage = onReplyMessage,
                onFollowBet = onFollowBet,
                onCloseReplyMessage = onCloseReplyMessage,
                onHideChatFromUser = onHideChatFromUser,
            )
            // The notice overlay needs both flags. A logged-out user in a blocked chat still gets
            // the locked list from ChatListView, but without the overlay or its message.
            if (isLoggedIn && isBlockedChat) {
                BlockedChatView(colors)
            }
        }
    }
    // The sheet is shown only while beDisplayItem is non-null. Dismissal is reported through
    // onDismissBeBottomSheet, and the sheet stays up as long as the state keeps a non-null item.
    beDisplayItem?.let {
        BeBottomSheet(
            beDisplayItem = it,
            onDismissDetailModal = onDismissBeBottomSheet,
            colors = colors,
        )
    }
}

/**
 * Preview of the blocked state. Because it is logged in and blocked, the overlay covers the list.
 * The reply preview is also on, and light theme colours are drawn over the dark neutral
 * background.
 */
@Preview
@Composable
fun ChatScreenContentBlockedPreview() {
    Box(
        contentAlignment = Alignment.TopStart,
        modifier =
            Modifier.background(
                color = DarkThemeColor.background.neutral.normal,
            ),
    ) {
        ChatScreenContent(
            colors = LightThemeColor,
            isLoggedIn = true,
            isBlockedChat = true,
            isReplyMessage = true,
            replyMessage = MessageContent("1", "Hoa Le:", "Kèo nào đây mọi người ơi, mọi người ơi, mấy con vợ ơi iiiiiiiii"),
            beDisplayItem = null,
            chatList =
                listOf(
                    ChatMessage( messageContent = MessageContent("1", "Hoa Le:", "Kèo nào đây mọi người ơi, mọi người ơi, mấy con vợ ơi iiiiiiiii")),
                    ChatMessage( messageContent = MessageContent("2", "Độc Cô Cầu Bại:", "Barcelona chấp đồng banh nha người đẹp, uy tín, theo là lụm")),
                    ChatMessage( messageContent = MessageContent("3", "Độc Cô Cầu Bại", "")),
                    ChatMessage(messageContent = MessageContent("4", "Bạn", "Một bước yêu vạn dặm đau. Chọn con tim hay nghe lí trí đây Real ơi", true)),
                    ChatMessage(messageContent = MessageContent("5", "Bạn", "Real chấp nữa, ăn được PSG không anh em đồng nghiện ơi!", true)),
                ),
        )
    }
}

/**
 * Preview of the normal logged-in state in the light theme, with the reply preview showing and the
 * same five sample messages.
 */
@Preview
@Composable
fun ChatScreenContentLightPreview() {
    Box(
        contentAlignment = Alignment.TopStart,
        modifier =
            Modifier.background(
                color = LightThemeColor.background.neutral.normal,
            ),
    ) {
        ChatScreenContent(
            colors = LightThemeColor,
            isLoggedIn = true,
            isBlockedChat = false,
            isReplyMessage = true,
            replyMessage = MessageContent("1", "Hoa Le:", "Kèo nào đây mọi người ơi, mọi người ơi, mấy con vợ ơi iiiiiiiii"),
            beDisplayItem = null,
            chatList =
                listOf(
                    ChatMessage( messageContent = MessageContent("1", "Hoa Le:", "Kèo nào đây mọi người ơi, mọi người ơi, mấy con vợ ơi iiiiiiiii")),
                    ChatMessage( messageContent = MessageContent("2", "Độc Cô Cầu Bại:", "Barcelona chấp đồng banh nha người đẹp, uy tín, theo là lụm")),
                    ChatMessage( messageContent = MessageContent("3", "Độc Cô Cầu Bại", "")),
                    ChatMessage(messageContent = MessageContent("4", "Bạn", "Một bước yêu vạn dặm đau. Chọn con tim hay nghe lí trí đây Real ơi", true)),
                    ChatMessage(messageContent = MessageContent("5", "Bạn", "Real chấp nữa, ăn được PSG không anh em đồng nghiện ơi!", true)),
                ),
        )
    }
}

/**
 * Same preview as the light one, using the dark theme colours on the dark neutral background.
 */
@Preview
@Composable
fun ChatScreenContentDarkPreview() {
    Box(
        contentAlignment = Alignment.TopStart,
        modifier =
            Modifier.background(
                color = DarkThemeColor.background.neutral.normal,
            ),
    ) {
        ChatScreenContent(
            colors = DarkThemeColor,
            isLoggedIn = true,
            isBlockedChat = false,
            isReplyMessage = true,
            replyMessage = MessageContent("1", "Hoa Le:", "Kèo nào đây mọi người ơi, mọi người ơi, mấy con vợ ơi iiiiiiiii"),
            beDisplayItem = null,
            chatList =
                listOf(
                    ChatMessage( messageContent = MessageContent("1", "Hoa Le:", "Kèo nào đây mọi người ơi, mọi người ơi, mấy con vợ ơi iiiiiiiii")),
                    ChatMessage( messageContent = MessageContent("2", "Độc Cô Cầu Bại:", "Barcelona chấp đồng banh nha người đẹp, uy tín, theo là lụm")),
                    ChatMessage( messageContent = MessageContent("3", "Độc Cô Cầu Bại", "")),
                    ChatMessage(messageContent = MessageContent("4", "Bạn", "Một bước yêu vạn dặm đau. Chọn con tim hay nghe lí trí đây Real ơi", true)),
                    ChatMessage(messageContent = MessageContent("5", "Bạn", "Real chấp nữa, ăn được PSG không anh em đồng nghiện ơi!", true)),
                ),
        )
    }
}
