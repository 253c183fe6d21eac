/*
 * Shows a player's per-round bet history in a modal bottom sheet built with Jetpack Compose.
 * BeHistoryBottomSheet sizes the sheet and hands its data to BeHistoryView. BeHistoryView shows a
 * spinner, an empty-state view or one BeHistoryItem card per round. Each card shows the round
 * header with a copy button, a six-slot row of bets with their total, an optional six-slot row of
 * multipliers, the result icons, and the payment coloured by win or loss. BeImage draws the small
 * type tiles used in both the bet slots and the result row, and previewData supplies sample rounds
 * for the previews.
 */
package com.component.baucua.presenter.ui.home.components.setting

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.component.baucua.data.model.BeHistoryPerRound
import com.component.baucua.data.model.BeItem
import com.component.baucua.data.model.BeType
import com.component.baucua.data.model.Multiplier
import com.component.baucua.data.model.Status
import com.component.baucua.presenter.LocalPlayerEffectManager
import com.component.baucua.presenter.ui.home.components.BCAssetImage
import com.component.baucua.utils.getDrawable
import com.component.common.R
import com.component.common.theme.AppTypography
import com.component.common.theme.ThemeColor
import com.component.common.theme.toColor
import com.component.common.ui.common.BaseBottomSheet
import com.component.common.utils.AppUtils
import com.component.common.utils.clickableWithSound
import com.component.common.utils.remote_resources.AssetImage

/**
 * The lint suppression covers the read of Configuration.screenHeightDp below. The sheet height is
 * a fixed fraction of the screen rather than of its content. For example, an 800dp-tall screen
 * gives a 512dp sheet.
 */
@SuppressLint("ConfigurationScreenWidthHeight")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BeHistoryBottomSheet(
    isHistoryLoading: Boolean = false,
    beHistories: List<BeHistoryPerRound>,
    isLoadingMore: Boolean = false,
    onDismiss: () -> Unit,
    onLoadMore: () -> Unit = {},
) {
    // With skipPartiallyExpanded set, the sheet is either fully open or hidden, with no half-open
    // resting state.
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val configuration = LocalConfiguration.current
    // The loading flags and onLoadMore are passed through unchanged; the sheet itself keeps no
    // history state.
    BaseBottomSheet(
        modifier = Modifier
            .height(configuration.screenHeightDp.dp * 0.64f),
        sheetState = bottomSheetState,
        backgroundColor = ThemeColor.background.primaryNormal.toColor(),
        playerEffectManager = LocalPlayerEffectManager.current,
        title = stringResource(R.string.text_live_stream_be_history),
        onDismiss = onDismiss,
        content = {
            BeHistoryView(
                isLoading = isHistoryLoading,
                beHistories = beHistories,
                isLoadingMore = isLoadingMore,
                onLoadMore = onLoadMore,
            )
        }
    )
}

/**
 * Renders the full sheet with the four sample rounds and no-op callbacks.
 */
@Composable
@Preview
fun BeHistoryBottomSheetPreview() {
    BeHistoryBottomSheet(
        isHistoryLoading = false,
        beHistories = previewData(),
        onDismiss = {},
        onLoadMore = {}
    )
}

/**
 * isLoading takes priority: while it is true, only the spinner shows, whatever beHistories holds.
 * Otherwise AnimatedContent is keyed on a Boolean, so it animates only when the list switches
 * between empty and non-empty, not when rounds are added or removed. Rounds go into a plain
 * Column, so every card is composed at once, in list order, with no gap between cards.
 */
@Composable
fun BeHistoryView(
    isLoading: Boolean,
    beHistories: List<BeHistoryPerRound>,
    isLoadingMore: Boolean = false,
    onLoadMore: () -> Unit = {},
) {
    // The spinner sits centred in a full-width box with 24dp above and below.
    if (isLoading) Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 24.dp), contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(modifier = Modifier.size(24.dp))
    } else {
        // The lambda's isEmpty is the animated target state and should be read instead of
        // beHistories.isEmpty(), so the outgoing content keeps its own value during the
        // transition.
        AnimatedContent(targetState = beHistories.isEmpty()) { isEmpty ->
            if (isEmpty) {
                NoRecordView()
            } else {
                Column {
                    for (history in beHistories) {
                        BeHistoryItem(item = history)
                    }
                }
            }
        }
    }
}

/**
 * Builds one round card with four parts stacked top to bottom: the header row, an inset bets
 * panel, the result row and the payment row. All text comes from the item as ready-made strings;
 * nothing is formatted or summed here.
 */
