/*
 * Holds fixed composable lambdas as fields of a singleton object, so each block is created once
 * when the object loads and is then reused. One lambda draws a loading spinner inside a lazy list
 * item. The other three render the history view, a single history item and the bottom sheet with
 * sample data.
 */
package com.component.taixiujp.presenter.home.component.bottom_sheet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.component.taixiujp.data.model.BeHistoryPerRound
import com.component.taixiujp.data.model.BeItem
import com.component.taixiujp.data.model.BeType
import com.component.taixiujp.data.model.Status

object ComposableSingletonsBeHistoryBottomSheetKt {
    /**
     * Fills the item's width and centers a 24 dp spinner inside 16 dp of padding.
     */
    internal val lambda1: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(modifier = Modifier.size(24.dp))
        }
    }
    internal val lambda2: @Composable () -> Unit = {
        BeHistoryView(false, previewData())
    }
    /**
     * Builds one round directly, with four bets, two dice values, three results and preformatted
     * amount strings, rather than taking it from previewData().
     */
    internal val lambda3: @Composable () -> Unit = {
        BeHistoryItem(
            BeHistoryPerRound(
                status = Status.WIN,
                roundId = "4334333",
                date = "15/08/2025 19:30",
                bets = listOf(
                    BeItem(BeType.Odd, "450K"),
                    BeItem(BeType.Even, "500K"),
                    BeItem(BeType.Small, "500K"),
                    BeItem(BeType.Big, "500K")
                ),
                totalAmount = "2,700K",
                dices = listOf(1, 2),
                results = listOf(4, 5, 6),
                resultAmount = "+3,200K"
            )
        )
    }
    /**
     * Passes empty callbacks for onDismiss and onClose, so neither action has any effect here.
     */
    internal val lambda4: @Composable () -> Unit = {
        BeHistoryBottomSheet(
            false, previewData(),
            onDismiss = { },
            onClose = { },
        )
    }

}
