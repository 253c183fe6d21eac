/*
 * Holds a composable with a LazyItemScope receiver, so it can run only as item content inside a
 * lazy list; it shows a centred spinner that spans the row.
 */
package com.component.sicbo.presenter.ui.home.bottomsheet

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

internal object BeHistoryBottomSheetLambda1 {
    @JvmField
    val lambda1: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            contentAlignment = Alignment.Center
        ) {
            // With 16dp padding above and below a 24dp spinner, the row comes out 56dp tall.
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp)
            )
        }
    }
}
