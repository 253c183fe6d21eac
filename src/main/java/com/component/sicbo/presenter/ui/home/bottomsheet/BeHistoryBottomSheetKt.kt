/*
 * Renders a bottom sheet of per-round history for sic bo bets and draws each BeHistoryPerRound as
 * a card. BeHistoryBottomSheet sizes a BaseBottomSheet and passes its flags and callback to
 * BeHistoryView. BeHistoryView shows a spinner while loading; otherwise it hands the list to
 * BeHistoryViewKeys inside an AnimatedContent keyed on whether the list is empty. BeHistoryItem
 * draws one round: a header with round number and time, one block per non-empty bet group, a
 * total, an expandable row of multipliers, the rolled dice built by beHistoryResultItems, and the
 * payment. The only state kept here is each card's expanded flag. Click handlers and the sheet
 * read LocalPlayerEffectManager, which the previews fill with FakePlayerEffectManager.
 */
package com.component.sicbo.presenter.ui.home.bottomsheet

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.component.common.R
import com.component.common.ui.common.BaseBottomSheet
import com.component.sicbo.data.model.BeHistoryPerRound
import com.component.sicbo.presenter.LocalPlayerEffectManager
import com.component.common.utils.FakePlayerEffectManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import com.component.common.theme.AppTypography
import com.component.common.theme.ThemeColor
import com.component.common.theme.toColor
import com.component.common.utils.clickableWithSound
import com.component.common.utils.remote_resources.AssetImage
import com.component.sicbo.data.model.BeType
import com.component.sicbo.data.model.Status
import com.component.sicbo.presenter.ui.home.component.SBAssetImage
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator

/**
 * Shows the history inside a BaseBottomSheet whose height is a fixed share of the screen. The
 * arguments go to BeHistoryView by position, so isLoadingMore lands in its enableAnim parameter
 * and onLoadMore lands in bottomSheetState. BeHistoryView then forwards those two to
 * BeHistoryViewKeys as isLoadingMore and onLoadMore. The two Boolean parameters share a type, so
 * reordering BeHistoryView's parameters would still compile but would wire the values to different
 * meanings. onDismiss goes straight to BaseBottomSheet. The SuppressLint covers the read of
 * screenHeightDp below.
 */
@OptIn(ExperimentalMaterial3Api::class)
@SuppressLint("ConfigurationScreenWidthHeight")
@Composable
fun BeHistoryBottomSheet(
    isHistoryLoading: Boolean = false,
    beHistories: List<BeHistoryPerRound>,
    isLoadingMore: Boolean = false,
    onDismiss: () -> Unit,
    onLoadMore: () -> Unit = {},
) {
    // skipPartiallyExpanded = true makes the Material3 sheet open straight to its expanded state,
    // with no half-height stop in between.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The sheet takes 64% of the screen height.
    val sheetHeight = LocalConfiguration.current.screenHeightDp.dp * 0.64f
    // With a screen 800dp tall, sheetHeight is 800 × 0.64 = 512dp, and the sheet uses that height
    // whatever its content. The background colour and title are fixed here. The player effect
    // manager is read from LocalPlayerEffectManager at this call site, so the sheet uses whichever
    // value the caller's composition provides.
    BaseBottomSheet(
        modifier = Modifier.height(sheetHeight),
        sheetState = sheetState,
        backgroundColor = Color(0xFF102730),
        title = stringResource(R.string.text_live_stream_be_history),
        playerEffectManager = LocalPlayerEffectManager.current,
        onDismiss = onDismiss,
    ) {
        BeHistoryView(isHistoryLoading, beHistories, isLoadingMore, onLoadMore)
    }
}

/**
 * Previews the sheet with an empty list and default flags, so BeHistoryView takes its non-loading
 * branch with isEmpty true. The composition local is filled because BaseBottomSheet is given
 * LocalPlayerEffectManager.current.
 */
