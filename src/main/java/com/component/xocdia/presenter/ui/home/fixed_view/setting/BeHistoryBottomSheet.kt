/*
 * Draws a bottom sheet that lists bet history one round per row, with paging. BeHistoryBottomSheet
 * sizes and opens the sheet and passes its inputs straight to BeHistoryView. BeHistoryView shows a
 * spinner, an empty-state view or a lazy list, and calls onLoadMore when the last row is composed.
 * Each row comes from BeHistoryItem, which lays out up to eight bet cells in two rows of four, the
 * total, an optional multiplier line, the result image and a payout colored by status. BeImage and
 * BeResultImage turn a BeType into a drawable through BeType.getDrawable, and the preview
 * functions draw from previewData.
 */
package com.component.xocdia.presenter.ui.home.fixed_view.setting

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedContent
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
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.theme.backgroundRoundedCorner
import app.theme.neutralNormalTextColor
import com.component.common.theme.AppTypography
import com.component.common.theme.ThemeColor
import com.component.common.theme.toColor
import com.component.common.ui.common.BaseBottomSheet
import com.component.common.utils.AppUtils
import com.component.common.utils.clickableWithSound
import com.component.common.utils.remote_resources.AssetImage
import com.component.xocdia.data.model.BeType
import com.component.xocdia.data.model.Multiplier
import com.component.xocdia.presenter.LocalPlayerEffectManager
import com.component.xocdia.presenter.ui.home.component.XDAssetImage
import com.component.xocdia.presenter.ui.home.fixed_view.model.BeHistoryPerRound
import com.component.xocdia.presenter.ui.home.fixed_view.model.BeItem
import com.component.xocdia.presenter.ui.home.fixed_view.model.Status

/**
 * The sheet's height is a share of the screen height read from LocalConfiguration, which is why
 * the lint warning is suppressed. skipPartiallyExpanded = true opens the sheet fully instead of
 * stopping at a half-height state.
 */
@SuppressLint("ConfigurationScreenWidthHeight")
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun BeHistoryBottomSheet(
    isHistoryLoading: Boolean = false,
    beHistories: List<BeHistoryPerRound>,
    isLoadingMore: Boolean = false,
    onDismiss: () -> Unit,
    onLoadMore: () -> Unit = {},
) {
    // Fixed height at 64% of the screen, so on an 800dp-tall screen the sheet is 512dp. The list
    // scrolls inside that height and never makes the sheet grow.
    val modifierComponent = Modifier
        .height(LocalConfiguration.current.screenHeightDp.dp * 0.64f)

    // The title comes from a shared string resource. The effect manager is taken from the
    // composition local and handed on, so the nearest provider above this composable decides which
    // instance is used.
    BaseBottomSheet(
        modifier = modifierComponent,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        backgroundColor = Color(0xFF0D1925),
        onDismiss = onDismiss,
        title = stringResource(com.component.common.R.string.text_live_stream_be_history),
        playerEffectManager = LocalPlayerEffectManager.current,
    ) {
        // The arguments are positional, so their order must match BeHistoryView's parameters:
        // isLoading, beHistories, isLoadingMore, onLoadMore.
        BeHistoryView(isHistoryLoading, beHistories, isLoadingMore, onLoadMore)
    }
}


//region Preview

@Preview
@Composable
fun BeHistoryBottomSheetPreview() {
    // Renders the full sheet with previewData and the default isLoadingMore = false, so the paging
    // footer is not shown here.
    BeHistoryBottomSheet(
        isHistoryLoading = false,
        beHistories = previewData(),
        onDismiss = {},
        onLoadMore = {}
    )
}

//endregion

//region Views

