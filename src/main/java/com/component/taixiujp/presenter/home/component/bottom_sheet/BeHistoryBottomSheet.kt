/*
 * Builds the Compose UI for a Be history bottom sheet. BeHistoryBottomSheet sizes a modal sheet to
 * 64% of the screen height and passes the loading flags, the round list and the load-more callback
 * to BeHistoryView. BeHistoryView shows a spinner while loading, NoRecordView for an empty list,
 * and BeHistoryViewContent otherwise. BeHistoryItem draws the card for one BeHistoryPerRound, and
 * its copy icon reads LocalPlayerEffectManager, so every preview that reaches it supplies a
 * FakePlayerEffectManager. Two private helpers at the end adapt colour tokens and dp radii to the
 * theme kit's functions.
 */
package com.component.taixiujp.presenter.home.component.bottom_sheet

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
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.component.common.R
import com.component.common.theme.AppTypography
import com.component.common.theme.ThemeColor
import com.component.common.theme.toColor
import com.component.common.ui.common.BaseBottomSheet
import com.component.common.utils.clickableWithSound
import com.component.common.utils.remote_resources.AssetImage
import app.theme.backgroundRoundedCorner
import com.component.common.utils.FakePlayerEffectManager
import com.component.taixiujp.data.model.BeHistoryPerRound
import com.component.taixiujp.data.model.BeItem
import com.component.taixiujp.data.model.BeType
import com.component.taixiujp.data.model.Status
import com.component.taixiujp.presenter.LocalPlayerEffectManager
import com.component.taixiujp.presenter.home.component.TXJPAssetImage
import com.component.taixiujp.util.AppUtils
import com.component.common.utils.AppUtils as CommonAppUtils
import app.theme.neutralNormalTextColor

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
    // The height comes from the current configuration, so it is read again whenever the
    // configuration changes, for example on rotation.
    val configuration = LocalConfiguration.current
    val displayScreenHeight = configuration.screenHeightDp.dp
    // The sheet always takes 64% of the screen height whatever the content is, so an 800 dp screen
    // gives a 512 dp sheet.
    val sheetHeight = (displayScreenHeight * 0.64f)
    // With skipPartiallyExpanded set to true, the sheet opens straight to its expanded state and
    // has no half-height stop.
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Read from the composition local, so any caller, previews included, must provide a manager
    // above this composable.
    val playerEffectManager = LocalPlayerEffectManager.current

    BaseBottomSheet(
        modifier = Modifier.height(sheetHeight),
        sheetState = bottomSheetState,
        backgroundColor = Color(0xFF161616),
        title = stringResource(R.string.text_live_stream_be_history),
        playerEffectManager = playerEffectManager,
        onDismiss = onDismiss
    ) {
        // Both loading flags and onLoadMore are only passed through here; this function makes no
        // decision from them.
        BeHistoryView(
            isLoading = isHistoryLoading,
            beHistories = beHistories,
            isLoadingMore = isLoadingMore,
            onLoadMore = onLoadMore
        )
    }
}

@Composable
fun BeHistoryView(
    isLoading: Boolean,
    beHistories: List<BeHistoryPerRound>,
    isLoadingMore: Boolean = false,
    onLoadMore: () -> Unit = {}
) {
    // The initial loading state wins over both isLoadingMore and the list. The early return keeps
    // AnimatedContent out of composition while loading, so the first content shown after loading
    // ends appears without a transition.
    if (isLoading) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 24.dp),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp)
            )
        }
        return
    }
    // The target state is only the empty/non-empty flag. The transition runs when the list
    // switches between empty and non-empty, not when rounds are added to a list that already has
    // items.
    AnimatedContent(beHistories.isEmpty()) { isEmpty ->
        if (isEmpty) {
            // Show NoRecordView when history is empty
            NoRecordView()
        } else {
            // isLoadingMore and onLoadMore are only used from here on.
            BeHistoryViewContent(
                beHistories = beHistories,
                isLoadingMore = isLoadingMore,
                onLoadMore = onLoadMore
            )
        }
    }
}

@Composable
fun NoRecordView() {
    // The empty state is top-aligned and centred horizontally, with 24 dp above and below, the
    // same vertical padding as the loading box.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image is looked up by asset id and drawn at a fixed 56 by 64 dp.
        AssetImage(
            imageId = "ic_livestream_no_data",
            modifier = Modifier.size(width = 56.dp, height = 64.dp)
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.text_live_stream_no_data),
            style = AppTypography.bodyMediumRegular().copy(
                color = Color(0x4DFFFFFF)
            )
        )
    }
}

/**
 * Draws one round as a rounded card in this order: a header with the round number, a copy icon and
 * the time, a panel with up to four Be slots and the total, then the result, minislot and pay
 * rows.
 */
