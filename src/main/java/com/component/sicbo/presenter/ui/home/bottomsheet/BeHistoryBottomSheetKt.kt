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
    // Skipping the partially expanded state makes the sheet open straight to its full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The sheet takes 64% of the screen height.
    val sheetHeight = LocalConfiguration.current.screenHeightDp.dp * 0.64f
    // The height is fixed rather than wrapped to content; on an 800dp-tall screen the sheet is
    // 512dp.
    BaseBottomSheet(
        modifier = Modifier.height(sheetHeight),
        sheetState = sheetState,
        backgroundColor = Color(0xFF102730),
        title = stringResource(R.string.text_live_stream_be_history),
        playerEffectManager = LocalPlayerEffectManager.current,
        onDismiss = onDismiss,
    ) {
        // Loading flags and onLoadMore pass straight through; this sheet keeps no paging state of
        // its own.
        BeHistoryView(isHistoryLoading, beHistories, isLoadingMore, onLoadMore)
    }
}

@Preview
@Composable
fun BeHistoryBottomSheetPreview() {
    // BaseBottomSheet reads LocalPlayerEffectManager.current, so the preview must provide a value
    // for it.
    CompositionLocalProvider(LocalPlayerEffectManager provides FakePlayerEffectManager()) {
        // Empty list with both loading flags left at false.
        BeHistoryBottomSheet(beHistories = emptyList(), onDismiss = {})
    }
}
