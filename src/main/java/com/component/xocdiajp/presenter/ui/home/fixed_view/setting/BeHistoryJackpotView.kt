/*
 * Shows a round-by-round jackpot history. It renders a spinner while the first load runs, an
 * empty-state view when there are no rows, and otherwise a lazy list of cards. The list asks the
 * caller for more rows as the user nears its end, and it adds a footer spinner while those rows
 * load. The caller owns the list and both loading flags and appends rows in response to
 * onLoadMore. Each card lets the user copy the round number and reports its round id when the
 * honor row is tapped. The previews provide a fake LocalPlayerEffectManager because
 * clickableWithSound reads it from composition.
 */
package com.component.xocdiajp.presenter.ui.home.fixed_view.setting

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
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
import androidx.compose.ui.layout.ContentScale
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
import com.component.xocdiajp.data.model.BeHistoryJackpotPerRound
import com.component.xocdiajp.data.model.BeType
import com.component.xocdiajp.presenter.LocalPlayerEffectManager
import com.component.xocdiajp.presenter.ui.home.component.XDJPAssetImage
import java.util.UUID
import kotlinx.coroutines.flow.distinctUntilChanged
import app.theme.neutralNormalTextColor
import com.component.common.utils.FakePlayerEffectManager

/**
 * The isLoading flag replaces all content, while isLoadingMore only adds a footer row below the
 * cards. onLoadMore can fire several times for one page, because it fires whenever the last
 * visible index changes and lands inside the threshold, so the caller should ignore requests while
 * a load is already running.
 */
@Composable
fun BeHistoryJackpotView(
    isLoading: Boolean,
    beHistoriesJackpot: List<BeHistoryJackpotPerRound>,
    isLoadingMore: Boolean = false,
    onLoadMore: () -> Unit = {},
    onHonorClick: (roundId: String) -> Unit = {}
) {
    // This check comes first, so a non-empty list stays hidden while isLoading is true.
    if (isLoading) {
        Box(
            modifier = Modifier.fillMaxWidth().padding(vertical = 24.dp),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp)
            )
        }
    } else {
        // The target state is only whether the list is empty, so the transition runs when
        // switching between empty and non-empty and not when rows are added or changed.
        AnimatedContent(
            targetState = beHistoriesJackpot.isEmpty(),
        ) {
            if (it) {
                NoRecordView()
            } else {
                // The state is remembered inside the non-empty branch, so going empty and back
                // starts a fresh list state at the top.
                val listState = rememberLazyListState()

                // Ask for more rows once the last visible item is within 3 of the end
                LaunchedEffect(listState) {
                    // snapshotFlow re-reads layoutInfo after each layout pass, and
                    // distinctUntilChanged lets the collector run only when the last visible index
                    // actually changes.
                    snapshotFlow {
                        listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index
                    }.distinctUntilChanged().collect { lastIndex ->
                        val totalItemCount = listState.layoutInfo.totalItemsCount - 3
                        // The index is null before the first layout or when nothing is visible,
                        // and no load is requested then.
                        if (lastIndex != null) {
                            if (lastIndex >= totalItemCount) {
                                // The effect is keyed on listState only, so it calls the
                                // onLoadMore it captured when it started, not a lambda passed in a
                                // later recomposition. If every row fits on screen, the first
                                // layout already meets the threshold and a load is requested
                                // immediately.
                                onLoadMore()
                            }
                        }
                    }
                }

                // This effect restarts when the list changes by equality. Only when the user is at
                // the first or second item does the list jump to the top, so rows added at the
                // head become visible. A user scrolled further down keeps their position.
                LaunchedEffect(beHistoriesJackpot) {
                    if (listState.firstVisibleItemIndex <= 1) {
                        listState.scrollToItem(0)
                    }
                }

                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 12.dp, end = 12.dp, top = 8.dp),
                    state = listState,
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // Each key is the row's position, so Compose ties item state to the index
                    // rather than to a round. A row moved to another index is treated as a
                    // different item.
                    items(
                        count = beHistoriesJackpot.size,
                        key = { it },
                        contentType = { null }
                    ) { index ->
                        BeHistoryJackpotItem(beHistoriesJackpot[index], onHonorClick)
                    }

                    // The footer is a real list item, so it raises totalItemsCount and shifts the
                    // load-more threshold by one.
                    if (isLoadingMore) {
                        item {
                            Box(
                                modifier = Modifier.fillMaxWidth(),
                                contentAlignment = Alignment.Center
                            ) {
                                CircularProgressIndicator()
                            }
                        }
                    }
                }
            }
        }
    }
}