@Composable
fun BeHistoryItem(item: BeHistoryPerRound) {
    // The context is captured here because the clipboard call runs inside a click lambda, outside
    // composition.
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = ThemeColor.background.alphaWhite5.toColor(),
                shape = RoundedCornerShape(12.dp)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The round number is displayed with a leading "#", but the copy button below copies
            // the bare roundNumber.
            Text(
                "#${item.roundNumber}",
                modifier = Modifier.padding(start = 20.dp),
                style = AppTypography.bodySmallRegular()
                    .copy(color = ThemeColor.text.statusWarning500.toColor())
            )
            Spacer(modifier = Modifier.width(2.dp))
            // The interaction source is remembered so the ripple state survives recomposition. The
            // unbounded 16dp ripple matches the 16dp icon.
            AssetImage(
                imageId = "ic_livestream_copy",
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp)
                    .clickableWithSound(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = false, radius = 16.dp),
                        playerEffectManager = LocalPlayerEffectManager.current,
                        onClick = { AppUtils.saveToClipboard(context, text = item.roundNumber) }
                    )
            )
            // This weighted spacer takes all leftover width and pushes the time text to the right
            // edge.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                item.time,
                modifier = Modifier.padding(end = 20.dp),
                style = AppTypography.bodySmallRegular()
                    .copy(color = ThemeColor.background.alphaWhite50.toColor())
            )
        }
        // The bets panel is inset 12dp on each side, so it appears as a lighter block inside the
        // card.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp, start = 12.dp, end = 12.dp)
                .background(
                    color = ThemeColor.background.alphaWhite10.toColor(),
                    shape = RoundedCornerShape(8.dp)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // There are always six equal-weight slots, whatever listBe holds. A slot is filled
                // only when i < listBe.size, so with five bets the sixth box stays empty but keeps
                // its width, and columns line up across cards. Any entries past the sixth are
                // never drawn.
                for (i in 0 until 6) {
                    Box(
                        modifier = Modifier
                            .padding(vertical = 4.dp)
                            .weight(1f),
                        contentAlignment = Alignment.Center
                    ) {
                        if (i < item.listBe.size) {
                            Column(
                                modifier = Modifier,
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // Each filled slot stacks the type tile above its amount string,
                                // centred horizontally.
                                BeImage(item.listBe[i].beType)
                                Text(
                                    item.listBe[i].amount,
                                    style = AppTypography.bodySmallRegular()
                                        .copy(color = ThemeColor.text.neutral100.toColor())
                                )
                            }
                        }
                    }
                }
                // The total column has no weight, so it takes its natural width and the six slots
                // share whatever width remains.
                Column(
                    modifier = Modifier.padding(top = 6.dp, end = 8.dp, bottom = 6.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.End
                ) {
                    Text(
                        stringResource(R.string.text_livestream_total_be),
                        style = AppTypography.bodySmallRegular()
                            .copy(color = ThemeColor.text.neutral100.toColor())
                    )
                    Text(
                        item.total,
                        style = AppTypography.bodyMediumBold()
                            .copy(color = ThemeColor.text.neutral100.toColor())
                    )
                }
            }
            // The divider is drawn only when there are multipliers. A card with an empty
            // multiplier list ends right after the bets row.
            if (item.multiplier.isNotEmpty()) {
                Spacer(modifier = Modifier.height(4.dp))
                HorizontalDivider(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
                    thickness = 1.dp,
                    color = ThemeColor.background.alphaWhite5.toColor()
                )
                Spacer(modifier = Modifier.height(4.dp))
            }
            // The condition repeats the one above, so the divider and the multiplier block always
            // appear together.
            if (item.multiplier.isNotEmpty()) {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 2.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        stringResource(R.string.text_livestream_can_big_win),
                        style = AppTypography.bodyXSmallRegular()
                            .copy(color = ThemeColor.text.neutral100.toColor())
                    )
                    Spacer(modifier = Modifier.height(2.dp))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The same six-column grid as the bets row is used. Here empty slots are
                        // filled with weighted Spacers, so a single multiplier takes exactly one
                        // sixth of the width. Multipliers past the sixth are not shown.
                        for (i in 0 until 6) {
                            if (i < item.multiplier.size) {
                                Box(
                                    modifier = Modifier.weight(1f),
                                    contentAlignment = Alignment.TopStart
                                ) {
                                    // The text is built from two styled spans: "count name:" in
                                    // the neutral colour, then "X" plus the value in the warning
                                    // colour. The preview entry with count 5, Deer and value 3
                                    // gives "5 " plus the name from BeType.getVNName(Deer), then
                                    // ":" and a highlighted "X3".
                                    Text(buildAnnotatedString {
                                        withStyle(
                                            style = AppTypography.bodyXSmallRegular().copy(
                                                color = ThemeColor.text.neutral100.toColor()
                                            ).toSpanStyle()
                                        ) {
                                            append(
                                                "${item.multiplier[i].count} ${BeType.getVNName(item.multiplier[i].beType)}:",
                                            )
                                        }
                                        withStyle(
                                            style = AppTypography.bodyXSmallRegular().copy(
                                                color = ThemeColor.text.statusWarning500.toColor()
                                            ).toSpanStyle()
                                        ) {
                                            append("X${item.multiplier[i].value}")
                                        }
                                    })
                                }
                            } else Spacer(modifier = Modifier.weight(1f))
                        }
                    }
                }
                // Bottom spacing is added only with the multiplier block. Otherwise the panel ends
                // flush with the bets row.
                Spacer(modifier = Modifier.height(4.dp))
            }
        }
        // SpaceBetween keeps the label at the left edge and the result icons at the right edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, end = 20.dp, top = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                stringResource(R.string.text_live_stream_result),
                style = AppTypography.bodySmallRegular()
                    .copy(color = ThemeColor.text.neutral100.toColor())
            )
            Row(
                verticalAlignment = Alignment.Top
            ) {
                // A null result skips the loop, so the "result" label still shows with no icons. A
                // 2dp gap goes between icons but not after the last one. With three results the
                // layout is icon, gap, icon, gap, icon.
                item.result?.size?.let { resultSize ->
                    for (i in 0 until resultSize) {
                        BeImage(item.result!![i])
                        if (i < item.result!!.size - 1) {
                            Spacer(modifier = Modifier.width(2.dp))
                        }
                    }
                }
            }
        }
        // The 8dp bottom padding on this last row is the card's only bottom inset.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, end = 20.dp, bottom = 8.dp, top = 4.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                stringResource(R.string.text_livestream_pay),
                style = AppTypography.bodySmallRegular()
                    .copy(color = ThemeColor.text.neutral100.toColor())
            )
            // The positive colour is used only for Status.WIN; any other status gets the negative
            // colour. The payment string, including its sign, is shown exactly as supplied.
            Text(
                item.payment,
                style = AppTypography.bodyMediumBold().copy(
                    color = if (item.status == Status.WIN) ThemeColor.status.positive500.toColor()
                    else ThemeColor.status.negative500.toColor(),
                )
            )
        }
    }
}

