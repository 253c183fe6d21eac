/*
 * Renders the bet history bottom sheet and the pieces it lists. BeHistoryBottomSheet picks between
 * a spinner and the list content, and BeHistoryItem lays out one round: a header, the bet columns
 * with a total, the result icon and the payment. beImage and resultImage map bet types and results
 * to the same icon names, and previewData supplies two sample rounds.
 */
package com.component.rongho.presenter.home.fixed_view.setting

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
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
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.component.common.R
import com.component.common.theme.AppTypography
import com.component.common.theme.ThemeColor
import com.component.common.theme.toColor
import com.component.common.ui.common.BaseBottomSheet
import com.component.common.utils.remote_resources.AssetImage
import com.component.rongho.data.manager.model.BeHistoryPerRound
import com.component.rongho.data.manager.model.BeItem
import com.component.rongho.data.manager.model.BeType
import com.component.rongho.data.manager.model.GameResult
import com.component.rongho.data.manager.model.Status
import com.component.rongho.presenter.LocalPlayerEffectManager
import com.component.rongho.presenter.home.component.RHAssetImage

/**
 * The bet history sheet, 64% of the screen high: a spinner while the first page loads, then the
 * rounds (BeHistoryView4), which ask for the next page near the end of the list.
 */
@SuppressLint("ConfigurationScreenWidthHeight")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BeHistoryBottomSheet(
    loading: Boolean,
    list: List<BeHistoryPerRound>,
    loadingMore: Boolean,
    onDismiss: () -> Unit,
    onLoadMore: () -> Unit,
) {
    // The height comes from the configuration, which is why the lint warning is suppressed. For
    // example, an 800dp-high screen gives 800 × 0.64 = 512dp.
    val configuration = LocalConfiguration.current
    // skipPartiallyExpanded opens the sheet fully expanded, with no half-height stop.
    BaseBottomSheet(
        modifier = Modifier.height(configuration.screenHeightDp.dp * 0.64f),
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        backgroundColor = ThemeColor.background.primaryNormal.toColor(),
        playerEffectManager = LocalPlayerEffectManager.current,
        title = stringResource(R.string.text_live_stream_be_history),
        onDismiss = onDismiss,
    ) {
        // loading takes priority over list: while it is true, no rounds show even if list already
        // has items.
        if (loading) {
            LoadingView()
        } else {
            // BeHistoryView4 is called outside AnimatedContent with the paging callback, the list
            // and loadingMore. The value it returns is then invoked with the animation scope and
            // the empty flag.
            val content = BeHistoryView4(onLoadMore, list, loadingMore)
            // The target is list.isEmpty(), so the transition runs only when the list switches
            // between empty and non-empty, not when a later page appends rounds.
            AnimatedContent(targetState = list.isEmpty()) { isEmpty -> content(this, isEmpty) }
        }
    }
}

/**
 * One round: its number and time, the bets with their amounts and the total, the result and the
 * payment (green for a win).
 */