@Composable
fun BeHistoryItem(item: BeHistoryPerRound) {
    // The context is captured during composition because the onClick lambda runs later, outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current
    // This calls the private dp overload at the bottom of the file, which forwards the radius as a
    // float.
    Column(
        modifier = backgroundRoundedCorner(
            radius = 12.dp,
            modifier = Modifier.fillMaxWidth(),
            color = toColor(ThemeColor.background.alphaWhite5)
        )
            ,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
//        Header
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The "#" is only for display; the copy action below puts the bare roundNumber on the
            // clipboard.
            Text(
                text = "#${item.roundNumber}",
                modifier = Modifier.padding(start = 20.dp),
                style = AppTypography.bodySmallRegular().copy(color = toColor(ThemeColor.text.statusWarning500))
            )
            Spacer(Modifier.width(2.dp))
            // clickableWithSound comes before size, so the touch area is the 16 dp icon. The
            // ripple is unbounded with a 16 dp radius, so it can spread past the icon's edges.
            AssetImage(
                imageId = "ic_livestream_copy",
                modifier = Modifier
                    .clickableWithSound(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = false, radius = 16.dp),
                        playerEffectManager = LocalPlayerEffectManager.current,
                        onClick = {
                            CommonAppUtils.saveToClipboard(
                                context = context,
                                text = item.roundNumber,
                            )
                        }
                    )
                    .size(16.dp)
            )
            // The weighted spacer takes all the free width, which pushes the time to the right end
            // of the header.
            Spacer(Modifier.weight(1f))
            Text(
                text = item.time,
                modifier = Modifier.padding(end = 20.dp),
                style = AppTypography.bodySmallRegular().copy(color = toColor(ThemeColor.background.alphaWhite50))
            )
        }
//        Content
        Column(
            modifier = backgroundRoundedCorner(
                radius = 8.dp,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 12.dp, top = 8.dp, end = 12.dp)
                ,
                color = toColor(ThemeColor.background.alphaWhite10)
            )
             ) {
            // The Be slots column has weight 1f, so it gets whatever width the total column on the
            // right does not use.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 30.dp)
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 12.dp),
                        horizontalArrangement =Arrangement.spacedBy(16.dp)
                    ) {
                        // There are always four slots. An index at or beyond listBe.size gives an
                        // empty Box that still takes part in the 16 dp spacing, and entries after
                        // the fourth are never shown. For example, a listBe of two entries fills
                        // slots 0 and 1 and leaves slots 2 and 3 blank.
                        for (i in 0 until 4) {
                            Box(
                                modifier = Modifier.padding(vertical = 4.dp),
                                contentAlignment = Alignment.Center
                            ) {
                                if (i < item.listBe.size) {
                                    Column(
                                        horizontalAlignment = Alignment.CenterHorizontally
                                    ) {
                                        // The when is used as an expression with no else branch,
                                        // so it must cover every BeType value; adding a new BeType
                                        // needs a new image id here before the code compiles.
                                        TXJPAssetImage(
                                            when (item.listBe[i].beType) {
                                                BeType.Big -> "ic_txjp_history_tai"
                                                BeType.Small -> "ic_txjp_history_xiu"
                                                BeType.Even -> "ic_txjp_history_even"
                                                BeType.Odd -> "ic_txjp_history_odd"
                                            },
                                            modifier = Modifier.size(width = 37.dp, height = 17.dp)
                                        )
                                        Spacer(Modifier.height(2.dp))
                                        // The amount is shown exactly as the string given, with no
                                        // formatting applied here.
                                        Text(
                                            text = item.listBe[i].amount,
                                            style = AppTypography.bodySmallRegular().copy(color = Color.White)
                                        )
                                    }
                                }
                            }
                        }
                    }
                }

                // Right-aligned, so the label and total line up at the end of the card whatever
                // the text lengths are.
                Column(
                    modifier = Modifier
                        .padding(top = 6.dp, end = 8.dp, bottom = 6.dp),
                    horizontalAlignment = Alignment.End
                ) {
                    Text(
                        text = stringResource(R.string.text_livestream_total_be),
                        style = AppTypography.bodySmallRegular()
                            .copy(color = ThemeColor.neutralNormalTextColor)
                    )
                    // total is shown as given and is not computed from the listBe amounts.
                    Text(
                        text = item.total,
                        style = AppTypography.bodyMediumBold()
                            .copy(color = ThemeColor.neutralNormalTextColor)
                    )
                }
            }
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, end = 20.dp, top = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.text_live_stream_result),
                style = AppTypography.bodySmallRegular()
                    .copy(color = ThemeColor.neutralNormalTextColor)
            )
            Spacer(Modifier.weight(1f))
            // The LazyRow sits after a weighted spacer, so the result slots are pushed to the
            // right end of the row.
            LazyRow(
                modifier = Modifier
                ,
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // A null result shows as an empty row, and the Result label is still drawn.
                items(item.result ?: emptyList()) { number ->
                    TXJPResultSlot(number)
                }
            }
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 4.dp, end = 20.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.text_livestream_minislot),
                style = AppTypography.bodySmallRegular()
                    .copy(color = ThemeColor.neutralNormalTextColor)
            )
            Spacer(Modifier.weight(1f))
            // Only the first two minislot values are read, so any later values are ignored. A null
            // or empty list leaves the label with nothing beside it.
            if (!item.minislot.isNullOrEmpty()) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A missing dice value stops composing the rest of this item
                    TXJPAssetImage(
                        AppUtils.getDiceImageNoBorder(item.minislot?.getOrNull(0) ?: return),
                        modifier = Modifier.size(18.dp)
                    )
                    Spacer(Modifier.width(4.dp))
                    Text(
                        text = "-",
                        style = AppTypography.bodyMediumRegular().copy(color = Color.White)
                    )
                    Spacer(Modifier.width(4.dp))
                    // For example, with minislot [3] the first die and the dash are drawn, then
                    // the missing second value returns from BeHistoryItem, so the Pay row is not
                    // drawn either.
                    TXJPAssetImage(
                        AppUtils.getDiceImageNoBorder(item.minislot?.getOrNull(1) ?: return),
                        modifier = Modifier.size(18.dp)
                    )
                }
            }
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 4.dp, end = 20.dp, bottom = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(R.string.text_livestream_pay),
                style = AppTypography.bodySmallRegular()
                    .copy(color = ThemeColor.neutralNormalTextColor)
            )
            // Only Status.WIN uses the positive colour; every other status shows the payment in
            // the negative colour.
            Text(
                text = item.payment,
                style = AppTypography.bodyMediumBold()
                    .copy(
                        color = if (item.status == Status.WIN) toColor(ThemeColor.status.positive500)
                        else toColor(ThemeColor.status.negative500)
                    )
            )
        }

    }
}

