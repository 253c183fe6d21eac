/*
 * Lays out a livestream chat panel whose top edge slides between a collapsed and an expanded
 * position, with an emoji or tip sheet that can rise from the bottom. The host owns the sheet
 * choice: every button, drag and close path only calls onBottomSheetTypeChanged, and the
 * bottomSheetType that comes back drives a transition state that expands or shrinks the sheet. A
 * separate contentType keeps the old sheet on screen while it shrinks, and it is cleared only once
 * the exit animation is idle. The sheet's measured height and the keyboard inset together set the
 * panel's bottom padding, which also pulls its top padding down.
 */
package com.component.common.ui.bottomdetails

import android.graphics.Bitmap
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import com.component.common.data.manager.sound.PlayerEffectManager
import com.component.common.data.model.Chat
import com.component.common.theme.ThemeColor
import com.component.common.theme.toColor
import com.component.common.ui.bottomdetails.chat.ChatView
import com.component.common.ui.bottomdetails.chat.EmojiView
import com.component.common.ui.bottomdetails.model.BottomSheetType
import com.component.common.ui.bottomdetails.model.EmojiAtlas
import com.component.common.ui.bottomdetails.model.TipDisplayItem
import com.component.common.utils.CHAT
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Crossfades between sheet types: the new sheet fades in while the old one fades out, both over
 * 300 ms.
 */
private fun contentTransform(
    scope: AnimatedContentTransitionScope<BottomSheetType>): ContentTransform = scope.run {
    fadeIn(animationSpec = tween(300)) togetherWith fadeOut(animationSpec = tween(300))
}

/**
 * Shows the sheet chosen by contentType rather than the host's bottomSheetType, so it keeps
 * drawing the last sheet while the parent's AnimatedVisibility shrinks it away. Switching straight
 * from one sheet to another goes through the crossfade above. Close and select actions are
 * forwarded through the helper functions below, and none of them writes contentType.
 */
@Composable
private fun livestreamBottomSheetContent(
    contentType: MutableState<BottomSheetType>,
    emojiAtlas: EmojiAtlas?,
    atlasBitmap: Bitmap?,
    backgroundColor: Color,
    playerEffectManager: PlayerEffectManager?,
    recentEmojiIds: List<Int>,
    onUpdateBottomSheet: (BottomSheetType) -> Unit,
    onSendEmoji: (Int) -> Unit,
    scope: CoroutineScope,
    listState: LazyListState,
    dealerName: String,
    tipColor: Color,
    onSendTip: (TipDisplayItem) -> Unit
) {
    val cType = contentType.value

    AnimatedContent(
        targetState = cType,
        transitionSpec = {
            contentTransform(this)
        }
    ) { targetState ->
        when (targetState) {
            is BottomSheetType.EmojiBS -> {
                // Without both the atlas and its bitmap, the emoji branch draws nothing and leaves
                // an empty area of whatever height the parent gives it.
                if (emojiAtlas != null && atlasBitmap != null) {
                    // Remembered per callback so EmojiView gets the same lambda instance across
                    // recompositions until one of the keys changes.
                    val onClosed = remember(onUpdateBottomSheet) {
                        { onEmojiSheetClosed(onUpdateBottomSheet) }
                    }

                    val onSelected = remember(onSendEmoji, scope, listState) {
                        { codepoint: Int -> onEmojiSelected(onSendEmoji, scope, listState, codepoint) }
                    }

                    EmojiView(
                        emojiAtlas = emojiAtlas,
                        atlasBitmap = atlasBitmap,
                        manager = playerEffectManager,
                        recentEmojiIds = recentEmojiIds,
                        backgroundColor = backgroundColor,
                        onClose = onClosed,
                        onEmojiClick = onSelected
                    )
                }
            }

            is BottomSheetType.TipBS -> {
                // Remembered the same way as in the emoji branch; the tip sheet has no null checks
                // and always renders.
                val onClosed = remember(onUpdateBottomSheet) {
                    { onTipSheetClosed(onUpdateBottomSheet) }
                }
                val onSelected = remember(onSendTip, scope, listState) {
                    { id: TipDisplayItem -> onTipSelected(onSendTip, scope, listState, id) }
                }
                TipsView(
                    dealerName = dealerName,
                    backgroundColor = backgroundColor,
                    tipColor = tipColor,
                    onClickClose = onClosed,
                    onSendTip = onSelected,
                    playerEffectManager = playerEffectManager
                )
            }

            // Reached only when contentType is None, which the parent sets after the exit
            // animation ends, so there is nothing left to draw.
            BottomSheetType.None -> {}
        }
    }
}

