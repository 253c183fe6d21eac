package com.component.taixiujp.presenter.home.component.bottom_sheet.jackpot

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The spinner row under the jackpot rounds while the next page loads. */
@Composable
fun BeHistoryJackpotLoadingItem() {
    Box(Modifier.fillMaxWidth().padding(vertical = 8.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(modifier = Modifier.size(24.dp))
    }
}

/** The jackpot history with the preview rounds. */
@Composable
fun BeHistoryBottomSheetJackpotPreviewContent() {
    BeHistoryJackpotView(isLoading = false, beHistoriesJackpot = previewJackpotData())
}