@Preview
@Composable
fun BeHistoryItemPreview() {
    // Providing the fake manager is required because BeHistoryItem reads
    // LocalPlayerEffectManager.current for its copy icon.
    CompositionLocalProvider(
        LocalPlayerEffectManager provides FakePlayerEffectManager()
    ) {
        BeHistoryItem(
            previewData()[0],
        )
    }
}

/**
 * NoRecordView reads no player effect manager, so this preview needs no provider.
 */
@Preview
@Composable
fun NoRecordViewPreview() {
    NoRecordView()
}

@Preview
@Composable
fun BeHistoryBottomSheetPreview() {
    CompositionLocalProvider(
        LocalPlayerEffectManager provides FakePlayerEffectManager()
    ) {
        // The sheet reads LocalPlayerEffectManager itself as well as through its items, hence the
        // provider above.
        BeHistoryBottomSheet(
            beHistories = previewData(),
            onDismiss = {},
            onLoadMore = {}
        )
    }
}

@Preview
@Composable
fun BeHistoryPreview() {
    CompositionLocalProvider(
        LocalPlayerEffectManager provides FakePlayerEffectManager()
    ) {
        // isLoading is true, so this preview shows only the spinner and the sample list is never
        // drawn.
        BeHistoryView(
            isLoading = true,
            beHistories = previewData(),
            isLoadingMore = false,
            onLoadMore = {}
        )
    }
}

/**
 * Returns three identical rounds with the same round number and time, which is enough to check
 * repeated layout but not any variation between items.
 */
fun previewData(): List<BeHistoryPerRound> {
    return listOf(
        BeHistoryPerRound(
            Status.WIN,
            "4334333",
            "15/08/2025 19:30",
            listOf(
                BeItem(BeType.Odd, "450K"),
                BeItem(BeType.Even, "500K"),
                BeItem(BeType.Small, "500K"),
                BeItem(BeType.Big, "500K")
            ),
            "2,700K",
            listOf(1, 2),
            listOf(4,5,6),
            "+3,200K"
        ),BeHistoryPerRound(
            Status.WIN,
            "4334333",
            "15/08/2025 19:30",
            listOf(
                BeItem(BeType.Odd, "450K"),
                BeItem(BeType.Even, "500K"),
                BeItem(BeType.Small, "500K"),
                BeItem(BeType.Big, "500K")
            ),
            "2,700K",
            listOf(1, 2),
            listOf(4,5,6),
            "+3,200K"
        ),
        BeHistoryPerRound(
            Status.WIN,
            "4334333",
            "15/08/2025 19:30",
            listOf(
                BeItem(BeType.Odd, "450K"),
                BeItem(BeType.Even, "500K"),
                BeItem(BeType.Small, "500K"),
                BeItem(BeType.Big, "500K")
            ),
            "2,700K",
            listOf(1, 2),
            listOf(4,5,6),
            "+3,200K"
        ))
}

/** The kit's colour tokens in the form this file calls them. */
private fun toColor(token: String): Color = token.toColor()

/** [backgroundRoundedCorner] with the radius in dp. */
private fun backgroundRoundedCorner(radius: Dp, modifier: Modifier, color: Color): Modifier =
    backgroundRoundedCorner(radius.value, modifier, color)
