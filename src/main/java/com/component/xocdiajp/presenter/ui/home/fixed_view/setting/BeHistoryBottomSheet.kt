/*
 * Shows a paged list of rounds inside a modal bottom sheet. BeHistoryBottomSheet sizes the sheet
 * and passes its data to BeHistoryView, which shows a spinner, NoRecordView or a LazyColumn of
 * BeHistoryItem cards. Each card draws the round's BeItem entries in up to two rows of four, then
 * the total and any multipliers, and then the minisLot numbers, the payment coloured by status and
 * the result through BeImage and BeResultImage. Paging is driven by the list footer, which calls
 * onLoadMore. The caller owns beHistories, isLoading and isLoadingMore, and the sheet state and
 * interaction sources are the only state held here.
 */
package com.component.xocdiajp.presenter.ui.home.fixed_view.setting

import android.annotation.SuppressLint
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
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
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

import com.component.common.R
import com.component.common.theme.AppTypography
import com.component.common.theme.ThemeColor
import com.component.common.theme.toColor
import com.component.common.ui.common.BaseBottomSheet
import com.component.common.utils.AppUtils
import com.component.common.utils.clickableWithSound
import com.component.common.utils.remote_resources.AssetImage
import com.component.xocdiajp.data.model.BeType
import com.component.xocdiajp.data.model.Multiplier
import com.component.xocdiajp.presenter.LocalPlayerEffectManager
import com.component.xocdiajp.presenter.ui.home.component.XDJPAssetImage
import com.component.xocdiajp.presenter.ui.home.fixed_view.model.BeHistoryPerRound
import com.component.xocdiajp.presenter.ui.home.fixed_view.model.BeItem
import com.component.xocdiajp.presenter.ui.home.fixed_view.model.Status
import app.theme.neutralNormalTextColor
import com.component.common.utils.FakePlayerEffectManager

/**
 * Wraps BeHistoryView in the shared BaseBottomSheet. All list state arrives as parameters, so the
 * caller decides what is loading, which rounds are shown, and how dismissal and paging are
 * handled.
 */
@OptIn(ExperimentalMaterial3Api::class)
@SuppressLint("ConfigurationScreenWidthHeight")
@Composable
fun BeHistoryBottomSheet(
    isHistoryLoading: Boolean = false,
    beHistories: List<BeHistoryPerRound>,
    isLoadingMore: Boolean = false,
    onDismiss: () -> Unit,
    onLoadMore: () -> Unit = {}
) {
    // With skipPartiallyExpanded set, the sheet has no half-open stop and moves directly between
    // hidden and fully expanded.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val orientation = LocalConfiguration.current
    // The sheet height is a fixed share of the current screen height in dp. For example, a screen
    // 800dp high gives 800 × 0.64 = 512dp. It is read from LocalConfiguration, so it is recomputed
    // when the configuration changes.
    val height = (orientation.screenHeightDp * 0.64f).dp
    BaseBottomSheet(
        modifier = Modifier.height(height),
        sheetState = sheetState,
        backgroundColor = Color(0xFF011117),
        playerEffectManager = LocalPlayerEffectManager.current,
        title = stringResource(R.string.text_live_stream_be_history),
        onDismiss = onDismiss,
        content = {
            BeHistoryView(isHistoryLoading, beHistories, isLoadingMore, onLoadMore)
        }
    )
}

/**
 * Previews the whole sheet with previewData. isLoadingMore and onLoadMore keep their defaults, so
 * the footer calls an empty lambda.
 */
@Preview
@Composable
fun BeHistoryBottomSheetPreview() {
    // A fake effect manager is provided because both the sheet and the copy icon in each card read
    // LocalPlayerEffectManager.current.
    CompositionLocalProvider(LocalPlayerEffectManager provides FakePlayerEffectManager()) {
        BeHistoryBottomSheet(
            isHistoryLoading = false,
            beHistories = previewData(),
            onDismiss = {}
        )
    }
}

/**
 * Chooses among three states: a spinner while isLoading is true, NoRecordView when the list is
 * empty, or the scrolling list with a paging footer. isLoading takes priority even when
 * beHistories already holds rows.
 */
