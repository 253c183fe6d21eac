/*
 * Lays out a list of odds as a two-column grid of MatchDetailOdd cells, filling the columns
 * alternately so items read left to right, row by row. Each cell's label comes from the item and
 * the current odd style setting. For total-score keys, the p string is shortened when both sides
 * of its colon match. Taps go through a per-item handler that stamps the parser key and the item
 * onto the display item before calling the caller's callback.
 */
package com.component.sb.presenter.components.odd.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.component.sb.data.model.OddStyleSetting
import com.component.sb.data.model.odd.OddData
import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.components.match.detail.MatchDetailOdd
import com.component.sb.presenter.ui.becomponent.model.BeDisplayItem
import com.component.sb.presenter.ui.becomponent.model.SelectionType
import com.component.sb.theme.LocalOddSetting
import com.component.sb.theme.ThemeManager
import com.component.sb.utils.parser.OddParserKey

@Composable
fun OddTSBTItem(
    modifier: Modifier = Modifier,
    contentSlot: Triple<Any?, Any?, Any?> = Triple(null, null, null),
    key: OddParserKey = OddParserKey.TOTAL_SCORE,
    oddItems: List<OddData> = emptyList(),
    otherItems: List<OddData> = emptyList(),
    callback: (BeDisplayItem) -> Unit = {},
    manager: ThemeManager = LocalColorsManager.current,
    setting: OddStyleSetting = LocalOddSetting.current,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Two columns: items alternate between them by index
        for (column in 0 until 2) {
            // Weight 1f gives both columns equal width whatever their content.
            Column(
                Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Column 0 takes even indices and column 1 odd ones, so 5 items put 0, 2, 4 on the
                // left and 1, 3 on the right, leaving the left one cell taller.
                for (index in column until oddItems.size step 2) {
                    val item = oddItems[index]
                    // Remembered so each cell keeps the same lambda across recompositions until
                    // callback, key or item changes.
                    val handleCallback = remember(callback, key, item) {
                        { displayItem: BeDisplayItem ->
                            callback(displayItem.copy(key = key.key, data = item))
                        }
                    }
                    val name = item.oh.value(setting)
                    val point = if (key.let {
                            listOf(
                                OddParserKey.TOTAL_SCORE,
                                OddParserKey.H1_TOTAL_SCORE
                            ).contains(it)
                        }) {
                        // "2.5:2.5" has matching halves and shows "2.5"; "2:3" differs and is kept
                        // whole.
                        item.p.split(":").takeIf { it.size > 1 }?.let {
                            if (it.first() == it.last()) it.first() else item.p
                        } ?: run {
                            // Reached only when there is no colon, so the first part is the whole
                            // string, e.g. "2.5" stays "2.5".
                            item.p.split(":").first()
                        }
                    } else {
                        item.p
                    }
                    MatchDetailOdd(
                        oddOh = name,
                        odd = point,
                        isLocked = "",
                        selectionType = SelectionType.H,
                        oddHandle = handleCallback,
                        manager = manager
                    )
                }
            }
        }
    }
}