@Composable
fun BeHistoryView(
    isLoading: Boolean,
    beHistories: List<BeHistoryPerRound>,
    isLoadingMore: Boolean = false,
    onLoadMore: () -> Unit = {},
) {
    // The first load takes over the whole view. While isLoading is true, any rows already passed
    // in are not drawn at all.
    if (isLoading) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 24.dp),
            contentAlignment = Alignment.Center
        ) { CircularProgressIndicator(modifier = Modifier.size(24.dp)) }
        // The early return stops the empty-state and list branches from also being composed under
        // the spinner.
        return
    }
    // The animation target is only the emptiness flag. It runs when the list switches between
    // empty and non-empty, not each time a page is appended.
    AnimatedContent(targetState = beHistories.isEmpty()) { isEmpty ->
        if (isEmpty) NoRecordView()
        else LazyColumn {
            // No item keys are given, so rows are identified by position. Here index doubles as
            // the LaunchedEffect key that decides when paging fires.
            itemsIndexed(beHistories) { index, item ->
                // Ask for the next page once the last round is composed
                if (index == beHistories.lastIndex) LaunchedEffect(index) { onLoadMore() }
                // The bounds check is done in the loop below, so a round with an empty listBe
                // still renders, just with blank bet slots.
                BeHistoryItem(item)
            }
            // The footer spinner is added as one extra lazy item after the last round. It shows
            // only while isLoadingMore is true, so the caller must clear the flag once the page
            // arrives.
            if (isLoadingMore) item {
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) { CircularProgressIndicator(modifier = Modifier.size(24.dp)) }
            }
        }
    }
}

//endregion

//region Previews

@Preview
@Composable
fun BeHistoryPreview() {
    // Shows the list without the sheet chrome. Composing the last preview row also runs the empty
    // default onLoadMore.
    BeHistoryView(
        isLoading = false,
        beHistories = previewData()
    )
}

@Preview
@Composable
fun BeHistoryItemPreview() {
    // Seven bets fill the first row of four and three of the second row's four slots. This preview
    // exercises the two-row layout with one blank slot.
    BeHistoryItem(
        BeHistoryPerRound(
            status = Status.WIN,
            roundNumber = "4334333",
            time = "15/08/2025 19:30",
            listBe = listOf(
                BeItem(BeType.Odd, "450K"),
                BeItem(BeType.Even, "500K"),
                BeItem(BeType.OneRed, "550K"),
                BeItem(BeType.TwoRed, "600K"),
                BeItem(BeType.ZeroRed, "100K"),
                BeItem(BeType.ThreeRed, "650K"),
                BeItem(BeType.FourRed, "700K")
            ),
            total = "2,700K",
            result = BeType.ZeroRed,
            payment = "+3,200K",
            multiplier = listOf(
                Multiplier(BeType.ThreeRed, 5)
            )
        )
    )
}

//endregion