/**
 * Only asks the host for None; the sheet shrinks once that value comes back as bottomSheetType.
 */
private fun onEmojiSheetClosed(
    onUpdateBottomSheet: (BottomSheetType) -> Unit
) {
    onUpdateBottomSheet(BottomSheetType.None)
}

/**
 * Makes the same request as the emoji close path, kept separate per sheet.
 */
private fun onTipSheetClosed(
    onUpdateBottomSheet: (BottomSheetType) -> Unit
) {
    onUpdateBottomSheet(BottomSheetType.None)
}

/**
 * Sends the chosen codepoint first, then scrolls the shared chat list to its first item inside a
 * coroutine, so the caller returns at once. The scope comes from rememberCoroutineScope, so the
 * scroll is dropped if the composable leaves the composition within those 50 ms.
 */
private fun onEmojiSelected(
    onSendEmoji: (Int) -> Unit,
    scope: CoroutineScope,
    listState: LazyListState,
    codePoint: Int
) {
    onSendEmoji(codePoint)
    // Short delay, then scroll the list back to the first item
    scope.launch {
        delay(50)
        listState.animateScrollToItem(0)
    }
}

/**
 * Mirrors onEmojiSelected for tips: the item goes to the host, then the chat list scrolls to index
 * 0 after 50 ms.
 */
private fun onTipSelected(
    onSendTip: (TipDisplayItem) -> Unit,
    scope: CoroutineScope,
    listState: LazyListState,
    item: TipDisplayItem
) {
    onSendTip(item)
    // Short delay, then scroll the list back to the first item
    scope.launch {
        delay(50)
        listState.animateScrollToItem(0)
    }
}

/**
 * Renders the collapsed layout with no sheet open; the emoji atlas and bitmap are null, so an
 * emoji sheet would draw nothing here.
 */
@Preview
@Composable
private fun BottomDetailsViewPreview() {
    LivestreamBottomDetailsViewContent(
        collapsedHeight = 100.dp,
        expandedHeight = 60.dp,
        dealerName = "Juicy",
        bottomSheetType = BottomSheetType.None,
        expanded = false,
        emojiAtlas = null,
        recentEmojiIds = emptyList(),
        topDetailView = { },
        historiesView = { },
        chat = CHAT,
        emojiBitmap = null,
        notificationText = null,
        backgroundColor = Color.DarkGray,
        sheetColor = ThemeColor.primary.c700.toColor(),
        onBottomSheetTypeChanged = {},
    )
}

/**
 * collapsedHeight and expandedHeight are top padding values for the panel, not its heights.
 * bottomSheetType belongs to the caller: this composable never changes it and only reports
 * requests through onBottomSheetTypeChanged, so a caller that ignores them leaves the sheet as it
 * is.
 */
