package tabrow

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** A row of tabs, scrolled sideways when they do not fit; tapping a tab calls onIndexChange with it. */
@Composable
fun <T> SelectableTabRow(
    list: List<T>,
    keySelector: (T) -> Any,
    onIndexChange: (T) -> Unit,
    modifier: Modifier = Modifier,
    item: @Composable (T) -> Unit
) {
    LazyRow(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        items(list, key = keySelector) { tab ->
            androidx.compose.foundation.layout.Box(Modifier.clickable { onIndexChange(tab) }) {
                item(tab)
            }
        }
    }
}