/**
 * This single-card preview uses six multipliers, so every slot in the multiplier row is filled.
 */
@Composable
@Preview
fun BeHistoryItemPreview() {
    BeHistoryItem(
        item = BeHistoryPerRound(
            status = Status.WIN,
            roundNumber = "4334333",
            time = "15/08/2025 19:30",
            listBe = listOf(
                BeItem(beType = BeType.Chicken, amount = "450K"),
                BeItem(beType = BeType.Crab, amount = "500K"),
                BeItem(beType = BeType.Gourd, amount = "550K"),
                BeItem(beType = BeType.Fish, amount = "600K"),
                BeItem(beType = BeType.Shrimp, amount = "650K"),
                BeItem(beType = BeType.Deer, amount = "700K"),
            ),
            total = "2,700K",
            result = listOf(
                BeType.Chicken, BeType.Gourd, BeType.Deer
            ),
            payment = "+3,200K",
            multiplier = listOf(
                Multiplier(
                    beType = BeType.Deer,
                    value = 3,
                    count = 5
                ),
                Multiplier(
                    beType = BeType.Deer,
                    value = 3,
                    count = 5
                ),
                Multiplier(
                    beType = BeType.Deer,
                    value = 3,
                    count = 5
                ),
                Multiplier(
                    beType = BeType.Deer,
                    value = 3,
                    count = 5
                ),
                Multiplier(
                    beType = BeType.Deer,
                    value = 3,
                    count = 5
                ),
                Multiplier(
                    beType = BeType.Deer,
                    value = 3,
                    count = 5
                )
            )
        )
    )
}


/**
 * Draws a 20dp white rounded tile with the type's asset centred at 16dp, leaving a 2dp white
 * border on each side. It is shared by the bet slots and the result row, so changing its size
 * affects both.
 */
@Composable
fun BeImage(
    item: BeType
) {
    Box(
        modifier = Modifier
            .size(20.dp)
            .background(
                color = Color.White,
                shape = RoundedCornerShape(4.dp)
            ),
        contentAlignment = Alignment.Center
    ) {
        BCAssetImage(
            item.getDrawable(),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
        )
    }
}

