/*
 * Holds composable lambdas as fields of one object, so each lambda is a single shared instance
 * wherever it is referenced. The first draws a loading spinner as a lazy-list row. The others draw
 * BeHistoryView, one BeHistoryItem and BeHistoryBottomSheet with fixed sample values. The fields
 * share no state and need no call order, and each one runs on its own when composed.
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
import com.component.xocdiajp.data.model.BeType
import com.component.xocdiajp.data.model.Multiplier
import com.component.xocdiajp.presenter.ui.home.fixed_view.model.BeHistoryPerRound
import com.component.xocdiajp.presenter.ui.home.fixed_view.model.BeItem
import com.component.xocdiajp.presenter.ui.home.fixed_view.model.Status

internal object ComposableSingletonsBeHistoryBottomSheetKt {
    // Loading indicator shown as a list item
    @JvmField
    val lambda1: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            contentAlignment = Alignment.Center
        ) {
            // No progress value is passed, so the spinner is indeterminate and keeps turning while
            // the row is shown.
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp)
            )
        }
    }

    @JvmField
    val lambda2: @Composable () -> Unit = {
        BeHistoryView(false, previewData())
    }

    /**
     * Builds one BeHistoryPerRound by position: seven BeItem entries, one per BeType listed, a
     * single Multiplier of ThreeRed with 5, and null for the last argument.
     */
    @JvmField
    val lambda3: @Composable () -> Unit = {
        BeHistoryItem(
            BeHistoryPerRound(
                Status.WIN,
                "4334333",
                "15/08/2025 19:30",
                listOf(
                    BeItem(BeType.Odd, "450K"),
                    BeItem(BeType.Even, "500K"),
                    BeItem(BeType.OneRed, "550K"),
                    BeItem(BeType.TwoRed, "600K"),
                    BeItem(BeType.ZeroRed, "100K"),
                    BeItem(BeType.ThreeRed, "650K"),
                    BeItem(BeType.FourRed, "700K")
                ),
                "2,700K",
                BeType.ZeroRed,
                "+3,200K",
                listOf(Multiplier(BeType.ThreeRed, 5)),
                null
            )
        )
    }

    /**
     * previewData() is called again here rather than sharing lambda2's list. The empty onDismiss
     * and onLoadMore lambdas ignore any dismiss or load-more request.
     */
    @JvmField
    val lambda4: @Composable () -> Unit = {
        val list = previewData()

        BeHistoryBottomSheet(
            false,
            list,
            onDismiss = {},
            onLoadMore = {}
        )
    }
}