@Composable
fun BeHistoryItem(item: BeHistoryPerRound) {
    // The context is only needed for the clipboard copy on the round-number icon.
    val context = LocalContext.current
    // The interaction source is remembered so the ripple's press state survives recomposition. It
    // is shared only with the copy icon's click modifier.
    val interactionSource = remember { MutableInteractionSource() }
    // The ripple is unbounded with a 16dp radius, so it spreads as a circle past the 16dp icon
    // bounds rather than being clipped to them.
    val ripple = ripple(bounded = false, radius = 16.dp)
    val playerEffectManager = LocalPlayerEffectManager.current
    // backgroundRoundedCorner takes the radius, the base modifier and the fill color. The card's
    // shape and background come from that helper, not from Compose's own background modifier.
    Column(
        modifier = backgroundRoundedCorner(
            radius = 12F,
            Modifier.fillMaxWidth(),
            ThemeColor.background.alphaWhite5.toColor()
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //#ROUND_NUMBER
        Row(
            Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The round number is shown with a "#" prefix, but only the raw value is copied below.
            Text(
                "#${item.roundNumber}",
                Modifier.padding(start = 20.dp),
                style = AppTypography
                    .bodySmallRegular()
                    .copy(color = ThemeColor.text.statusWarning500.toColor())
            )
            Spacer(Modifier.width(2.dp))
            // Tapping the icon copies item.roundNumber without the "#". The tap goes through
            // clickableWithSound with the player effect manager, so the click effect and the
            // ripple are handled together.
            AssetImage(
                "ic_livestream_copy",
                modifier = Modifier
                    .clickableWithSound(
                        onClick = {
                            AppUtils.saveToClipboard(
                                context,
                                text = item.roundNumber
                            )
                        },
                        indication = ripple,
                        interactionSource = interactionSource,
                        playerEffectManager = playerEffectManager
                    )
                    .size(16.dp)
            )
            // The weighted spacer takes all the leftover width, which pushes the time text to the
            // row's end.
            Spacer(Modifier.weight(1f))
            Text(
                item.time,
                Modifier.padding(end = 20.dp),
                style = AppTypography
                    .bodySmallRegular()
                    .copy(color = ThemeColor.background.alphaWhite50.toColor())
            )
        }

        //#PAYMENT
        Column(
            modifier = backgroundRoundedCorner(
                radius = 8F,
                Modifier
                    .fillMaxWidth()
                    .padding(start = 12.dp, end = 12.dp, top = 8.dp),
                ThemeColor.background.alphaWhite10.toColor()
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The bet grid is on the left and the total column on the right. The two are centered
            // against each other vertically.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // With weight(1f), the grid gets whatever width remains after the total column is
                // measured. The extra 30dp end padding keeps the cells clear of the total text.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 30.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Row(
                        Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // There are always four slots, each weight(1f), so every cell is a quarter
                        // of the grid's width whatever the bet count. For example, with one bet,
                        // slot 0 holds the cell and slots 1 to 3 stay as empty boxes.
                        for (i in 0..3) {
                            Box(Modifier.padding(vertical = 4.dp).weight(1f), Alignment.Center) {
                                // The bounds check lets a round with fewer than four bets render
                                // without indexing past the end of listBe.
                                if (i < item.listBe.size) Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                    BeImage(item.listBe[i].beType)
                                    Text(
                                        item.listBe[i].amount, style = AppTypography
                                            .bodySmallRegular()
                                            .copy(color = ThemeColor.neutralNormalTextColor())
                                    )
                                }
                            }
                        }
                    }
                    // The second row is added only when there are more than four bets. Its slots
                    // cover indices 4 to 7, so only the first eight entries of listBe are ever
                    // drawn.
                    if (item.listBe.size > 4)
                        Row(
                            Modifier
                                .fillMaxWidth()
                                .padding(top = 16.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // This row uses the same quarter-width slots as the first, so the
                            // cells line up in columns. With five bets, only index 4 is filled and
                            // three slots are blank.
                            for (i in 4..7) {
                                Box(Modifier.padding(vertical = 4.dp).weight(1f), Alignment.Center) {
                                    if (i < item.listBe.size) Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                        BeImage(item.listBe[i].beType)
                                        Text(
                                            item.listBe[i].amount, style = AppTypography
                                                .bodySmallRegular()
                                                .copy(color = ThemeColor.neutralNormalTextColor())
                                        )
                                    }

                                }
                            }
                        }
                }
                // The total column is end-aligned and sized to its content. It is measured before
                // the weighted grid gets the remaining width.
                Column(
                    modifier = Modifier
                        .padding(end = 8.dp, top = 6.dp, bottom = 6.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.End,
                ) {
                    Text(
                        stringResource(com.component.common.R.string.text_livestream_total_be),
                        style = AppTypography
                            .bodySmallRegular()
                            .copy(color = ThemeColor.neutralNormalTextColor())
                    )
                    // item.total is displayed as given and is never computed from the amounts in
                    // listBe.
                    Text(
                        item.total, style = AppTypography
                            .bodyMediumBold()
                            .copy(color = ThemeColor.neutralNormalTextColor())
                    )
                }
            }

            //#BIG_WIN
            if (item.multiplier.isNotEmpty()) {
                // This whole block, with its divider, label and multiplier line, runs only when
                // item.multiplier is not empty, so rows without multipliers are shorter.
                Spacer(modifier = Modifier.height(4.dp))
                HorizontalDivider(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp),
                    1.dp,
                    ThemeColor.background.alphaWhite5.toColor()
                )
                Spacer(modifier = Modifier.height(4.dp))

                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp, vertical = 2.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The big-win label is a shared string resource on its own row above the
                    // multiplier list.
                    Text(
                        stringResource(com.component.common.R.string.text_livestream_can_big_win),
                        style = AppTypography
                            .bodyXSmallRegular()
                            .copy(color = ThemeColor.neutralNormalTextColor())
                    )
                }
                Spacer(modifier = Modifier.height(4.dp))
                // All multipliers go into one annotated string: the BeType name and a colon in
                // neutral color, then "X" and the value in the warning color. Entries after the
                // first are separated by three spaces, so two entries with value 5 come out as
                // name:X5, three spaces, name:X5.
                val text = buildAnnotatedString {
                    item.multiplier.forEachIndexed { idx, multi ->
                        if (idx > 0) append("   ")
                        withStyle(
                            AppTypography
                                .bodyXSmallRegular()
                                .copy(color = ThemeColor.neutralNormalTextColor())
                                .toSpanStyle()
                        ) { append(BeType.getVNName(multi.beType) + ":") }
                        withStyle(
                            AppTypography
                                .bodyXSmallRegular()
                                .copy(color = ThemeColor.text.statusWarning500.toColor())
                                .toSpanStyle()
                        ) { append("X${multi.value}") }
                    }
                }
                // A single Text for the whole line means long multiplier lists wrap as ordinary
                // text instead of being laid out as separate items.
                Text(
                    text = text,
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp, vertical = 2.dp)
                )
                Spacer(modifier = Modifier.height(4.dp))
            }
        }

        //#BET_RESULT
        Row(
            Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, end = 20.dp, top = 8.dp), Arrangement.SpaceBetween,
            Alignment.Top,
        ) {
            // SpaceBetween puts the label at the start and the result image at the end.
            Text(
                stringResource(com.component.common.R.string.text_live_stream_result),
                style = AppTypography
                    .bodySmallRegular()
                    .copy(color = ThemeColor.neutralNormalTextColor())
            )
            // When result is null, only the label is drawn and the row keeps its padding.
            item.result?.run { BeResultImage(this) }
        }

        //#PAYOUT
        Row(
            Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, end = 20.dp, top = 4.dp, bottom = 8.dp), Arrangement.SpaceBetween,
            Alignment.Top
        ) {
            Text(
                stringResource(com.component.common.R.string.text_livestream_pay),
                style = AppTypography
                    .bodySmallRegular()
                    .copy(color = ThemeColor.neutralNormalTextColor())
            )
            // A PENDING round shows "-" instead of its payment. The color is positive for WIN and
            // negative for LOSE, and any other status, PENDING included, uses the fixed color
            // literal.
            Text(
                if (item.status == Status.PENDING) "-" else item.payment, style = AppTypography
                    .bodyMediumBold()
                    .copy(
                        color = when (item.status) {
                            Status.WIN -> ThemeColor.status.positive500.toColor()
                            Status.LOSE -> ThemeColor.status.negative500.toColor()
                            else -> Color(0xFFFFC549)
                        }
                    )
            )
        }
    }
}