@Preview
@Composable
fun BeHistoryBottomSheetPreview() {
    CompositionLocalProvider(LocalPlayerEffectManager provides FakePlayerEffectManager()) {
        BeHistoryBottomSheet(beHistories = emptyList(), onDismiss = {})
    }
}

/**
 * Draws one round as a card. The bet box shows a block only for groups that hold entries; any
 * triple is shown only when it is non-null. Each block is closed by a thin divider, and the box
 * always ends with the total. Below it, the multiplier row toggles the card-local expanded flag.
 * The result dice come from beHistoryResultItems in a LazyRow, and the payment is coloured by
 * status. Amounts, time, total and payment are shown exactly as the item's strings hold them;
 * nothing is formatted here.
 */
@Composable
fun BeHistoryItem(item: BeHistoryPerRound) {
    // The context is captured during composition because a CompositionLocal can only be read from
    // composable code, not from inside the onClick lambda that uses it.
    val context = LocalContext.current

    // The outer Column has no padding of its own. Each child row adds its own side insets, so the
    // 12dp-rounded translucent background reaches the card edges.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White.copy(alpha = 0.05f), RoundedCornerShape(12.dp))
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
        ) {
            // The round number is prefixed with '#', so roundNumber 1024 renders as "#1024".
            Text(
                text = "#${item.roundNumber}",
                modifier = Modifier.padding(start = 12.dp),
                style = AppTypography.bodySmallRegular().copy(
                    color = ThemeColor.text.statusWarning500.toColor()
                )
            )

            Spacer(Modifier.width(2.dp))
            // The interaction source is remembered so the ripple keeps its state across
            // recompositions. The unbounded 16dp ripple spans the 16dp icon. The clip's label is
            // "roundNumber", and its text is the bare round number without the '#' shown beside
            // it.
            AssetImage(
                "ic_livestream_copy",
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp)
                    .clickableWithSound(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = false, radius = 16.dp),
                        playerEffectManager = LocalPlayerEffectManager.current,
                        onClick = {
                            // Copies the round number to the clipboard
                            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            clipboard.setPrimaryClip(ClipData.newPlainText("roundNumber", "${item.roundNumber}"))
                        }
                    )
            )

            // The weighted spacer takes all the free width, pushing the time to the right edge
            // however long the round number is.
            Spacer(Modifier.weight(1f))
            Row(
                modifier = Modifier.padding(end = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = item.time,
                    style = AppTypography.bodySmallRegular().copy(
                        color = ThemeColor.background.alphaWhite50.toColor()
                    )
                )
            }
        }

        // expanded belongs to this card's composition, not to the data. It starts false whenever
        // the card enters composition and is lost when the card leaves. Nothing outside the card
        // can read or set it.
        var expanded by remember { mutableStateOf(false) }

        // Padding is applied twice. The first 12dp sides and 8dp top place the bordered box inside
        // the card, and the 4dp after the border spaces the contents from it. Blocks inside sit
        // 2dp apart.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, top = 8.dp, end = 12.dp)
                .border(1.dp, Color.White.copy(alpha = 0.05f), RoundedCornerShape(8.dp))
                .padding(4.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            // Big and Small are each found with firstOrNull, so only the first entry of each type
            // is shown and entries of any other type are ignored. A non-empty list holding neither
            // type still draws the label and the divider, but no amounts.
            if (item.listBigSmall.isNotEmpty()) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 2.dp),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = stringResource(com.component.sicbo.R.string.text_sb_big_small),
                        style = AppTypography.bodySmallRegular().copy(color = Color.White)
                    )
                    Spacer(Modifier.weight(1f))
                    // Big is placed before Small regardless of their order in listBigSmall. Each
                    // amount repeats the same lookup to fetch the entry's amount string.
                    if (item.listBigSmall.firstOrNull { it.beType == BeType.Big } != null) {
                        Column(
                            modifier = Modifier.padding(),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                text = stringResource(com.component.sicbo.R.string.text_sb_big),
                                style = AppTypography.bodySmallRegular().copy(color = Color.White)
                            )
                            Text(
                                text = item.listBigSmall.firstOrNull { it.beType == BeType.Big }?.amount ?: "",
                                style = AppTypography.bodySmallRegular().copy(color = Color(0xFFCAB404))
                            )
                        }
                    }
                    if (item.listBigSmall.firstOrNull { it.beType == BeType.Small } != null) {
                        Column(
                            modifier = Modifier.padding(),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                text = stringResource(com.component.sicbo.R.string.text_sb_small),
                                style = AppTypography.bodySmallRegular().copy(color = Color.White)
                            )
                            Text(
                                text = item.listBigSmall.firstOrNull { it.beType == BeType.Small }?.amount ?: "",
                                style = AppTypography.bodySmallRegular().copy(color = Color(0xFFCAB404))
                            )
                        }
                    }
                }
                // Each block's 1dp divider is drawn inside its if, so a group that is skipped
                // leaves no stray line. The total row that follows has no divider.
                HorizontalDivider(thickness = 1.dp, color = Color.White.copy(alpha = 0.05f))
            }

            // Same layout rules as Big/Small: Even is always drawn before Odd, and only the first
            // entry of each type counts.
            if (item.listEvenOdd.isNotEmpty()) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 2.dp),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = stringResource(com.component.sicbo.R.string.text_sb_even_odd),
                        style = AppTypography.bodySmallRegular().copy(color = Color.White)
                    )
                    Spacer(Modifier.weight(1f))
                    if (item.listEvenOdd.firstOrNull { it.beType == BeType.Even } != null) {
                        Column(
                            modifier = Modifier.padding(),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                text = stringResource(com.component.sicbo.R.string.text_sb_even),
                                style = AppTypography.bodySmallRegular().copy(color = Color.White)
                            )
                            Text(
                                text = item.listEvenOdd.firstOrNull { it.beType == BeType.Even }?.amount ?: "",
                                style = AppTypography.bodySmallRegular().copy(color = Color(0xFFCAB404))
                            )
                        }
                    }
                    if (item.listEvenOdd.firstOrNull { it.beType == BeType.Odd } != null) {
                        Column(
                            modifier = Modifier.padding(),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                text = stringResource(com.component.sicbo.R.string.text_sb_odd),
                                style = AppTypography.bodySmallRegular().copy(color = Color.White)
                            )
                            Text(
                                text = item.listEvenOdd.firstOrNull { it.beType == BeType.Odd }?.amount ?: "",
                                style = AppTypography.bodySmallRegular().copy(color = Color(0xFFCAB404))
                            )
                        }
                    }
                }
                HorizontalDivider(thickness = 1.dp, color = Color.White.copy(alpha = 0.05f))
            }

            // anyTriple is a single nullable entry rather than a list, so this block shows one
            // amount and no per-type labels.
            if (item.anyTriple != null) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 2.dp),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = stringResource(com.component.sicbo.R.string.text_sb_any_triple),
                        style = AppTypography.bodySmallRegular().copy(color = Color.White)
                    )
                    Spacer(Modifier.weight(1f))
                    Text(
                        text = item.anyTriple.amount,
                        style = AppTypography.bodySmallRegular().copy(color = Color(0xFFCAB404))
                    )
                }
                HorizontalDivider(thickness = 1.dp, color = Color.White.copy(alpha = 0.05f))
            }

            // Unlike the previous blocks, the sums sit in a weighted Column beside the label
            // rather than after a spacer. This lets them break onto a second line.
            if (item.listSumPoint.isNotEmpty()) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 2.dp),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = stringResource(com.component.sicbo.R.string.text_sb_sum),
                        style = AppTypography.bodySmallRegular().copy(color = Color.White)
                    )
                    Column(modifier = Modifier.weight(1f)) {
                        // First row holds up to 7 sums, the rest go to a second row
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(6.dp)
                        ) {
                            // Leading weighted spacers right-align the entries in both sum rows,
                            // because each Row fills the column's width.
                            Spacer(Modifier.weight(1f))
                            // The fixed 0 until 7 loop is bounded by i <= lastIndex. A 3-entry
                            // list therefore draws only indices 0, 1 and 2, and exactly 7 entries
                            // fit on this one row.
                            for (i in 0 until 7) {
                                if (i <= item.listSumPoint.lastIndex) {
                                    Column(
                                        modifier = Modifier.padding(),
                                        horizontalAlignment = Alignment.CenterHorizontally
                                    ) {
                                        // The label above each amount comes from
                                        // BeType.getTextFromBeType for the entry's beType,
                                        // converted with toString().
                                        Text(
                                            text = BeType.getTextFromBeType(item.listSumPoint[i].beType).toString(),
                                            style = AppTypography.bodySmallRegular().copy(color = Color.White)
                                        )
                                        Text(
                                            text = item.listSumPoint[i].amount,
                                            style = AppTypography.bodySmallRegular().copy(color = Color(0xFFCAB404))
                                        )
                                    }
                                }
                            }
                        }
                        // lastIndex >= 7 means at least 8 entries. For example, 10 entries put
                        // indices 7, 8 and 9 here. There is no third row, so everything past index
                        // 6 shares this one.
                        if (item.listSumPoint.lastIndex >= 7) {
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.spacedBy(6.dp)
                            ) {
                                Spacer(Modifier.weight(1f))
                                for (i in 7 until item.listSumPoint.size) {
                                    Column(
                                        modifier = Modifier.padding(),
                                        horizontalAlignment = Alignment.CenterHorizontally
                                    ) {
                                        Text(
                                            text = BeType.getTextFromBeType(item.listSumPoint[i].beType).toString(),
                                            style = AppTypography.bodySmallRegular().copy(color = Color.White)
                                        )
                                        Text(
                                            text = item.listSumPoint[i].amount,
                                            style = AppTypography.bodySmallRegular().copy(color = Color(0xFFCAB404))
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                HorizontalDivider(thickness = 1.dp, color = Color.White.copy(alpha = 0.05f))
            }

            if (item.listOneDice.isNotEmpty()) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 2.dp),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = stringResource(com.component.sicbo.R.string.text_sb_1_dice),
                        style = AppTypography.bodySmallRegular().copy(color = Color.White)
                    )
                    Spacer(Modifier.weight(1f))
                    // Each entry is a 16dp face from getImageFromBeType(...).first drawn over its
                    // amount. All entries share this single Row, with no split into further rows.
                    for (i in 0 until item.listOneDice.size) {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            val imageModifier = Modifier.size(16.dp)
                            // A missing dice image stops the rest of the row
                            val image = BeType.getImageFromBeType(item.listOneDice[i].beType).first ?: return@Row
                            SBAssetImage(image, contentDescription = null, modifier = imageModifier)
                            Text(
                                text = item.listOneDice[i].amount,
                                style = AppTypography.bodySmallRegular().copy(color = Color(0xFFCAB404))
                            )
                        }
                    }
                }
                HorizontalDivider(thickness = 1.dp, color = Color.White.copy(alpha = 0.05f))
            }

            // Two-dice entries are split by index into rows 0..5, 6..11, and 12 onward. For
            // example, 15 entries give rows of 6, 6 and 3.
            if (item.listTwoDice.isNotEmpty()) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 2.dp),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = stringResource(com.component.sicbo.R.string.text_sb_2_dice),
                        style = AppTypography.bodySmallRegular().copy(color = Color.White)
                    )
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(4.dp)
                    ) {
                        // Rows of 6 combinations each
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(6.dp)
                        ) {
                            Spacer(Modifier.weight(1f))
                            for (i in 0 until 6) {
                                if (i <= item.listTwoDice.lastIndex) {
                                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                        Row {
                                            // Each entry shows the first and second images from
                                            // one getImageFromBeType lookup. return@Row here
                                            // leaves only the inner image Row: a missing first
                                            // image hides both faces, a missing second hides just
                                            // that face, and the amount Text below is still drawn.
                                            val firstImage = BeType.getImageFromBeType(item.listTwoDice[i].beType).first
                                                ?: return@Row
                                            SBAssetImage(firstImage, contentDescription = null, modifier = Modifier.size(16.dp))
                                            Spacer(Modifier.width(2.dp))
                                            val secondImage = BeType.getImageFromBeType(item.listTwoDice[i].beType).second
                                                ?: return@Row
                                            SBAssetImage(secondImage, contentDescription = null, modifier = Modifier.size(16.dp))
                                        }
                                        Text(
                                            text = item.listTwoDice[i].amount,
                                            style = AppTypography.bodySmallRegular().copy(color = Color(0xFFCAB404))
                                        )
                                    }
                                }
                            }
                        }
                        // size > 6 is the same test as lastIndex >= 6, so this row appears from
                        // the seventh entry. The i <= lastIndex guard stops a 9-entry list at
                        // index 8.
                        if (item.listTwoDice.size > 6) {
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.spacedBy(6.dp)
                            ) {
                                Spacer(Modifier.weight(1f))
                                for (i in 6 until 12) {
                                    if (i <= item.listTwoDice.lastIndex) {
                                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                            Row {
                                                val firstImage = BeType.getImageFromBeType(item.listTwoDice[i].beType).first
                                                    ?: return@Row
                                                SBAssetImage(firstImage, contentDescription = null, modifier = Modifier.size(16.dp))
                                                Spacer(Modifier.width(2.dp))
                                                val secondImage = BeType.getImageFromBeType(item.listTwoDice[i].beType).second
                                                    ?: return@Row
                                                SBAssetImage(secondImage, contentDescription = null, modifier = Modifier.size(16.dp))
                                            }
                                            Text(
                                                text = item.listTwoDice[i].amount,
                                                style = AppTypography.bodySmallRegular().copy(color = Color(0xFFCAB404))
                                            )
                                        }
                                    }
                                }
                            }
                        }
                        // The third row has no upper bound, unlike the second. Entries past index
                        // 17 land here too, on the same line.
                        if (item.listTwoDice.size > 12) {
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.spacedBy(6.dp)
                            ) {
                                Spacer(Modifier.weight(1f))
                                for (i in 12 until item.listTwoDice.size) {
                                    if (i <= item.listTwoDice.lastIndex) {
                                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                            Row {
                                                val firstImage = BeType.getImageFromBeType(item.listTwoDice[i].beType).first
                                                    ?: return@Row
                                                SBAssetImage(firstImage, contentDescription = null, modifier = Modifier.size(16.dp))
                                                Spacer(Modifier.width(2.dp))
                                                val secondImage = BeType.getImageFromBeType(item.listTwoDice[i].beType).second
                                                    ?: return@Row
                                                SBAssetImage(secondImage, contentDescription = null, modifier = Modifier.size(16.dp))
                                            }
                                            Text(
                                                text = item.listTwoDice[i].amount,
                                                style = AppTypography.bodySmallRegular().copy(color = Color(0xFFCAB404))
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                HorizontalDivider(thickness = 1.dp, color = Color.White.copy(alpha = 0.05f))
            }

            // Pairs take their two faces from the first and second images of the same lookup, all
            // in one row. Because return@Row targets the inner image Row, a missing image cuts
            // only that pair's faces and leaves its amount in place.
            if (item.listPair.isNotEmpty()) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 2.dp),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = stringResource(com.component.sicbo.R.string.text_sb_pair),
                        style = AppTypography.bodySmallRegular().copy(color = Color.White)
                    )
                    Spacer(Modifier.weight(1f))
                    for (i in 0 until item.listPair.size) {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            Row {
                                val firstImage = BeType.getImageFromBeType(item.listPair[i].beType).first ?: return@Row
                                SBAssetImage(firstImage, contentDescription = null, modifier = Modifier.size(16.dp))
                                Spacer(Modifier.width(2.dp))
                                val secondImage = BeType.getImageFromBeType(item.listPair[i].beType).second ?: return@Row
                                SBAssetImage(secondImage, contentDescription = null, modifier = Modifier.size(16.dp))
                            }
                            Text(
                                text = item.listPair[i].amount,
                                style = AppTypography.bodySmallRegular().copy(color = Color(0xFFCAB404))
                            )
                        }
                    }
                }
                HorizontalDivider(thickness = 1.dp, color = Color.White.copy(alpha = 0.05f))
            }

            if (item.listTriple.isNotEmpty()) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 2.dp),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = stringResource(com.component.sicbo.R.string.text_sb_triple),
                        style = AppTypography.bodySmallRegular().copy(color = Color.White)
                    )
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(4.dp)
                    ) {
                        // First row holds up to 4 triples, the rest go to a second row
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(6.dp)
                        ) {
                            Spacer(Modifier.weight(1f))
                            // Triples are split at index 4. For example, 6 triples draw indices
                            // 0..3 here and 4 and 5 in the second row.
                            for (i in 0 until 4) {
                                if (i <= item.listTriple.lastIndex) {
                                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                        Row {
                                            // Three faces per entry. The first missing image ends
                                            // that entry's image Row, so faces already drawn stay,
                                            // later ones are skipped, and the amount still shows.
                                            val firstImage = BeType.getImageFromBeType(item.listTriple[i].beType).first
                                                ?: return@Row
                                            SBAssetImage(firstImage, contentDescription = null, modifier = Modifier.size(16.dp))
                                            Spacer(Modifier.width(2.dp))
                                            val secondImage = BeType.getImageFromBeType(item.listTriple[i].beType).second
                                                ?: return@Row
                                            SBAssetImage(secondImage, contentDescription = null, modifier = Modifier.size(16.dp))
                                            Spacer(Modifier.width(2.dp))
                                            val thirdImage = BeType.getImageFromBeType(item.listTriple[i].beType).third
                                                ?: return@Row
                                            SBAssetImage(thirdImage, contentDescription = null, modifier = Modifier.size(16.dp))
                                        }
                                        Text(
                                            text = item.listTriple[i].amount,
                                            style = AppTypography.bodySmallRegular().copy(color = Color(0xFFCAB404))
                                        )
                                    }
                                }
                            }
                        }
                        // size > 4 opens the second row from the fifth triple. This row has no
                        // upper bound, so all remaining triples share it.
                        if (item.listTriple.size > 4) {
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.spacedBy(6.dp)
                            ) {
                                Spacer(Modifier.weight(1f))
                                for (i in 4 until item.listTriple.size) {
                                    if (i <= item.listTriple.lastIndex) {
                                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                            Row {
                                                val firstImage = BeType.getImageFromBeType(item.listTriple[i].beType).first
                                                    ?: return@Row
                                                SBAssetImage(firstImage, contentDescription = null, modifier = Modifier.size(16.dp))
                                                Spacer(Modifier.width(2.dp))
                                                val secondImage = BeType.getImageFromBeType(item.listTriple[i].beType).second
                                                    ?: return@Row
                                                SBAssetImage(secondImage, contentDescription = null, modifier = Modifier.size(16.dp))
                                                Spacer(Modifier.width(2.dp))
                                                val thirdImage = BeType.getImageFromBeType(item.listTriple[i].beType).third
                                                    ?: return@Row
                                                SBAssetImage(thirdImage, contentDescription = null, modifier = Modifier.size(16.dp))
                                            }
                                            Text(
                                                text = item.listTriple[i].amount,
                                                style = AppTypography.bodySmallRegular().copy(color = Color(0xFFCAB404))
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                HorizontalDivider(thickness = 1.dp, color = Color.White.copy(alpha = 0.05f))
            }

            // The total row sits outside every if, so it is drawn even when all bet groups are
            // empty and nothing else in the box appears.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 2.dp, vertical = 2.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.text_livestream_total_be),
                    style = AppTypography.bodySmallBold().copy(color = Color.White)
                )
                Spacer(Modifier.weight(1f))
                Text(
                    text = item.total,
                    style = AppTypography.bodySmallBold().copy(color = Color(0xFFCAB404))
                )
            }
        }

        // The whole row, including its label, toggles expanded, not just the arrow. indication =
        // null means no ripple is drawn for this click.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 8.dp)
                .clickableWithSound(
                    indication = null,
                    playerEffectManager = LocalPlayerEffectManager.current,
                    onClick = { expanded = !expanded }
                )
        ) {
            // The label sits on the left. The multipliers take the remaining width through
            // weight(1f) and are right-aligned by the leading spacer in each line.
            Text(
                text = stringResource(R.string.text_livestream_can_big_win),
                style = AppTypography.bodyXSmallRegular().copy(
                    color = ThemeColor.background.alphaWhite50.toColor()
                )
            )
            Spacer(Modifier.width(12.dp))
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // Entries with value 0 are dropped before chunking into pairs, and each chunk
                // becomes one line. For example, values [5, 0, 8, 10, 3] leave four entries,
                // chunked as [[5, 8], [10, 3]]. Collapsed shows only 5X and 8X; expanded shows
                // both lines. Each label comes from BeType.getBigWinFromBeType with the entry's
                // beType and pairNum.
                item.multiplier.filter { it.value != 0L }.chunked(2).forEachIndexed { index, multipliers ->
                    if (!expanded) {
                        // Collapsed: only the first row is shown
                        if (index == 0) {
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.spacedBy(4.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Spacer(Modifier.weight(1f))
                                for (multiplier in multipliers) {
                                    Row {
                                        Text(
                                            text = BeType.getBigWinFromBeType(multiplier.beType, multiplier.pairNum),
                                            style = AppTypography.bodyXSmallRegular().copy(color = Color.White)
                                        )
                                        Text(
                                            text = "${multiplier.value}X",
                                            style = AppTypography.bodyXSmallRegular().copy(color = Color(0xFFCAB404))
                                        )
                                    }
                                }
                                // The arrow test uses item.multiplier.size before the zero filter,
                                // so zero-valued entries count. Four entries show the arrow and
                                // three do not. In this branch expanded is false, so the image is
                                // always ic_sb_dropdown_down.
                                if (item.multiplier.size > 3) {
                                    SBAssetImage(
                                        if (expanded) "ic_sb_dropdown_up" else "ic_sb_dropdown_down",
                                        contentDescription = null,
                                        modifier = Modifier.size(12.dp)
                                    )
                                }
                            }
                        }
                    } else {
                        // Expanded: each chunk gets its own line. Only the line with index 0
                        // carries the arrow, which here resolves to ic_sb_dropdown_up.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Spacer(Modifier.weight(1f))
                            for (multiplier in multipliers) {
                                Row {
                                    Text(
                                        text = BeType.getBigWinFromBeType(multiplier.beType, multiplier.pairNum),
                                        style = AppTypography.bodyXSmallRegular().copy(color = Color.White)
                                    )
                                    Text(
                                        text = "${multiplier.value}X",
                                        style = AppTypography.bodyXSmallRegular().copy(color = Color(0xFFCAB404))
                                    )
                                }
                            }
                            if (index == 0 && item.multiplier.size > 3) {
                                SBAssetImage(
                                    if (expanded) "ic_sb_dropdown_up" else "ic_sb_dropdown_down",
                                    contentDescription = null,
                                    modifier = Modifier.size(12.dp)
                                )
                            }
                        }
                    }
                }
            }
        }

        // The label stays left and the dice stay right. The LazyRow composes the dice lazily and
        // scrolls horizontally when they overflow the space left beside the label.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, end = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.text_live_stream_result),
                style = AppTypography.bodySmallRegular().copy(
                    color = ThemeColor.background.alphaWhite50.toColor()
                )
            )
            Spacer(Modifier.weight(1f))
            LazyRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                // The LazyRow's own LazyListScope is passed in as this, so beHistoryResultItems
                // adds its items directly to this row.
                beHistoryResultItems(item, this)
            }
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, top = 4.dp, end = 12.dp, bottom = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.text_livestream_pay),
                style = AppTypography.bodySmallRegular().copy(
                    color = ThemeColor.background.alphaWhite50.toColor()
                )
            )
            // Only Status.WIN uses the positive status colour. Any other status value gets the
            // negative colour.
            Text(
                text = item.payment,
                style = AppTypography.bodyMediumBold().copy(
                    color = if (item.status == Status.WIN) {
                        ThemeColor.status.positive500.toColor()
                    } else {
                        ThemeColor.status.negative500.toColor()
                    }
                )
            )
        }
    }
}

