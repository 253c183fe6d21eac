/*
 * Shows the jackpot history as a modal bottom sheet that takes 64% of the screen height and hands
 * the history list, both loading flags and the load-more callback to HistoryNavigation.
 * HistoryNavigation reports a boolean back, which a shared state passes to BaseBottomSheet as its
 * title-dismiss flag.
 */
package com.component.taixiujp.presenter.home.component.bottom_sheet.jackpot

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.component.common.R
import com.component.common.ui.common.BaseBottomSheet
import com.component.taixiujp.data.model.BeHistoryJackpotPerRound
import com.component.taixiujp.presenter.LocalPlayerEffectManager

@Composable
@ExperimentalMaterial3Api
@SuppressLint("ConfigurationScreenWidthHeight")
fun BeHistoryJackpotBottomSheet(
    isHistoryLoading: Boolean = false,
    beJackpotHistory: List<BeHistoryJackpotPerRound>,
    isLoadingMore: Boolean = false,
    onDismiss: () -> Unit,
    onLoadMore: () -> Unit = {},
) {

    // With partial expansion skipped, the sheet has no half-open state and opens fully.
    val bottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )

    // Remembered across recompositions, so the flag set by HistoryNavigation survives redraws.
    val isDismissTitle = remember { mutableStateOf(false) }

    // The height comes from the current screen height in dp, so an 800dp-tall screen gives a 512dp
    // sheet.
    BaseBottomSheet(
        modifier = Modifier.height(LocalConfiguration.current.screenHeightDp.dp * 0.64f),
        sheetState = bottomSheetState,
        backgroundColor = Color(0xFF161616),
        isDismissTitle = isDismissTitle.value,
        playerEffectManager = LocalPlayerEffectManager.current,
        title = stringResource(R.string.text_live_stream_be_history_jackpot),
        onDismiss = onDismiss,
    ) {
        HistoryNavigation(
            isHistoryLoading = isHistoryLoading,
            beHistoriesJackpot = beJackpotHistory,
            isLoadingMore = isLoadingMore,
            onLoadMore = onLoadMore
        ) {
            // Each reported value recomposes BaseBottomSheet with the new isDismissTitle.
            isDismissTitle.value = it
        }
    }

}
