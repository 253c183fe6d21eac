/*
 * Renders a paged, scrollable list of jackpot round history cards for a bottom sheet. The list
 * view shows one of three states: a spinner while loading, an empty-state view, or a lazy list of
 * cards. The list asks its caller for more rows as the user nears the end, and it shows a trailing
 * spinner while `isLoadingMore` is set. Each card lets the user copy the round number and report a
 * tap on its honor row by round id. Previews wrap the views in a fake effect manager because the
 * click modifiers read `LocalPlayerEffectManager`.
 */
package com.component.taixiujp.presenter.home.component.bottom_sheet.jackpot

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.component.common.R
import com.component.common.theme.AppTypography
import com.component.common.theme.ThemeColor
import com.component.common.theme.toColor
import com.component.common.utils.AppUtils
import com.component.common.utils.clickableWithSound
import com.component.common.utils.remote_resources.AssetImage
import com.component.taixiujp.data.model.BeHistoryJackpotPerRound
import com.component.taixiujp.data.model.BeType
import com.component.taixiujp.presenter.LocalPlayerEffectManager
import com.component.taixiujp.presenter.home.component.TXJPAssetImage
import com.component.taixiujp.presenter.home.component.bottom_sheet.NoRecordView
import kotlinx.coroutines.flow.distinctUntilChanged
import java.util.UUID
import com.component.common.utils.FakePlayerEffectManager

/**
 * Draws one round as a rounded card with four rows: round number and time, pot amount, the pair of
 * winning types, and a clickable honor row that passes `item.roundId` to `onRoundClick`.
 */
@Composable
fun BeHistoryJackpotItem(
    item: BeHistoryJackpotPerRound,
    onRoundClick: (String) -> Unit = {}
) {
    // The context is read here during composition and captured by the copy icon's click lambda,
    // which needs it for the clipboard call.
    val context = LocalContext.current
    val colorTheme = ThemeColor
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = colorTheme.background.alphaWhite5.toColor(),
                shape = RoundedCornerShape(12.dp)
            )
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = "#${item.roundNumber}",
                modifier = Modifier.padding(start = 20.dp),
                style = AppTypography.bodySmallRegular()
                    .copy(color = colorTheme.text.statusWarning500.toColor())
            )
            Spacer(modifier = Modifier.width(2.dp))
            // The copy icon gets its own remembered interaction source, so each card keeps its own
            // ripple state, with an unbounded 16 dp ripple around a 16 dp icon.
            TXJPAssetImage(
                imageId = "ic_livestream_copy",
                contentDescription = null,
                modifier = Modifier
                    .clickableWithSound(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = false, radius = 16.dp),
                        playerEffectManager = LocalPlayerEffectManager.current,
                    ) {
                        // Copies `roundNumber`, the text shown after `#`, and not `roundId`.
                        AppUtils.saveToClipboard(context, text = item.roundNumber)
                    }
                    .size(16.dp)
            )
            // The weighted spacer takes all the free width, which pushes the time to the right
            // edge whatever the length of the round number.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = item.time,
                modifier = Modifier.padding(end = 20.dp),
                style = AppTypography.bodySmallRegular()
                    .copy(color = colorTheme.background.alphaWhite50.toColor())
            )
        }
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 8.dp)
        ) {
            Text(
                stringResource(R.string.text_livestream_money_pot),
                style = AppTypography.bodySmallRegular()
                    .copy(color = colorTheme.text.neutralNormal.toColor()),
            )
            // The amount is painted with a four-stop linear gradient brush in place of a flat
            // colour, and it is shown exactly as the model's string, with no formatting here.
            Text(
                text = item.totalAmount,
                style = AppTypography.bodyMediumBold().copy(
                    brush = Brush.linearGradient(
                        listOf(
                            Color(0xFFFFEEA6),
                            Color(0xFFD7A23D),
                            Color(0xFFE1CCA0),
                            Color(0xFFDFB057),
                        )
                    )
                ),
            )
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 8.dp)
        ) {
            Text(
                stringResource(R.string.text_livestream_winning_type),
                style = AppTypography.bodySmallRegular()
                    .copy(color = colorTheme.text.neutralNormal.toColor()),
            )
            Spacer(modifier = Modifier.weight(1f))
            // `winResult.first` picks the left icon and `winResult.second` the right one. Because
            // `when` is used as an expression, its four branches must cover every `BeType`, so a
            // new type will not compile until an icon is added here. For example, `Pair(Small,
            // Odd)` shows `ic_txjp_history_xiu`, then a dash, then `ic_txjp_history_odd`.
            TXJPAssetImage(
                imageId = when (item.winResult.first) {
                    BeType.Odd -> "ic_txjp_history_odd"
                    BeType.Even -> "ic_txjp_history_even"
                    BeType.Big -> "ic_txjp_history_tai"
                    BeType.Small -> "ic_txjp_history_xiu"
                },
                contentDescription = null,
                modifier = Modifier.size(34.dp, 14.dp)
            )
            Text(
                text = "-",
                style = AppTypography.headingH5Bold().copy(color = Color.White),
                modifier = Modifier.padding(horizontal = 4.dp)
            )
            TXJPAssetImage(
                imageId = when (item.winResult.second) {
                    BeType.Odd -> "ic_txjp_history_odd"
                    BeType.Even -> "ic_txjp_history_even"
                    BeType.Big -> "ic_txjp_history_tai"
                    BeType.Small -> "ic_txjp_history_xiu"
                },
                contentDescription = null,
                modifier = Modifier.size(34.dp, 14.dp)
            )
        }
        // The whole row is the click target, including the label, the count and the arrow, not
        // just the arrow icon.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 8.dp)
                .clickableWithSound(
                    playerEffectManager = LocalPlayerEffectManager.current,
                ) {
                    // Reports the round id, which can differ from the round number shown on the
                    // card.
                    onRoundClick(item.roundId)
                }
        ) {
            Text(
                stringResource(R.string.text_livestream_honor),
                style = AppTypography.bodySmallRegular()
                    .copy(color = colorTheme.text.neutralNormal.toColor()),
            )
            Spacer(modifier = Modifier.weight(1f))
            // Honor is a number rendered as plain digits, so 30 shows as "30".
            Text(
                text = item.honor.toString(),
                style = AppTypography.bodyMediumBold().copy(
                    color = Color(0xFFFFC549)
                ),
            )
            Spacer(modifier = Modifier.width(2.dp))
            Text(
                stringResource(R.string.text_livestream_player),
                style = AppTypography.bodyMediumRegular().copy(color = Color.White),
            )
            Spacer(modifier = Modifier.width(2.dp))
            AssetImage(
                imageId = "ic_livestream_arrow_left",
                contentDescription = null,
                modifier = Modifier.size(12.dp)
            )
        }
    }
}