/**
 * One die face per number of the round's result, in the order rolled; a round without a result
 * adds none.
 */
private fun beHistoryResultItems(item: BeHistoryPerRound, scope: LazyListScope) {
    val dice = item.result.orEmpty()
    // BeHistoryDiceImage is built once from the whole dice list. The item lambda then calls it
    // with the item scope and the index, so each item gets its position in dice.
    val diceImage = BeHistoryDiceImage(dice)
    // items(dice.size) creates one item per entry. For example, a result of three dice makes items
    // 0, 1 and 2, and an empty list makes none.
    scope.items(dice.size) { index -> diceImage(this, index) }
}

/**
 * Chooses between a spinner and the history content. While isLoading is true, only a centred 24dp
 * spinner is shown and beHistories is not read. Otherwise AnimatedContent animates only when the
 * list switches between empty and non-empty; other changes to the list recompose without a
 * transition. enableAnim and bottomSheetState are not used here beyond being forwarded to
 * BeHistoryViewKeys as isLoadingMore and onLoadMore.
 */
@Composable
fun BeHistoryView(
    isLoading: Boolean,
    beHistories: List<BeHistoryPerRound>,
    enableAnim: Boolean = false,
    bottomSheetState: () -> Unit = {},
) {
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
    } else {
        // BeHistoryViewKeys is built with the forwarded values and then invoked with the
        // AnimatedContent scope and the isEmpty flag of the state being shown.
        AnimatedContent(
            targetState = beHistories.isEmpty()
        ) { isEmpty ->
            BeHistoryViewKeys(onLoadMore = bottomSheetState, beHistories = beHistories, isLoadingMore = enableAnim)(this, isEmpty)
        }
    }
}

