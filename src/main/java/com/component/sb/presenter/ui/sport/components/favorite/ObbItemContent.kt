/*
 * Renders one grid cell per odd type and flips that type's key in a shared set of selected keys
 * when the cell is tapped. The cell shows itself checked when its key is in selectedLeagues and
 * passes an ObbLeagueToggle over the same MutableState, so each toggle writes a new set that the
 * recomposed cell reads back.
 */
package com.component.sb.presenter.ui.sport.components.favorite

import unnamed.ComposeUtils
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.component.sb.presenter.components.selection.GlbInputFilter
import com.component.sb.presenter.ui.home.model.FavoriteOddType
import com.component.sb.theme.ThemeManager

/* Grid cell for one odd type: a 12 spacer followed by a selectable filter row. */
class ObbItemContent(
    private val items: List<Any>,
    private val selectedLeagues: MutableState<Set<String>>,
    private val colorManager: ThemeManager,
) : @Composable (LazyGridItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {

        // The cast throws ClassCastException if the list holds anything else at this index.
        val item = items[index] as FavoriteOddType
        val key = item.key
        val label = item.displayName
        val checked = key in selectedLeagues.value
        ComposeUtils.VerticalSpacer(12, Modifier)
        // remember(item) keeps one toggle instance per item across recompositions.
        GlbInputFilter(
            modifier = Modifier.fillMaxWidth(),
            selected = checked,
            text = label,
            manager = colorManager,
            onClick = remember(item) { ObbLeagueToggle(item, selectedLeagues) },
        )
    }
}

/* Adds the odd type's key to the chosen set, or takes it out when it is already there. */
class ObbLeagueToggle(
    private val item: FavoriteOddType,
    private val selectedLeagues: MutableState<Set<String>>,
) : () -> Unit {
    override fun invoke() {
        val key = item.key
        // Assigns a new set instead of mutating the old one, so the state change is observed; for
        // example, {"a"} with key "a" becomes {}, and {} becomes {"a"}.
        selectedLeagues.value =
            if (key in selectedLeagues.value) selectedLeagues.value - key else selectedLeagues.value + key
    }
}