/**
 * Chooses between a spinner, an empty view and a paged list. `onHonorClick` is handed to every
 * card as its `onRoundClick`, so the caller receives the tapped round's id.
 */
@Composable
fun BeHistoryJackpotView(
    isLoading: Boolean,
    beHistoriesJackpot: List<BeHistoryJackpotPerRound>,
    isLoadingMore: Boolean = false,
    onLoadMore: () -> Unit = {},
    onHonorClick: (String) -> Unit = {}
) {
    // The early return means nothing below, including the list's scroll state, is composed during
    // a full load. The list therefore rebuilds from the top once loading ends.
    if (isLoading) {
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 24.dp)
        ) {
            CircularProgressIndicator(modifier = Modifier.size(24.dp))
        }
        return
    }

    // The target state is only the emptiness flag, so the cross-fade runs when the list switches
    // between empty and non-empty, not on every new page of data.
    AnimatedContent(beHistoriesJackpot.isEmpty()) { isBeHistoryEmpty ->
        if (isBeHistoryEmpty) {
            NoRecordView()
        } else {
            // The state is remembered inside the non-empty branch, so if the list empties and then
            // refills, the scroll position starts again at the top.
            val lazyListState = rememberLazyListState()

            // Request more rows once the last visible item is within three of the end
            LaunchedEffect(lazyListState) {
                // This emits the index of the last item on screen, or null before the first
                // layout. `distinctUntilChanged` limits the work to moments when that index
                // changes, not every scroll frame.
                snapshotFlow { lazyListState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
                    .distinctUntilChanged()
                    .collect { index ->
                        val totalItems = lazyListState.layoutInfo.totalItemsCount
                        // The total includes the trailing loading row when it is present. With 20
                        // rows, indices 17, 18 and 19 all pass the check, so `onLoadMore` can be
                        // called several times for one page, and the caller has to tolerate
                        // repeats. A list short enough to fit on screen triggers a load on its
                        // first layout.
                        if (index != null && index >= totalItems - 3) {
                            onLoadMore()
                        }
                    }
            }
            // This restarts whenever a list not equal to the previous one arrives. If the user is
            // at or near the top (first visible index 0 or 1), it snaps back to item 0 so rows
            // added at the head are visible. A user scrolled further down stays where they are.
            LaunchedEffect(beHistoriesJackpot) {
                if (lazyListState.firstVisibleItemIndex <= 1) {
                    lazyListState.scrollToItem(0)
                }
            }

            LazyColumn(
                state = lazyListState,
                verticalArrangement = Arrangement.spacedBy(12.dp),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 12.dp, top = 8.dp, end = 12.dp)
            ) {
                // The rows have no stable keys, so they are identified by position.
                items(
                    beHistoriesJackpot,
                ) { item ->
                    BeHistoryJackpotItem(item, onHonorClick)
                }
                // The spinner row is appended after the data rows and counts toward
                // `totalItemsCount` in the load-more check above.
                if (isLoadingMore) {
                    item {
                        BeHistoryJackpotLoadingItem()
                    }
                }
            }
        }
    }
}

