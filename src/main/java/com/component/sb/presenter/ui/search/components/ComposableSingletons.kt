/*
 * Holds one shared composable lambda that fills a lazy list item with a fixed 100 dp square
 * spacer, kept as a single object field so every use gets the same instance.
 */
package com.component.sb.presenter.ui.search.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletons {
    /**
     * placeholder item
     */
    internal object TopSearchLeagueKt {
        @JvmField
        val lambda1: @Composable LazyItemScope.() -> Unit = {
            Spacer(modifier = Modifier.size(100.dp))
        }
    }
}
