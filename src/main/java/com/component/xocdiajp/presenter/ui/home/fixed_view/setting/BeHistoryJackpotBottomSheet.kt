/*
 * Shows jackpot history in a modal bottom sheet by wrapping HistoryNavigation in BaseBottomSheet.
 * The loading flags, the history list and the load-more callback pass straight through to
 * HistoryNavigation. HistoryNavigation reports a boolean back, and that boolean is held here and
 * fed to BaseBottomSheet as isDismissTitle.
 */
package com.component.xocdiajp.presenter.ui.home.fixed_view.setting

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.height
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.component.common.R
import com.component.common.ui.common.BaseBottomSheet
import com.component.xocdiajp.data.model.BeHistoryJackpotPerRound
import com.component.xocdiajp.presenter.LocalPlayerEffectManager

@SuppressLint("ConfigurationScreenWidthHeight")
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun BeHistoryJackpotBottomSheet(
    isHistoryLoading: Boolean = false,
    beJackpotHistory: List<BeHistoryJackpotPerRound>,
    isLoadingMore: Boolean = false,
    onDismiss: () -> Unit,
    onLoadMore: () -> Unit = {},
) {
    // Skipping the partial state makes the sheet open fully expanded, with no half-height step.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Starts false and survives recomposition; only HistoryNavigation's callback changes it.
    var isDismissTitle by remember { mutableStateOf(false) }
    // Height is 64% of the screen height in dp: an 800 dp screen gives 512 dp.
    val heightScreen = LocalConfiguration.current.screenHeightDp.dp.times(0.64f)
    BaseBottomSheet(
        modifier = Modifier
            .height(heightScreen),
        sheetState = sheetState,
        backgroundColor = Color(0xFF011117),
        isDismissTitle = isDismissTitle,
        playerEffectManager = LocalPlayerEffectManager.current,
        title = stringResource(R.string.text_live_stream_be_history_jackpot),
        onDismiss = onDismiss
    ) {
        HistoryNavigation(isHistoryLoading, beJackpotHistory, isLoadingMore, onLoadMore) {
            // Writing this state recomposes BaseBottomSheet with the new isDismissTitle.
            isDismissTitle = it
        }
    }
}