@Composable
fun BeHistoryView(
    isLoading: Boolean,
    beHistories: List<BeHistoryPerRound>,
    isLoadingMore: Boolean = false,
    onLoadMore: () -> Unit = {}
) {
    // During the initial load a single 24dp indicator, centred with vertical padding, replaces the
    // whole list area.
    if (isLoading) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 24.dp),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
            )
        }
    } else {
        // The target state is only the emptiness flag. The transition therefore animates when the
        // list switches between empty and non-empty, not when rows are appended to a list that
        // already has rows.
        AnimatedContent(targetState = beHistories.isEmpty()) {
            when (it) {
                true -> NoRecordView()
                false -> LazyColumn(modifier = Modifier.fillMaxWidth()) {
                    // Each BeHistoryPerRound becomes one card. No key is given, so items are
                    // tracked by their position.
                    items(beHistories) { history ->
                        BeHistoryItem(history)
                    }
                    // The footer is always the last item. It is composed once the end of the
                    // loaded rows comes into view, which for a short list happens right away.
                    item {
                        // While isLoadingMore is true, the footer shows a spinner and the effect
                        // in the other branch leaves composition, so no request is made during a
                        // load.
                        if (isLoadingMore) {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = 24.dp),
                                contentAlignment = Alignment.Center
                            ) {
                                CircularProgressIndicator(
                                    modifier = Modifier.size(24.dp),
                                )
                            }
                        } else {
                            // Reaching the end of the list requests the next page
                            LaunchedEffect(beHistories.size) {
                                // The effect starts again whenever beHistories.size changes. It
                                // also starts whenever this branch re-enters composition, such as
                                // when isLoadingMore goes from true back to false. Each of those
                                // moments issues one onLoadMore call.
                                onLoadMore()
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws one round as a card. At the top is a header with the round number, a copy icon and the
 * time. Below it is an inner panel with the entries, the total and the multipliers, followed by
 * rows for minisLot, payment and result.
 */
@Composable
fun BeHistoryItem(item: BeHistoryPerRound) {
    // The context is captured during composition because the click lambda below runs outside
    // composition and cannot read LocalContext itself.
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = Color.White.copy(alpha = 0.05f),
                shape = RoundedCornerShape(12.dp)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header row keeps the round number and copy icon at the left and pushes the time to
        // the right.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                "#${item.roundNumber}",
                modifier = Modifier.padding(start = 20.dp),
                style = AppTypography.bodySmallRegular().copy(color = ThemeColor.text.statusWarning500.toColor())
            )
            Spacer(modifier = Modifier.width(2.dp))

            // The copy icon puts the bare roundNumber on the clipboard through
            // AppUtils.saveToClipboard, without the "#" shown in the label. The click also goes
            // through the effect manager taken from the composition local.
            AssetImage(
                imageId = "ic_livestream_copy",
                contentDescription = null,
                modifier = Modifier
                    .clickableWithSound(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = false, radius = 16.dp),
                        playerEffectManager = LocalPlayerEffectManager.current,
                        onClick = {
                            AppUtils.saveToClipboard(context, text = item.roundNumber)
                        }
                    )
                    .size(16.dp)
            )

            // The weighted spacer takes all the leftover width, so the time stays at the right
            // edge however long the round number is.
            Spacer(modifier = Modifier.weight(1f))

            Row(
                modifier = Modifier.padding(end = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    item.time,
                    style = AppTypography.bodySmallRegular().copy(color = ThemeColor.background.alphaWhite50.toColor())
                )
            }
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, top = 8.dp, end = 12.dp)
                .border(
                    width = 0.5.dp,
                    color = Color(0x1AFFFF1A),
                    shape = RoundedCornerShape(8.dp)
                )
                .background(
                    color = ThemeColor.background.alphaWhite10.toColor(),
                    shape = RoundedCornerShape(8.dp)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The left side takes the weighted width for the entries, while the right side keeps
            // its natural width for the total.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The 30dp end padding keeps the last entry column clear of the total column.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 30.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The first row always has four equally weighted slots. Slots past the end
                        // of listBe stay as empty boxes, so every entry keeps the same column
                        // position whatever the count. For example, with one entry it sits in the
                        // leftmost quarter and the other three quarters stay blank.
                        for (index in 0..3) {
                            Box(
                                modifier = Modifier
                                    .padding(vertical = 4.dp)
                                    .weight(1f),
                                contentAlignment = Alignment.Center
                            ) {
                                // This bounds check is needed because the loop always runs to
                                // index 3, even when listBe holds fewer entries.
                                if (index < item.listBe.size) {
                                    Column(
                                        verticalArrangement = Arrangement.Top,
                                        horizontalAlignment = Alignment.CenterHorizontally
                                    ) {
                                        BeImage(item.listBe[index].beType)
                                        Text(
                                            item.listBe[index].amount,
                                            style = AppTypography.bodySmallRegular()
                                                .copy(color = ThemeColor.neutralNormalTextColor())
                                        )
                                    }
                                }
                            }
                        }
                    }

                    // A second row appears only for five or more entries and covers indices 4 to
                    // 7, so at most eight entries are drawn. With seven entries, as in the first
                    // preview round, it shows three and leaves its last slot blank.
                    if (item.listBe.size > 4) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 16.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            for (index in 4..7) {
                                Box(
                                    modifier = Modifier
                                        .padding(vertical = 4.dp)
                                        .weight(1f),
                                    contentAlignment = Alignment.Center
                                ) {
                                    if (index < item.listBe.size) {
                                        Column(
                                            verticalArrangement = Arrangement.Top,
                                            horizontalAlignment = Alignment.CenterHorizontally
                                        ) {
                                            BeImage(item.listBe[index].beType)
                                            Text(
                                                item.listBe[index].amount,
                                                style = AppTypography.bodySmallRegular()
                                                    .copy(color = ThemeColor.neutralNormalTextColor())
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The total column sits at the right end, with its label above the total string,
                // both right-aligned.
                Column(
                    modifier = Modifier.padding(top = 6.dp, end = 8.dp, bottom = 6.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.End
                ) {
                    Text(
                        stringResource(R.string.text_livestream_total_be),
                        style = AppTypography.bodySmallRegular()
                            .copy(color = ThemeColor.neutralNormalTextColor())
                    )
                    Text(
                        item.total,
                        style = AppTypography.bodyMediumBold()
                            .copy(color = ThemeColor.neutralNormalTextColor())
                    )
                }
            }
            // The divider, label and multiplier text are drawn only when the multiplier list is
            // non-empty. Otherwise the inner panel ends right after the entries and total.
            if (item.multiplier.isNotEmpty()) {
                Spacer(modifier = Modifier.height(4.dp))
                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp),
                    thickness = 1.dp,
                    color = ThemeColor.background.alphaWhite5.toColor()
                )
                Spacer(modifier = Modifier.height(4.dp))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp, vertical = 2.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        stringResource(R.string.text_livestream_can_big_win),
                        style = AppTypography.bodyXSmallRegular().copy(
                            color = ThemeColor.neutralNormalTextColor()
                        )
                    )
                }
                Spacer(modifier = Modifier.height(4.dp))

                // Builds one line in which each multiplier is its BeType name and a colon in the
                // neutral colour, followed by X and the value in the warning colour. Every entry
                // after the first is preceded by three spaces, so two multipliers of value 5 read
                // as name:X5, three spaces, then name:X5.
                val annotatedText = buildAnnotatedString {
                    item.multiplier.forEachIndexed { index, multiplier ->
                        if (index > 0) append("   ")

                        withStyle(
                            style = AppTypography.bodyXSmallRegular().copy(
                                color = ThemeColor.neutralNormalTextColor()
                            ).toSpanStyle()
                        ) {
                            append("${BeType.getVNName(multiplier.beType)}:")
                        }

                        withStyle(
                            style = AppTypography.bodyXSmallRegular().copy(
                                color = ThemeColor.text.statusWarning500.toColor()
                            ).toSpanStyle()
                        ) {
                            append("X${multiplier.value}")
                        }
                    }
                }

                Text(
                    text = annotatedText,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp, vertical = 2.dp),
                )
                Spacer(modifier = Modifier.height(4.dp))
            }
        }
        // The three bottom rows use SpaceBetween, so each label sits at the left and its value at
        // the right, with the same 20dp side padding as the round number.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 8.dp, end = 20.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                stringResource(R.string.text_livestream_minislot),
                style = AppTypography.bodySmallRegular().copy(
                    color = ThemeColor.neutralNormalTextColor()
                )
            )
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null minisLot shows the no-data string from this module's own resources
                // instead of the numbers.
                if (item.minisLot == null) {
                    Text(
                        stringResource(com.component.xocdiajp.R.string.xd_jp_no_data),
                        style = AppTypography.bodyMediumRegular().copy(Color.White),
                    )
                } else {
                    // Reading the pair into a local val gives a non-null value for the rest of
                    // this branch.
                    val minisLot = item.minisLot
                    // Every number in first is drawn as a jackpot image followed by a dash,
                    // including the last one, and the BeType name from second comes after them.
                    // For example, ["3","3","3"] with Odd gives image - image - image - followed
                    // by the name.
                    minisLot.first.forEach { number ->
                        Spacer(modifier = Modifier.width(4.dp))
                        XDJPAssetImage(
                            imageId = BeType.getJackpotNumbers(number),
                            contentDescription = null,
                            modifier = Modifier
                                .size(16.dp)
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        Text(
                            "-",
                            style = AppTypography.bodyMediumRegular().copy(Color.White),
                        )
                    }
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(
                        text = BeType.getVNName(minisLot.second) ?: "",
                        style = AppTypography.bodyMediumRegular().copy(Color.White),
                    )
                }
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 4.dp, end = 20.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                stringResource(R.string.text_livestream_pay),
                style = AppTypography.bodySmallRegular().copy(
                    color = ThemeColor.neutralNormalTextColor()
                )
            )
            // A pending round shows a dash instead of its payment string.
            val payment = if (item.status == Status.PENDING) {
                "-"
            } else {
                item.payment
            }
            // Win and lose take colours from the status palette. Every other status, pending
            // included, falls back to one fixed colour.
            val paymentColor = when (item.status) {
                Status.WIN -> ThemeColor.status.positive500.toColor()
                Status.LOSE -> ThemeColor.status.negative500.toColor()
                else -> Color(0xFFFFD645)
            }
            Text(
                payment,
                style = AppTypography.bodyMediumBold()
                    .copy(paymentColor),
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 4.dp, end = 20.dp, bottom = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                stringResource(R.string.text_live_stream_result),
                style = AppTypography.bodySmallRegular().copy(
                    color = ThemeColor.neutralNormalTextColor()
                )
            )
            // The result image is drawn only when result is non-null. Otherwise the row shows just
            // its label.
            item.result?.let { BeResultImage(it) }
        }
    }
}

