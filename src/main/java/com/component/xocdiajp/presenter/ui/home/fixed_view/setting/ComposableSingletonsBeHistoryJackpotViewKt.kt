/*
 * Keeps the jackpot-history composables as lambda fields of one object, so each is a single shared
 * instance. The first centres a 24 dp spinner in a full-width lazy-list row with 16 dp padding.
 * The rest render BeHistoryJackpotView, one BeHistoryJackpotItem and BeHistoryJackpotBottomSheet
 * from fixed sample data, with no state shared between them.
 */
package com.component.xocdiajp.presenter.ui.home.fixed_view.setting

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
import com.component.xocdiajp.data.model.BeHistoryJackpotPerRound
import com.component.xocdiajp.data.model.BeType

internal object ComposableSingletonsBeHistoryJackpotViewKt {
    // Loading indicator shown as a list item
    @JvmField
    val lambda1: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp)
            )
        }
    }

    /**
     * Passes false with the list from previewJackpotData(), the same pair that lambda4 gives to
     * the bottom sheet.
     */
    @JvmField
    val lambda2: @Composable () -> Unit = {
        BeHistoryJackpotView(false, previewJackpotData())
    }

    /**
     * The round is built by position from four strings, BeType.Odd, false and the integer 30.
     */
    @JvmField
    val lambda3: @Composable () -> Unit = {
        BeHistoryJackpotItem(
            BeHistoryJackpotPerRound(
                "1",
                "333333",
                "15/08/2025 19:30",
                "100,425,234 K",
                BeType.Odd,
                false,
                30
            )
        )
    }

    /**
     * The no-op onDismiss and onLoadMore callbacks mean nothing happens when the sheet asks to
     * close or to load more.
     */
    @JvmField
    val lambda4: @Composable () -> Unit = {
        val list = previewJackpotData()

        BeHistoryJackpotBottomSheet(
            false,
            list,
            onDismiss = {},
            onLoadMore = {}
        )
    }
}
