/*
 * Keeps three winner-list composables as fields of one object. They are a centred loading spinner
 * for use as a lazy-list row, a WinnerItem at rank 1 built from one fixed Winner, and a
 * TitleWinner with a fixed title.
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
import com.component.common.data.model.Winner

internal object ComposableSingletonsListWinnerViewKt {
    // Loading indicator shown as a list item
    @JvmField
    val lambda1: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            contentAlignment = Alignment.Center
        ) {
            // The enclosing lambda has LazyItemScope as its receiver, so it can only be invoked
            // from inside a lazy list item.
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp)
            )
        }
    }

    /**
     * Winner is given a string and two Long values, and the L suffixes keep both numbers typed as
     * Long.
     */
    @JvmField
    val lambda2: @Composable () -> Unit = {
        WinnerItem(
            rank = 1,
            winner = Winner("abc", 1500L, 15500000L)
        )
    }

    @JvmField
    val lambda3: @Composable () -> Unit = {
        TitleWinner(
            title = "333333"
        )
    }
}