/**
 * Uses the sample rows with isLoading set to false to show the populated list.
 */
@Preview
@Composable
fun BeHistoryJackpotPreview() {
    CompositionLocalProvider(
        LocalPlayerEffectManager provides FakePlayerEffectManager()
    ) {
        BeHistoryJackpotView(
            isLoading = false,
            beHistoriesJackpot = previewJackpotData()
        )
    }
}


/**
 * Builds three sample rows that share a round id and number but differ in win type and grand flag,
 * so both banner styles and several win images appear.
 */
fun previewJackpotData(): List<BeHistoryJackpotPerRound> {
    return listOf(
        BeHistoryJackpotPerRound(
            roundId = "1",
            roundNumber = "333333",
            time = "15/08/2025 19:30",
            winResult = BeType.Odd,
            totalAmount = "100,425,234 K",
            isGrandWin = false,
            honor = 30,
        ),

        BeHistoryJackpotPerRound(
            roundId = "1",
            roundNumber = "333333",
            time = "15/08/2025 19:30",
            winResult = BeType.Even,
            totalAmount = "100,425,234 K",
            isGrandWin = true,
            honor = 30,
        ),
        BeHistoryJackpotPerRound(
            roundId = "1",
            roundNumber = "333333",
            time = "15/08/2025 19:30",
            winResult = BeType.OneRed,
            totalAmount = "100,425,234 K",
            isGrandWin = false,
            honor = 30,
        )
    )
}

/**
 * Shows a single card, built from the first sample row.
 */
@Preview
@Composable
fun BeHistoryItemJackpotPreview() {
    CompositionLocalProvider(
        LocalPlayerEffectManager provides FakePlayerEffectManager()
    ) {
        BeHistoryJackpotItem(previewJackpotData().first())
    }
}

/**
 * Shows the same populated list inside full system UI, to check how it fits on a screen.
 */
@Preview(showSystemUi = true)
@Composable
fun BeHistoryBottomSheetJackpotPreview() {
    CompositionLocalProvider(
        LocalPlayerEffectManager provides FakePlayerEffectManager()
    ) {
        BeHistoryJackpotView(
            isLoading = false,
            beHistoriesJackpot = previewJackpotData()
        )
    }
}

/**
 * Shows the empty-state view on its own.
 */
@Preview(showSystemUi = true)
@Composable
fun NoRecordViewJackpotPreview() {
    NoRecordView()
}

/**
 * Draws one history card. Its background gradient runs from transparent at the top to one color
 * for grand wins and another otherwise, and it shares a 12dp rounded shape with the border. The
 * rows are stacked top to bottom: header, win type, honor, and jackpot banner.
 */
