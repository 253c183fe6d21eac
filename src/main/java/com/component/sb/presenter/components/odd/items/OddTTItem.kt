/*
 * Renders one row with two equal-width odds cells, one for each side of a pair of BeTTType values.
 * For each side it finds that side's OddData in the given list and shows text from its oh field,
 * or "-" when nothing matches. Each cell gets a remembered click handler. The handler passes the
 * tapped BeDisplayItem on only when that side's OddData was found, after stamping it with the
 * parser key and that OddData.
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
import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.components.match.detail.MatchDetailOdd
import com.component.sb.presenter.ui.becomponent.model.BeDisplayItem
import com.component.sb.presenter.ui.becomponent.model.BeTTType
import com.component.sb.presenter.ui.becomponent.model.SelectionType
import com.component.sb.theme.LocalOddSetting
import com.component.sb.theme.ThemeManager
import com.component.sb.utils.parser.OddParserKey

@Composable
fun OddTTItem(
    modifier: Modifier,
    oddKey: OddParserKey,
    list: List<OddData> = emptyList(),
    onItemClick: (BeDisplayItem) -> Unit = {},
    manager: ThemeManager = LocalColorsManager.current,
    setting: OddStyleSetting = LocalOddSetting.current,
    item: Pair<BeTTType, BeTTType>
) {
    val homeType = item.first
    val awayType = item.second

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // Matching compares p with the side's type number as a string: type 3 matches an OddData
        // whose p is "3". Only the first match counts, and no match gives null.
        val homeOdd = list.firstOrNull { it.p == homeType.type.toString() }
        val awayOdd = list.firstOrNull { it.p == awayType.type.toString() }

        // Keyed on the found odd, the callback and the key, so MatchDetailOdd gets a new lambda
        // only when one of those changes, not on every recomposition.
        val homeOddClick: (BeDisplayItem) -> Unit = remember(homeOdd, onItemClick, oddKey) {
            { displayItem: BeDisplayItem -> selectHomeOdd(homeOdd, onItemClick, oddKey, displayItem) }
        }
        val awayOddClick: (BeDisplayItem) -> Unit = remember(awayOdd, onItemClick, oddKey) {
            { displayItem: BeDisplayItem -> selectAwayOdd(awayOdd, onItemClick, oddKey, displayItem) }
        }

        // region 投注项内容
        MatchDetailOdd(
            modifier = Modifier.weight(1f),
            displayTitle = homeType.name,
            odds = list.firstOrNull { it.p == homeType.type.toString() }?.oh?.value(setting) ?: "-",
            selectionType = SelectionType.H,
            onItemClick = homeOddClick,
            manager = manager
        )

        // Both cells use weight 1f, so they split the row width equally after the 4dp gap. The
        // home cell is tagged H and this one A.
        MatchDetailOdd(
            modifier = Modifier.weight(1f),
            displayTitle = awayType.name,
            odds = list.firstOrNull { it.p == awayType.type.toString() }?.oh?.value(setting) ?: "-",
            selectionType = SelectionType.A,
            onItemClick = awayOddClick,
            manager = manager
        )
        // endregion
    }
}

/**
 * The home and away helpers have identical bodies and differ only in which side's OddData the
 * caller passes in.
 */
private fun selectHomeOdd(
    dataHome: OddData?,
    onItemClick: (BeDisplayItem) -> Unit,
    key: OddParserKey,
    it: BeDisplayItem
) {
    // A null here means no OddData matched this side, so a tap on its "-" cell is dropped and the
    // caller is never invoked.
    if (dataHome != null) {
        onItemClick(it.copy(parserKey = key.key, oddData = dataHome))
    }
}

private fun selectAwayOdd(
    dataAway: OddData?,
    onItemClick: (BeDisplayItem) -> Unit,
    key: OddParserKey,
    it: BeDisplayItem
) {
    if (dataAway != null) {
        onItemClick(it.copy(parserKey = key.key, oddData = dataAway))
    }
}
