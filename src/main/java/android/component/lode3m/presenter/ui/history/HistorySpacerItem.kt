/*
 * Adds a fixed 60 dp blank row to a lazy list. As a LazyItemScope extension it can only be called
 * from inside an item block.
 */
package android.component.lode3m.presenter.ui.history

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun LazyItemScope.HistorySpacerItem() {
    Spacer(modifier = Modifier.height(60.dp))
}
