/*
 * Draws the copy-trade row at an index by casting the list entry to CopyTradeItemDisplay and
 * binding a click handler to that entry.
 */
package com.component.sb.presenter.ui.topperformer.component.userinfo

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.component.sb.presenter.ui.match.v2.model.CopyTradeItemDisplay
import com.component.sb.presenter.ui.match.v2.topb.CopyTradeItemUI
import com.component.sb.theme.ThemeManager

class CopyTradeItemContent(
    private val items: List<*>,
    private val colorManager: ThemeManager,
    private val onCopyItemClick: (CopyTradeItemDisplay) -> Unit
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // A null or differently typed entry fails with ClassCastException.
        val display = items[index] as CopyTradeItemDisplay
        // The key is display, so the same handler instance survives recompositions until the entry
        // changes.
        val copyClick = remember(display) { CopyItemClickLambda(onCopyItemClick, display) } // 👈 key on the item
        CopyTradeItemUI(display, copyClick, colorManager)
    }
}