/**
 * Previews the list alone, without the sheet's title, background or height limit.
 */
@Composable
@Preview
fun BeHistoryPreview() {
    BeHistoryView(
        isLoading = false,
        beHistories = previewData()
    )
}

/**
 * Shown by BeHistoryView only when the history is empty and not loading. It loads its image from
 * the "livestream_common" folder, while the copy icon in the card uses AssetImage without a
 * rootFolder.
 */
@Composable
fun NoRecordView() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AssetImage(
            imageId = "ic_livestream_no_data",
            rootFolder = "livestream_common",
            contentDescription = null,
            modifier = Modifier.size(width = 56.dp, height = 64.dp)
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            stringResource(R.string.text_live_stream_no_data),
            style = AppTypography.bodyMediumRegular()
                .copy(color = ThemeColor.text.neutral100.toColor())
        )
    }
}

/**
 * Previews the empty state on its own.
 */
@Composable
@Preview
fun NoRecordViewPreview() {
    NoRecordView()
}

/**
 * Supplies four sample rounds that cover the card's layout cases: a win with one multiplier, a
 * loss with only five bets (so the sixth slot is empty), and a loss and a win with no multipliers
 * (so there is no divider).
 */
fun previewData(): List<BeHistoryPerRound> = listOf(
    BeHistoryPerRound(
        status = Status.WIN,
        roundNumber = "4334333",
        time = "15/08/2025 19:30",
        listBe = listOf(
            BeItem(beType = BeType.Chicken, amount = "450K"),
            BeItem(beType = BeType.Crab, amount = "500K"),
            BeItem(beType = BeType.Gourd, amount = "550K"),
            BeItem(beType = BeType.Fish, amount = "600K"),
            BeItem(beType = BeType.Shrimp, amount = "650K"),
            BeItem(beType = BeType.Deer, amount = "700K"),
        ),
        total = "2,700K",
        result = listOf(
            BeType.Chicken, BeType.Gourd, BeType.Deer
        ),
        payment = "+3,200K",
        multiplier = listOf(
            Multiplier(
                beType = BeType.Deer,
                value = 3,
                count = 5
            )
        )
    ),
    BeHistoryPerRound(
        status = Status.LOSE,
        roundNumber = "4334334",
        time = "15/08/2025 19:30",
        listBe = listOf(
            BeItem(beType = BeType.Chicken, amount = "450K"),
            BeItem(beType = BeType.Crab, amount = "500K"),
            BeItem(beType = BeType.Gourd, amount = "550K"),
            BeItem(beType = BeType.Fish, amount = "600K"),
            BeItem(beType = BeType.Shrimp, amount = "650K"),
        ),
        total = "2,700K",
        result = listOf(
            BeType.Chicken, BeType.Gourd, BeType.Deer
        ),
        payment = "-3,200K",
        multiplier = listOf()
    ),
    BeHistoryPerRound(
        status = Status.LOSE,
        roundNumber = "4334335",
        time = "15/08/2025 19:30",
        listBe = listOf(
            BeItem(beType = BeType.Chicken, amount = "450K"),
            BeItem(beType = BeType.Crab, amount = "500K"),
            BeItem(beType = BeType.Gourd, amount = "550K"),
            BeItem(beType = BeType.Fish, amount = "600K"),
            BeItem(beType = BeType.Shrimp, amount = "650K"),
            BeItem(beType = BeType.Deer, amount = "700K"),
        ),
        total = "2,700K",
        result = listOf(
            BeType.Chicken, BeType.Gourd, BeType.Deer
        ),
        payment = "-3,200K",
        multiplier = listOf()
    ),
    BeHistoryPerRound(
        status = Status.WIN,
        roundNumber = "4334336",
        time = "15/08/2025 19:30",
        listBe = listOf(
            BeItem(beType = BeType.Chicken, amount = "450K"),
            BeItem(beType = BeType.Crab, amount = "500K"),
            BeItem(beType = BeType.Gourd, amount = "550K"),
            BeItem(beType = BeType.Fish, amount = "600K"),
            BeItem(beType = BeType.Shrimp, amount = "650K"),
            BeItem(beType = BeType.Deer, amount = "700K"),
        ),
        total = "2,700K",
        result = listOf(
            BeType.Chicken, BeType.Gourd, BeType.Deer
        ),
        payment = "+3,200K",
        multiplier = listOf()
    )
)