/**
 * Draws a BeType icon inside a box 14dp high. Even and Odd fill the full 14dp, while every other
 * type is 11dp and centred, so mixed types line up at the same row height. ContentScale.Fit keeps
 * each drawable's aspect ratio.
 */
@Composable
fun BeImage(type: BeType) {
    Box(
        modifier = Modifier.height(14.dp),
        contentAlignment = Alignment.Center
    ) {
        XDJPAssetImage(
            BeType.getDrawable(type),
            contentDescription = null,
            modifier = if (type is BeType.Even || type is BeType.Odd) {
                Modifier
                    .height(14.dp)
            } else {
                Modifier
                    .height(11.dp)
            },
            contentScale = ContentScale.Fit,
        )
    }
}

/**
 * Unlike BeImage, this stretches the drawable to exactly 62 by 14dp with FillBounds, whatever its
 * own aspect ratio.
 */
@Composable
fun BeResultImage(type: BeType) {
    XDJPAssetImage(
        BeType.getDrawable(type),
        contentDescription = null,
        modifier = Modifier
            .width(62.dp)
            .height(14.dp),
        contentScale = ContentScale.FillBounds,
    )
}

/**
 * Builds a single WIN card that reuses the entries and multipliers of the first preview round.
 */
@Preview
@Composable
fun BeHistoryItemPreview() {
    CompositionLocalProvider(LocalPlayerEffectManager provides FakePlayerEffectManager()) {
        val item = BeHistoryPerRound(
            status = Status.WIN,
            time = "15/08/2025 19:30",
            listBe = previewData().first().listBe,
            total = "2,700K",
            result = BeType.FourRed,
            payment = "+3,200K",
            multiplier = previewData().first().multiplier,
            minisLot = Pair(listOf("3", "3", "3"), BeType.Odd),
            roundNumber = "4334333"
        )
        BeHistoryItem(item)
    }
}