@Composable
fun LivestreamBottomDetailsViewContent(
    modifier: Modifier = Modifier,
    collapsedHeight: Dp,
    expandedHeight: Dp,
    dealerName: String,
    bottomSheetType: BottomSheetType,
    chat: Chat?,
    backgroundColor: Color,
    sheetColor: Color = ThemeColor.primary.c700.toColor(),
    expanded: Boolean,
    notificationText: String?,
    emojiAtlas: EmojiAtlas?,
    emojiBitmap: Bitmap?,
    recentEmojiIds: List<Int>,
    playerEffectManager: PlayerEffectManager? = null,
    topDetailView: @Composable () -> Unit,
    historiesView: @Composable () -> Unit,
    onSendMessage: (String) -> Unit = {},
    onIndexChanged: (Int) -> Unit = {},
    onTipSelected: (TipDisplayItem) -> Unit = {},
    onKeyboardVisibilityChanged: (Boolean) -> Unit = {},
    onBottomSheetTypeChanged: (BottomSheetType) -> Unit = {},
    onEmptyAction: () -> Unit = {},
) {
    val density: Density = LocalDensity.current
    val keyboardController: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current

    // Height of the sheet area in Dp as last measured by onGloballyPositioned; it feeds the
    // padding effect below.
    var paddingBottom by remember { mutableStateOf(0.dp) }
    // Whether the keyboard was showing when the emoji or tip button was pressed; it is reset to
    // false once the sheet has fully hidden.
    var wasKeyboardVisibleOnClick by remember { mutableStateOf(false) }
    // Bottom padding actually applied to the panel, recomputed by the effect below.
    var finalBottomPadding by remember { mutableStateOf(0.dp) }
    // The sheet shown inside the animated area; it lags behind bottomSheetType on close so the
    // content stays visible during the shrink.
    val contentType = remember { mutableStateOf<BottomSheetType>(BottomSheetType.None) }

    // Fixed sheet heights used only as a floor for the bottom padding when the keyboard was open
    // at the click.
    val emojiViewHeight: Dp =
        220.dp
    val tipViewHeight: Dp =
        225.dp

    val navigationBarInsets = WindowInsets.navigationBars.asPaddingValues()
    val systemBottomPadding: Dp = navigationBarInsets.calculateBottomPadding()

    // Top padding of the panel, animated over 400 ms: expandedHeight minus 8 dp when expanded,
    // collapsedHeight otherwise.
    val animatedTopPadding: Dp by animateDpAsState(
        targetValue = if (expanded) expandedHeight - 8.dp else collapsedHeight,
        animationSpec = tween(400),
    )

    // IME height above the navigation bar (px), never negative, converted to Dp
    val imePadding: Dp = with(density) {
        // Example: IME bottom 900 px and navigation bar 130 px give 770 px, which is 280 dp at
        // density 2.75. With the keyboard closed, the IME inset is 0, so the difference is
        // negative and clamps to 0.
        val rawPaddingPx = (WindowInsets.ime.getBottom(density) - WindowInsets.navigationBars.getBottom(density)).coerceAtLeast(0)
        rawPaddingPx.toDp()
    }
    // True only when the keyboard rises above the navigation bar, since imePadding already has the
    // bar subtracted.
    val isKeyboardVisible = imePadding > 0.dp

    // Reruns only when imePadding or paddingBottom changes, and reads bottomSheetType and the
    // click flag as they are at that moment. It takes the larger of the keyboard height and the
    // measured sheet height, so the panel stays above whichever is taller.
    LaunchedEffect(imePadding, paddingBottom) {
        // When the keyboard was up at the click, the fixed sheet height is a floor as well, so the
        // panel does not drop while the keyboard hides and the sheet is still expanding. Example:
        // emoji sheet, keyboard gone (0 dp), sheet measured at 90 dp mid-expand gives max(0,
        // max(90, 220)) = 220 dp; without the flag it would be 90 dp.
        finalBottomPadding = if (wasKeyboardVisibleOnClick) {
            val sheetCustomHeight = when (bottomSheetType) {
                BottomSheetType.EmojiBS -> emojiViewHeight
                // The else branch covers None, which adds no floor.
                BottomSheetType.TipBS -> tipViewHeight
                else -> 0.dp
            }
            max(imePadding, max(paddingBottom, sheetCustomHeight))
        } else {
            max(imePadding, paddingBottom)
        }
    }

    // Shared with ChatView and the sheet callbacks, which scroll it back to the first item after a
    // send.
    val lazyListState: LazyListState = rememberLazyListState()
    val scope: CoroutineScope = rememberCoroutineScope()
    val isBottomSheetVisible = bottomSheetType != BottomSheetType.None
    // Starts hidden; its targetState is driven by bottomSheetType, and its currentState shows when
    // the exit animation has finished.
    val animatedVisibilityState = remember { MutableTransitionState(false) }

    // Opening copies the new type into contentType right away, while closing only changes the
    // target and leaves contentType as it was until the shrink ends.
    LaunchedEffect(isBottomSheetVisible, bottomSheetType) {
        animatedVisibilityState.targetState = isBottomSheetVisible
        if (isBottomSheetVisible) {
            contentType.value = bottomSheetType
        }
    }

    LaunchedEffect(animatedVisibilityState.currentState, animatedVisibilityState.isIdle) {
        // A currentState of false while idle means the sheet has fully shrunk; only then is
        // contentType cleared and the click flag reset, so the next opening starts fresh.
        if (!animatedVisibilityState.currentState && animatedVisibilityState.isIdle) {
            wasKeyboardVisibleOnClick = false
            contentType.value = BottomSheetType.None
        }
    }

    Box {
        // Keeps everything above the navigation bar; the last Box paints the bar area itself.
        Box(
            modifier = Modifier
                .padding(bottom = systemBottomPadding)
        ) {
            // Top padding shrinks as bottom padding grows but never goes below 120 dp. Example:
            // collapsedHeight 400 dp with 220 dp of bottom padding gives 180 dp; with 300 dp it
            // gives 100 dp, which is raised to 120 dp.
            Box(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(
                        top = (animatedTopPadding - finalBottomPadding).coerceAtLeast(120.dp),
                        bottom = finalBottomPadding
                    )
                    .draggable(
                        state = rememberDraggableState { delta ->
                            // Dragging up reports true; dragging down closes the sheet and hides the keyboard
                            onKeyboardVisibilityChanged(delta < 0f)
                            // The visibility callback above runs for every delta of a gesture, and
                            // a delta of exactly zero reports false. Any downward delta, however
                            // small, closes the sheet and hides the keyboard.
                            if (delta > 0f) {
                                onBottomSheetTypeChanged(BottomSheetType.None)
                                keyboardController?.hide()
                            }
                        },
                        orientation = Orientation.Vertical
                    )
            ) {
                // Drag handle: a 68×16 dp pill centered at the top with a 38×2 dp bar inside it.
                Box(
                    modifier = Modifier
                        .width(68.dp)
                        .height(16.dp)
                        .clip(RoundedCornerShape(100.dp))
                        .background(backgroundColor)
                        .align(Alignment.TopCenter),
                    contentAlignment = Alignment.Center,
                ) {
                    Box(
                        Modifier
                            .width(38.dp)
                            .height(2.dp)
                            .clip(RoundedCornerShape(100.dp))
                            .background(ThemeColor.background.alphaWhite10.toColor())
                    )
                }
                // Starts 8 dp down, so the top half of the handle sits above the content
                // background.
                Column(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxSize()
                        .background(backgroundColor)
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    topDetailView()
                    Row(
                        modifier = Modifier.fillMaxSize(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // Arguments are passed by position: the two booleans tell whether the
                        // emoji or the tip sheet is the one the host currently has open, and the
                        // lambdas that follow toggle those sheets.
                        ChatView(
                            Modifier.weight(1f),
                            bottomSheetType is BottomSheetType.EmojiBS,
                            bottomSheetType is BottomSheetType.TipBS,
                            emojiAtlas,
                            emojiBitmap,
                            chat,
                            playerEffectManager,
                            lazyListState,
                            backgroundColor,
                            notificationText,
                            onSendMessage,
                            {
                                // Records the keyboard state before the request so the padding
                                // effect can use the emoji sheet height as a floor; pressing again
                                // while the emoji sheet is open asks for None.
                                wasKeyboardVisibleOnClick = isKeyboardVisible
                                onBottomSheetTypeChanged(
                                    if (bottomSheetType is BottomSheetType.EmojiBS) BottomSheetType.None
                                    else BottomSheetType.EmojiBS
                                )
                            },
                            {
                                // Same toggle for tips: pressing while the tip sheet is open asks
                                // for None, and pressing from the emoji sheet switches directly to
                                // tips, which crossfades.
                                wasKeyboardVisibleOnClick = isKeyboardVisible
                                onBottomSheetTypeChanged(
                                    if (bottomSheetType is BottomSheetType.TipBS) BottomSheetType.None
                                    else BottomSheetType.TipBS
                                )
                            },
                            { onBottomSheetTypeChanged(BottomSheetType.None) },
                            { focused ->
                                if (focused) {
                                    // Gaining focus closes any sheet; losing focus does nothing.
                                    onBottomSheetTypeChanged(BottomSheetType.None)
                                }
                            },
                            onEmptyAction,
                        )
                        // Shares the row with the chat, which takes all remaining width through
                        // its weight.
                        historiesView()
                    }
                }
            }

            // Anchored to the bottom of the padded box, on top of the panel. Its measured height
            // goes into paddingBottom on every layout, so during expand and shrink the panel's
            // bottom padding follows the sheet through the effect above.
            AnimatedVisibility(
                visibleState = animatedVisibilityState,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .onGloballyPositioned { coordinates: LayoutCoordinates ->
                        paddingBottom = with(density) { coordinates.size.height.toDp() }
                    }
                    .background(backgroundColor),
                enter = expandVertically(animationSpec = tween(300)),
                exit = shrinkVertically(animationSpec = tween(300)),
            ) {
                // Emoji picks go out through onIndexChanged and tips through onTipSelected, and
                // the tip sheet is colored with sheetColor.
                livestreamBottomSheetContent(
                    contentType = contentType,
                    emojiAtlas = emojiAtlas,
                    atlasBitmap = emojiBitmap,
                    backgroundColor = backgroundColor,
                    playerEffectManager = playerEffectManager,
                    recentEmojiIds = recentEmojiIds,
                    onUpdateBottomSheet = onBottomSheetTypeChanged,
                    onSendEmoji = onIndexChanged,
                    scope = scope,
                    listState = lazyListState,
                    dealerName = dealerName,
                    tipColor = sheetColor,
                    onSendTip = onTipSelected,
                )
            }
        }
        // Fills the navigation bar strip below the padded box with backgroundColor, so the panel
        // color reaches the bottom edge of the screen.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(systemBottomPadding)
                .align(Alignment.BottomCenter)
                .background(backgroundColor)
        )
    }
}
