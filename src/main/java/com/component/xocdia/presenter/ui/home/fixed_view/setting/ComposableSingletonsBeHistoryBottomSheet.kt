/*
 * Holds the spinner row that BeHistoryViewContent adds at the end of its list while another page
 * of rounds loads. The lambda is stored once in an object, so each use passes the same instance.
 * The spinner is not rebuilt for every call.
 */
package com.component.xocdia.presenter.ui.home.fixed_view.setting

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

internal object ComposableSingletonsBeHistoryBottomSheet {
    // Centered progress indicator shown at the end of the list while loading more
    val loadingItem: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            contentAlignment = Alignment.Center
        ) {
            // A 24dp spinner is centred in a full-width box with 16dp padding on every side.
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp)
            )
        }
    }
}