/**
 * An empty-state block with an image above a message, centred horizontally with 24dp vertical
 * padding. It takes no parameters and holds no state.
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
            text = stringResource(R.string.text_live_stream_no_data),
            style = AppTypography.bodyMediumRegular().copy(color = Color(0x4DFFFFFF))
        )
    }
}

@Preview
@Composable
fun BeHistoryPreview() {
    // Previews render outside the running app, so LocalPlayerEffectManager is given a fake here.
    CompositionLocalProvider(LocalPlayerEffectManager provides FakePlayerEffectManager()) {
        // With isLoading false and an empty list, this renders the AnimatedContent branch with
        // isEmpty true.
        BeHistoryView(isLoading = false, beHistories = emptyList())
    }
}

/**
 * Status.WIN in this sample makes the pay text use the positive status colour. The copy icon and
 * multiplier row read LocalPlayerEffectManager, so it is provided here as well.
 */
@Preview
@Composable
fun BeHistoryItemPreview() {
    CompositionLocalProvider(LocalPlayerEffectManager provides FakePlayerEffectManager()) {
        // Renders one row of a round with no bets.
        BeHistoryItem(BeHistoryPerRound(Status.WIN, "", "", emptyList(), null, emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), "", null, "", emptyList()))
    }
}

/**
 * Unlike the other previews, this one provides no player effect manager, since NoRecordView's own
 * code has no click handlers.
 */
@Preview
@Composable
fun NoRecordViewPreview() {
    NoRecordView()
}
