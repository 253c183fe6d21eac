package com.component.common.ui.bottomdetails

import android.graphics.Bitmap
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import com.component.common.data.manager.sound.PlayerEffectManager
import com.component.common.ui.bottomdetails.chat.EmojiView
import com.component.common.ui.bottomdetails.model.BottomSheetType
import com.component.common.ui.bottomdetails.model.EmojiAtlas
import com.component.common.ui.bottomdetails.model.TipDisplayItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private fun contentTransform(
    scope: AnimatedContentTransitionScope<BottomSheetType>): ContentTransform = scope.run {
    // Both fades run together for 300 ms, so the old and new sheet cross-fade.
    fadeIn(animationSpec = tween(300)) togetherWith fadeOut(animationSpec = tween(300))
}

@Composable
private fun livestreamBottomSheetContent(
    contentType: MutableState<BottomSheetType>,
    emojiAtlas: EmojiAtlas?,
    atlasBitmap: Bitmap?,
    backgroundColor: Color,
    playerEffectManager: PlayerEffectManager,
    recentEmojiIds: List<Int>,
    onUpdateBottomSheet: (BottomSheetType) -> Unit,
    onSendEmoji: (Int) -> Unit,
    scope: CoroutineScope,
    listState: LazyListState,
    dealerName: String,
    tipColor: Color,
    onSendTip: (TipDisplayItem) -> Unit
) {
    // Reading .value here makes this composable recompose whenever the sheet type changes.
    val cType = contentType.value

    AnimatedContent(
        targetState = cType,
        transitionSpec = {
            contentTransform(this)
        }
    ) { targetState ->
        when (targetState) {
            is BottomSheetType.EmojiBS -> {
                // Until both the atlas and its bitmap are non-null the emoji sheet renders
                // nothing, even though the state stays EmojiBS.
                if (emojiAtlas != null && atlasBitmap != null) {
                    // Keyed on the callback, so a new lambda is only built when
                    // onUpdateBottomSheet changes, not on every recomposition.
                    val onClosed = remember(onUpdateBottomSheet) {
                        { onEmojiSheetClosed(onUpdateBottomSheet) }
                    }

                    // Rebuilt only when the send callback, scope or list state changes.
                    val onSelected = remember(onSendEmoji, scope, listState) {
                        { codepoint: Int -> onEmojiSelected(onSendEmoji, scope, listState, codepoint) }
                    }

                    EmojiView(
                        emojiAtlas = emojiAtlas,
                        atlasBitmap = atlasBitmap,
                        playerEffectManager = playerEffectManager,
                        recentIdList = recentEmojiIds,
                        backgroundColor = backgroundColor,
                        onClosed = onClosed,
                        onSelected = onSelected
                    )
                }
            }

            is BottomSheetType.TipBS -> {
                val onClosed = remember(onUpdateBottomSheet) {
                    { onTipSheetClosed(onUpdateBottomSheet) }
                }
                val onSelected = remember(onSendTip, scope, listState) {
                    { id: TipDisplayItem -> onTipSelected(onSendTip, scope, listState, id) }
                }
                TipsView(
                    dealerName = dealerName,
                    backgroundColor = backgroundColor,
                    landingColor = tipColor,
                    onClosed = onClosed,
                    onSelected = onSelected,
                    playerEffectManager = playerEffectManager
                )
            }

            // None draws nothing, so switching to None fades the previous sheet out.
            BottomSheetType.None -> {}
        }
    }
}

/**
 * Closing always sets None, whatever sheet was open.
 */
private fun onEmojiSheetClosed(
    onUpdateBottomSheet: (BottomSheetType) -> Unit
) {
    onUpdateBottomSheet(BottomSheetType.None)
}

private fun onTipSheetClosed(
    onUpdateBottomSheet: (BottomSheetType) -> Unit
) {
    onUpdateBottomSheet(BottomSheetType.None)
}

private fun onEmojiSelected(
    onSendEmoji: (Int) -> Unit,
    scope: CoroutineScope,
    listState: LazyListState,
    codePoint: Int
) {
    onSendEmoji(codePoint)
    // Short delay, then scroll the list back to the first item
    scope.launch {
        // The send callback runs first. The scroll runs in its own coroutine after a 50 ms pause,
        // so the caller returns before any scrolling.
        delay(50)
        listState.animateScrollToItem(0)
    }
}

private fun onTipSelected(
    onSendTip: (TipDisplayItem) -> Unit,
    scope: CoroutineScope,
    listState: LazyListState,
    item: TipDisplayItem
) {
    onSendTip(item)
    // Short delay, then scroll the list back to the first item
    scope.launch {
        // Same 50 ms pause as after sending an emoji, then back to the first item.
        delay(50)
        listState.animateScrollToItem(0)
    }
}