/**
 * Shows the empty state on its own. It needs no composition local because it has no clickable
 * parts.
 */
@Preview
@Composable
fun NoRecordViewPreview() {
    NoRecordView()
}

@Preview
@Composable
fun BeHistoryPreview() {
    // BeHistoryView reads no composition local itself, but its cards do through the copy icon, so
    // the fake manager is still required.
    CompositionLocalProvider(LocalPlayerEffectManager provides FakePlayerEffectManager()) {
        BeHistoryView(
            isLoading = false,
            beHistories = previewData()
        )
    }
}

/**
 * The empty state that BeHistoryView shows when beHistories has no rows. It takes no parameters,
 * and its image and string come from the common module's assets and resources.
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
            contentDescription = null,
            modifier = Modifier.size(width = 56.dp, height = 64.dp)
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            stringResource(R.string.text_live_stream_no_data),
            style = AppTypography.bodyMediumRegular()
                .copy(Color(0x4DFFFFFF))
        )
    }
}


/**
 * Sample data for the previews. Seven BeItem values and one Multiplier are combined into four
 * rounds whose listBe sizes are 7, 4, 1 and 5. Together they cover one and two entry rows, one or
 * two multipliers, and both a present and a null minisLot.
 */
fun previewData(): List<BeHistoryPerRound> {
    val result1 = BeItem(
        beType = BeType.Odd,
        amount = "450K"
    )
    val result2 = BeItem(
        beType = BeType.Even,
        amount = "500K"
    )
    val result3 = BeItem(
        beType = BeType.OneRed,
        amount = "550K"
    )
    val result4 = BeItem(
        beType = BeType.TwoRed,
        amount = "600K"
    )
    val result5 = BeItem(
        beType = BeType.ZeroRed,
        amount = "100K"
    )
    val result6 = BeItem(
        beType = BeType.ThreeRed,
        amount = "650K"
    )
    val result7 = BeItem(
        beType = BeType.FourRed,
        amount = "700K"
    )

    // The first round lists this same multiplier twice, which shows the spacing between multiplier
    // entries in the built text.
    val multiplier1 = Multiplier(
        beType = BeType.FourRed,
        value = 5
    )
    // Every round shares the same status, time, total, result, payment and round number. Only the
    // entries, multipliers and minisLot differ, so the previews vary just the layout-driving
    // parts.
    return listOf(
        BeHistoryPerRound(
            status = Status.WIN,
            time = "15/08/2025 19:30",
            listBe = listOf(result1, result2, result3, result4, result5, result6, result7),
            total = "2,700K",
            result = BeType.FourRed,
            payment = "+3,200K",
            multiplier = listOf(multiplier1, multiplier1),
            minisLot = Pair(listOf("3", "3", "3"), BeType.Odd),
            roundNumber = "4334333"
        ),
        BeHistoryPerRound(
            status = Status.WIN,
            time = "15/08/2025 19:30",
            listBe = listOf(result4, result5, result6, result7),
            total = "2,700K",
            result = BeType.FourRed,
            payment = "+3,200K",
            multiplier = listOf(multiplier1),
            minisLot = null,
            roundNumber = "4334333"
        ),
        BeHistoryPerRound(
            status = Status.WIN,
            time = "15/08/2025 19:30",
            listBe = listOf(result1),
            total = "2,700K",
            result = BeType.FourRed,
            payment = "+3,200K",
            multiplier = listOf(multiplier1),
            minisLot = null,
            roundNumber = "4334333"
        ),
        BeHistoryPerRound(
            status = Status.WIN,
            time = "15/08/2025 19:30",
            listBe = listOf(
                result1,
                BeItem(
                    beType = BeType.ZeroRed,
                    amount = "500K"
                ),
                result3,
                result4,
                result7
            ),
            total = "2,700K",
            result = BeType.FourRed,
            payment = "+3,200K",
            multiplier = listOf(multiplier1),
            minisLot = null,
            roundNumber = "4334333"
        )
    )
}