/**
 * Even and Odd images are 14dp tall and every other type is 11dp. Only the height is set, and
 * ContentScale.Fit keeps the drawable's aspect ratio inside the bounds it gets.
 */
@Composable
fun BeImage(type: BeType) {
    XDAssetImage(
        BeType.getDrawable(type),
        modifier = Modifier.height(if (type is BeType.Even || type is BeType.Odd) 14.dp else 11.dp),
        contentScale = ContentScale.Fit
    )
}

/**
 * Unlike BeImage, the result image has a fixed 62 by 14dp box with ContentScale.FillBounds, so the
 * drawable is stretched to that box whatever its own aspect ratio.
 */
@Composable
fun BeResultImage(type: BeType) {
    XDAssetImage(
        BeType.getDrawable(type),
        modifier = Modifier
            .width(62.dp)
            .height(14.dp),
        contentScale = ContentScale.FillBounds
    )
}

/**
 * This is the empty state chosen by BeHistoryView when beHistories is empty and not loading. Its
 * 24dp vertical padding matches the spinner box, so the two take up similar space.
 */
@Composable
fun NoRecordView() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon is loaded by asset name through AssetImage and drawn at a fixed 56 by 64dp.
        AssetImage("ic_livestream_no_data", modifier = Modifier.size(width = 56.dp, height = 64.dp))
        Spacer(modifier = Modifier.height(8.dp))
        // The message text uses a translucent white literal, not a theme color.
        Text(
            stringResource(com.component.common.R.string.text_live_stream_no_data), style = AppTypography
                .bodyMediumRegular()
                .copy(
                    color = Color(0x4DFFFFFF)
                )
        )
    }
}