@Composable
fun BeHistoryJackpotItem(item: BeHistoryJackpotPerRound, onHonorClick: (String) -> Unit = {}) {
    val context = LocalContext.current

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                Brush.verticalGradient(
                    listOf(
                        Color.Transparent,
                        if (item.isGrandWin) Color(0x66CA0707) else Color(
                            0x66208900
                        )
                    )
                ),
                shape = RoundedCornerShape(12.dp)
            )
            .border(
                width = 1.dp,
                color = Color(0xFFC79A3C),
                shape = RoundedCornerShape(12.dp)
            )
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
        ) {
            // Shows the round number with a "#" prefix in the header.
            Text(
                modifier = Modifier.padding(start = 20.dp),
                text = "#" + item.roundNumber,
                style = AppTypography.bodySmallRegular().copy(
                    color = ThemeColor.text.statusWarning500.toColor()
                ),
            )
            Spacer(Modifier.width(2.dp))
            // The remembered interaction source keeps the unbounded 16dp ripple state across
            // recompositions of this card.
            val interaction = remember { MutableInteractionSource() }
            AssetImage(
                imageId = "ic_livestream_copy",
                contentDescription = null,
                modifier = Modifier
                    .clickableWithSound(
                        indication = ripple(bounded = false, radius = 16.dp),
                        interactionSource = interaction,
                        playerEffectManager = LocalPlayerEffectManager.current
                    ) {
                        // Copies the bare round number without the "#" prefix shown in the header
                        // text.
                        AppUtils.saveToClipboard(context, text = item.roundNumber)
                    }
                    .size(16.dp)
            )
            // The weighted spacer takes up the leftover width, pushing the time to the right edge.
            Spacer(Modifier.weight(1f))
            Text(
                modifier = Modifier.padding(end = 20.dp),
                text = item.time,
                style = AppTypography.bodySmallRegular().copy(
                    color = ThemeColor.background.alphaWhite50.toColor()
                ),
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.text_livestream_winning_type),
                style = AppTypography.bodySmallRegular().copy(
                    color = ThemeColor.neutralNormalTextColor()
                )
            )
            Spacer(Modifier.weight(1f))
            // The win result is mapped to an image id through BeType.getDrawable, at a fixed 14dp
            // height.
            XDJPAssetImage(
                imageId = BeType.getDrawable(item.winResult),
                contentDescription = null,
                modifier = Modifier.height(14.dp)
            )
        }

        // The whole honor row is tappable and passes roundId, not roundNumber, to the caller.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .clickableWithSound(
                    playerEffectManager = LocalPlayerEffectManager.current
                ) {
                    onHonorClick(item.roundId)
                },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.text_livestream_honor),
                style = AppTypography.bodySmallRegular().copy(
                    color = ThemeColor.neutralNormalTextColor()
                )
            )
            Spacer(Modifier.weight(1f))
            // The honor count is printed as its plain integer value.
            Text(
                text = item.honor.toString(),
                style = AppTypography.bodyMediumBold().copy(
                    color = Color(0xFFFFC549)
                )
            )
            Spacer(Modifier.width(2.dp))
            Text(
                text = stringResource(R.string.text_livestream_player),
                style = AppTypography.bodyMediumRegular()
                    .copy(color = Color.White)
            )
            Spacer(Modifier.width(2.dp))
            AssetImage(
                imageId = "ic_livestream_arrow_left",
                contentDescription = null,
                modifier = Modifier.size(12.dp)
            )
        }

        // The Box stacks the amount text on top of the banner image, which stretches to the card
        // width.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, end = 12.dp, bottom = 8.dp),
            contentAlignment = Alignment.Center
        ) {
            // The banner is chosen by isGrandWin: the grand jackpot image for grand wins, the
            // minor jackpot image otherwise.
            XDJPAssetImage(
                imageId = if (item.isGrandWin) "img_xd_jp_grand_jackpot" else "img_xd_jp_minor_jackpot",
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
            // The amount is shown as given, already formatted, and filled with a multi-stop
            // gradient brush. Its top padding moves it down from the banner's center.
            Text(
                text = item.totalAmount,
                style = AppTypography.bodyMediumBold().copy(
                    brush = Brush.linearGradient(
                        listOf(
                            Color(0xFFFFEEA6),
                            Color(0xFFD7A23D),
                            Color(0xFFE1CCA0),
                            Color(0xFFDFB057)
                        )
                    )
                ),
                modifier = Modifier.padding(top = 12.dp)
            )
        }
    }
}