@Composable
fun BeHistoryItem(round: BeHistoryPerRound) {
    // The alpha fill is applied before the padding, so it covers the whole card.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(ThemeColor.background.alphaWhite5.toColor(), RoundedCornerShape(12.dp))
            .padding(horizontal = 12.dp, vertical = 8.dp),
    ) {
        Row(modifier = Modifier.fillMaxWidth()) {
            Text(
                "#${round.roundNumber}",
                style = AppTypography.bodySmallRegular().copy(color = ThemeColor.text.statusWarning500.toColor())
            )
            // The weighted spacer pushes the time to the right edge, opposite the round number.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                round.time,
                style = AppTypography.bodySmallRegular().copy(color = ThemeColor.background.alphaWhite50.toColor())
            )
        }
        // The first padding is a gap above the box, outside its fill. The second one pads the
        // contents inside it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .background(ThemeColor.background.alphaWhite10.toColor(), RoundedCornerShape(8.dp))
                .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each bet column has weight 1, so the bets share equally the width the total column
            // leaves: two bets get half each.
            round.listBe.forEach { be ->
                Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
                    RHAssetImage(beImage(be.beType), modifier = Modifier.size(16.dp))
                    // The amount is shown as the string it arrives as, such as "50K"; nothing
                    // formats it here.
                    Text(be.amount, style = AppTypography.bodySmallRegular().copy(color = ThemeColor.text.neutral100.toColor()))
                }
            }
            Column(horizontalAlignment = Alignment.End) {
                Text(
                    stringResource(R.string.text_livestream_total_be),
                    style = AppTypography.bodySmallRegular().copy(color = ThemeColor.text.neutral100.toColor())
                )
                Text(round.total, style = AppTypography.bodyMediumBold().copy(color = ThemeColor.text.neutral100.toColor()))
            }
        }
        Row(modifier = Modifier.fillMaxWidth().padding(top = 8.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(
                stringResource(R.string.text_live_stream_result),
                style = AppTypography.bodySmallRegular().copy(color = ThemeColor.text.neutral100.toColor())
            )
            // A round with no result, or with a result whose gameResult is null, shows the label
            // with no icon.
            resultImage(round.result?.gameResult)?.let { RHAssetImage(it, modifier = Modifier.size(16.dp)) }
        }
        Row(modifier = Modifier.fillMaxWidth().padding(top = 4.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(
                stringResource(R.string.text_livestream_pay),
                style = AppTypography.bodySmallRegular().copy(color = ThemeColor.text.neutral100.toColor())
            )
            // The payment is green only for Status.WIN; every other status, LOSE included, shows
            // in the negative colour.
            Text(
                round.payment,
                style = AppTypography.bodyMediumBold().copy(
                    color = if (round.status == Status.WIN) ThemeColor.status.positive500.toColor()
                    else ThemeColor.status.negative500.toColor()
                )
            )
        }
    }
}

/**
 * As a when expression over BeType it must name each type, so adding a type won't compile until it
 * gets an icon. Tie and SuitedTie share the tie icon.
 */
private fun beImage(beType: BeType): String = when (beType) {
    BeType.Dragon -> "ic_rh_dragon_big"
    BeType.Tiger -> "ic_rh_tiger_big"
    BeType.Tie, BeType.SuitedTie -> "ic_rh_tie"
}

/**
 * Uses the same icon names as beImage, so a result icon matches the bet icon for the same side. A
 * null result passes through as null, so the caller draws nothing.
 */
private fun resultImage(result: GameResult?): String? = when (result) {
    GameResult.DRAGON -> "ic_rh_dragon_big"
    GameResult.TIGER -> "ic_rh_tiger_big"
    GameResult.TIE, GameResult.SUITED_TIE -> "ic_rh_tie"
    null -> null
}

/** Shown when there is no round to list. */
@Composable
fun NoRecordView() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Loaded through AssetImage with its own root folder, unlike the RHAssetImage icons in the
        // rows.
        AssetImage(
            imageId = "ic_livestream_no_data",
            rootFolder = "livestream_common",
            modifier = Modifier.size(width = 56.dp, height = 64.dp)
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            stringResource(R.string.text_live_stream_no_data),
            style = AppTypography.bodyMediumRegular().copy(color = ThemeColor.text.neutral100.toColor())
        )
    }
}

/** A 24dp spinner: the first page loading, or the row after the list while the next page loads. */
@Composable
fun LoadingView() {
    // Fills the width with 16dp above and below, so the spinner sits centred in a row of its own.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(modifier = Modifier.size(24.dp))
    }
}

/** A won and a lost round for the sheet's preview. */
fun previewData(): List<BeHistoryPerRound> = listOf(
    BeHistoryPerRound(
        status = Status.WIN,
        roundNumber = "4334333",
        time = "15/08/2025 19:30",
        listBe = listOf(BeItem(BeType.Dragon, "50K"), BeItem(BeType.Tie, "10K")),
        total = "60K",
        result = null,
        payment = "+40K"
    ),
    BeHistoryPerRound(
        status = Status.LOSE,
        roundNumber = "4334334",
        time = "15/08/2025 19:31",
        listBe = listOf(BeItem(BeType.Tiger, "20K")),
        total = "20K",
        result = null,
        payment = "-20K"
    ),
)