@Preview
@Composable
fun NoRecordViewPreview() {
    NoRecordView()
}

/**
 * Gives four rounds with 7, 4, 1 and 5 bets, covering the two-row layout, a full single row, a
 * mostly empty row and a second row with one cell. The first round has two multipliers to show the
 * three-space separator. All rounds share the same round number, which the list tolerates because
 * it uses no item keys.
 */
fun previewData(): List<BeHistoryPerRound> {
    return listOf(
        BeHistoryPerRound(
            status = Status.WIN,
            roundNumber = "4334333",
            time = "15/08/2025 19:30",
            listBe = listOf(
                BeItem(BeType.Odd, "450K"),
                BeItem(BeType.Even, "500K"),
                BeItem(BeType.OneRed, "550K"),
                BeItem(BeType.TwoRed, "600K"),
                BeItem(BeType.ZeroRed, "100K"),
                BeItem(BeType.ThreeRed, "650K"),
                BeItem(BeType.FourRed, "700K")
            ),
            total = "2,700K",
            result = BeType.FourRed,
            payment = "+3,200K",
            multiplier = listOf(
                Multiplier(BeType.FourRed, 5),
                Multiplier(BeType.FourRed, 5)
            )
        ),
        BeHistoryPerRound(
            status = Status.WIN,
            roundNumber = "4334333",
            time = "15/08/2025 19:30",
            listBe = listOf(
                BeItem(BeType.TwoRed, "600K"),
                BeItem(BeType.ZeroRed, "100K"),
                BeItem(BeType.ThreeRed, "650K"),
                BeItem(BeType.FourRed, "700K")
            ),
            total = "2,700K",
            result = BeType.FourRed,
            payment = "+3,200K",
            multiplier = listOf(
                Multiplier(BeType.FourRed, 5)
            )
        ),
        BeHistoryPerRound(
            status = Status.WIN,
            roundNumber = "4334333",
            time = "15/08/2025 19:30",
            listBe = listOf(
                BeItem(BeType.Odd, "450K")
            ),
            total = "2,700K",
            result = BeType.FourRed,
            payment = "+3,200K",
            multiplier = listOf(
                Multiplier(BeType.FourRed, 5)
            )
        ),
        BeHistoryPerRound(
            status = Status.WIN,
            roundNumber = "4334333",
            time = "15/08/2025 19:30",
            listBe = listOf(
                BeItem(BeType.Odd, "450K"),
                BeItem(BeType.ZeroRed, "500K"),
                BeItem(BeType.OneRed, "550K"),
                BeItem(BeType.TwoRed, "600K"),
                BeItem(BeType.FourRed, "700K")
            ),
            total = "2,700K",
            result = BeType.FourRed,
            payment = "+3,200K",
            multiplier = listOf(
                Multiplier(BeType.FourRed, 5)
            )
        )
    )
}