/**
 * Shows the list with three identical sample rounds. The fake effect manager is provided because
 * the cards' click modifiers read `LocalPlayerEffectManager.current`.
 */
@Preview
@Composable
fun BeHistoryJackpotPreview() {
    CompositionLocalProvider(
        LocalPlayerEffectManager provides FakePlayerEffectManager()
    ) {
        BeHistoryJackpotView(
            isLoading = false,
            beHistoriesJackpot = listOf(
                BeHistoryJackpotPerRound(
                    roundId = "123",
                    roundNumber = "333333",
                    time = "15/08/2025 19:30",
                    totalAmount = "100,425,234 K",
                    winResult = Pair(BeType.Small, BeType.Odd),
                    honor = 30
                ),
                BeHistoryJackpotPerRound(
                    roundId = "123",
                    roundNumber = "333333",
                    time = "15/08/2025 19:30",
                    totalAmount = "100,425,234 K",
                    winResult = Pair(BeType.Small, BeType.Odd),
                    honor = 30
                ),
                BeHistoryJackpotPerRound(
                    roundId = "123",
                    roundNumber = "333333",
                    time = "15/08/2025 19:30",
                    totalAmount = "100,425,234 K",
                    winResult = Pair(BeType.Small, BeType.Odd),
                    honor = 30
                ),
            )
        )
    }
}

/**
 * Shows a single card on its own, using the same sample round.
 */
@Preview
@Composable
fun BeHistoryItemJackpotPreview() {
    CompositionLocalProvider(
        LocalPlayerEffectManager provides FakePlayerEffectManager()
    ) {
        BeHistoryJackpotItem(
            item = BeHistoryJackpotPerRound(
                roundId = "123",
                roundNumber = "333333",
                time = "15/08/2025 19:30",
                totalAmount = "100,425,234 K",
                winResult = Pair(BeType.Small, BeType.Odd),
                honor = 30
            )
        )
    }
}

/**
 * Shows the empty-state view on its own. It needs no effect manager.
 */
@Preview
@Composable
fun NoRecordViewJackpotPreview() {
    NoRecordView()
}

/**
 * Wraps the bottom-sheet preview content in the same fake effect manager as the other previews.
 */
@Preview
@Composable
fun BeHistoryBottomSheetJackpotPreview() {
    CompositionLocalProvider(
        LocalPlayerEffectManager provides FakePlayerEffectManager()
    ) {
        BeHistoryBottomSheetJackpotPreviewContent()
    }
}

/**
 * Builds a new list of three identical sample rounds on each call. Because every row shares the
 * same `roundId`, taps on any of them report the same id.
 */
fun previewJackpotData(): List<BeHistoryJackpotPerRound> = listOf(
    BeHistoryJackpotPerRound(
        roundId = "123",
        roundNumber = "333333",
        time = "15/08/2025 19:30",
        totalAmount = "100,425,234 K",
        winResult = Pair(BeType.Small, BeType.Odd),
        honor = 30
    ),
    BeHistoryJackpotPerRound(
        roundId = "123",
        roundNumber = "333333",
        time = "15/08/2025 19:30",
        totalAmount = "100,425,234 K",
        winResult = Pair(BeType.Small, BeType.Odd),
        honor = 30
    ),
    BeHistoryJackpotPerRound(
        roundId = "123",
        roundNumber = "333333",
        time = "15/08/2025 19:30",
        totalAmount = "100,425,234 K",
        winResult = Pair(BeType.Small, BeType.Odd),
        honor = 30
    ),
)
