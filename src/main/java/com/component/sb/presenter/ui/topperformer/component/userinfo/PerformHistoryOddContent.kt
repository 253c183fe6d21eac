/*
 * Renders the history row at an index by casting its entry and passing it to PerformerHistoryOdd.
 */
package com.component.sb.presenter.ui.topperformer.component.userinfo

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.component.sb.presenter.ui.topperformer.model.PerformHistoryOddDisplay

class PerformHistoryOddContent(
    private val items: List<*>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // A null or other-typed entry throws ClassCastException.
        val item = items[index] as PerformHistoryOddDisplay
        PerformerHistoryOdd(item)

    }


}
