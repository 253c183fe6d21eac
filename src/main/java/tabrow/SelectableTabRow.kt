package tabrow

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A row of tabs, spacing dp apart and scrolled sideways when they do not fit; tapping a tab calls
 * onIndexChange with it.
 */
@Composable
fun <T> SelectableTabRow(
    modifier: Modifier = Modifier,
    spacing: Float = 0f,
    list: List<T>,
    onIndexChange: (T) -> Unit,
    keySelector: (T) -> Any,
    item: @Composable (T) -> Unit
) {
    LazyRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(spacing.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        items(list, key = keySelector) { tab ->
            Box(Modifier.clickable { onIndexChange(tab) }) {
                item(tab)
            }
        }
    }
}
