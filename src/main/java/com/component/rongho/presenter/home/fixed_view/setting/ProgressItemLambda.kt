/*
 * Returns a composable that draws a small circular spinner centred in a full-width box padded on
 * every side.
 */
package com.component.rongho.presenter.home.fixed_view.setting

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

object ProgressItemLambda {
    /**
     * The lambda has LazyItemScope as its receiver, so it can only be passed where a lazy list
     * expects item content.
     */
    operator fun invoke(): @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            contentAlignment = Alignment.Center
        ) {
            // Fixed at 24 dp; with 16 dp padding above and below, the row comes to 56 dp tall.
            CircularProgressIndicator(modifier = Modifier.size(24.dp))
        }
    }
}
