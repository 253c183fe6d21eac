/*
 * Renders a row of odds cells, one per OddData entry, each taking an equal share of the width with
 * 4dp gaps. Each cell is labelled from the entry's p. Its ratio is the oh value under the current
 * odd style setting, passed through formatRatio. A tap is forwarded as a BeDisplayItem carrying
 * the market key and the tapped entry. The second overload only renames parameters and leaves
 * oddStyleSetting at its default.
 */
package com.component.sb.presenter.components.odd.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.component.sb.data.model.OddStyleSetting
import com.component.sb.data.model.odd.OddData
import com.component.sb.extension.formatRatio
import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.components.match.detail.MatchDetailOdd
import com.component.sb.presenter.ui.becomponent.model.BeDisplayItem
import com.component.sb.presenter.ui.becomponent.model.SelectionType
import com.component.sb.theme.LocalOddSetting
import com.component.sb.theme.ThemeManager
import com.component.sb.utils.parser.OddParserKey

@Composable
fun OddScoreCXItem(
    modifier: Modifier = Modifier,
    key: OddParserKey = OddParserKey.TTKC,
    oddData: List<OddData>,
    callback: (BeDisplayItem) -> Unit = {},
    colorsManager: ThemeManager = LocalColorsManager.current,
    oddStyleSetting: OddStyleSetting = LocalOddSetting.current
) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.Top) {
        oddData.forEach { odd ->
            val ratio = odd.oh.value(oddStyleSetting).formatRatio()
            // Label is the part of "p" before the first ':'
            val direction = odd.p.split(":").firstOrNull() ?: odd.p
            // The lambda is remembered per entry, callback and key, so it stays the same object
            // across recompositions. It copies the item with key.key and this entry before
            // forwarding, so the caller learns which cell was tapped.
            val selectItem = remember(odd, callback, key) {
                { it: BeDisplayItem ->
                    callback(it.copy(key = key.key, oddData = odd))
                }
            }
            // Every cell uses weight 1f and SelectionType.H, so three entries each get a third of
            // the row minus two 4dp gaps. The label is passed twice; for p "2:1" the cell reads
            // "2".
            MatchDetailOdd(Modifier.weight(1f), direction, direction, ratio,
                colorsManager = colorsManager, selectType = SelectionType.H, callback = selectItem)
        }
    }
}

/**
 * OddScoreCXItem as the match's odd sections call it: the market as [type], the odds as [odds],
 * a tap as [onClick], the theme as [themeManager].
 */
@Composable
fun OddScoreCXItem(
    type: OddParserKey,
    odds: List<OddData>,
    onClick: (BeDisplayItem) -> Unit = {},
    themeManager: ThemeManager = LocalColorsManager.current,
    modifier: Modifier = Modifier,
) = OddScoreCXItem(
    modifier = modifier,
    key = type,
    oddData = odds,
    callback = onClick,
    colorsManager = themeManager,
)
