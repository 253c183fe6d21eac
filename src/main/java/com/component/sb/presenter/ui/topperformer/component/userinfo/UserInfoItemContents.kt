/*
 * Adapts two row-content builders to the index-based lambda that LazyListScope.items expects. Each
 * builder runs once when its adapter is called. Each row then invokes the result with its own item
 * scope and index.
 */
package com.component.sb.presenter.ui.topperformer.component.userinfo

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.component.sb.presenter.ui.match.v2.model.CopyTradeItemDisplay
import com.component.sb.theme.ThemeManager

/** The copy-bet list's row content, for LazyListScope.items(count, itemContent = ...). */
fun copyTradeItemContent(
    items: List<*>,
    colorManager: ThemeManager,
    onCopyItemClick: (CopyTradeItemDisplay) -> Unit,
): @Composable LazyItemScope.(Int) -> Unit {
    val content = CopyTradeItemContent(items, colorManager, onCopyItemClick)
    return { index -> content(this, index) }
}

/** The bet history list's row content. */
fun historyItemContent(items: List<*>): @Composable LazyItemScope.(Int) -> Unit {
    val content = PerformHistoryOddContent(items)
    return { index -> content(this, index) }
}
