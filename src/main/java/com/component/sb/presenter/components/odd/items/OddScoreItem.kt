/*
 * Shows a two-cell home/away odds row for a pair of score types. For each side it finds the
 * OddData whose p matches that score type and shows the entry's oh value under the current odd
 * style setting. Each cell is labelled through OddUtil.oddName with the market key. Taps reach
 * callback as a BeDisplayItem carrying the market key and that side's entry, but only when an
 * entry was found. Lookups and callbacks are remembered, so they are rebuilt only when their
 * inputs change.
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
import com.component.sb.presenter.ui.becomponent.model.BeScoreType
import com.component.sb.presenter.ui.becomponent.model.SelectionType
import com.component.sb.theme.LocalOddSetting
import com.component.sb.theme.ThemeManager
import com.component.sb.utils.OddUtil
import com.component.sb.utils.parser.OddParserKey

@Composable
fun OddScoreItem(
    modifier: Modifier,
    key: OddParserKey = OddParserKey.TEAM_SCORES,
    oddData: List<OddData> = emptyList(),
    callback: (BeDisplayItem) -> Unit = {},
    colorsManager: ThemeManager = LocalColorsManager.current,
    oddStyleSetting: OddStyleSetting = LocalOddSetting.current,
    item: Pair<BeScoreType, BeScoreType>
) {
    // First score type is shown on the home side, second on the away side
    val dataAWAY = item.second
    val dataHOME = item.first

    // Picks the first entry whose p equals the score type's toString(); null when none matches.
    // The search reruns only when oddData or the side's score type changes.
    val homeOdd = remember(oddData, dataHOME.type) { oddData.find { it.p == dataHOME.type.toString() } }
    val awayOdd = remember(oddData, dataAWAY.type) { oddData.find { it.p == dataAWAY.type.toString() } }
    // Without a matching entry the cell shows "-". A found value is shown as returned, with no
    // formatRatio step.
    val home = homeOdd?.oh?.value(oddStyleSetting) ?: "-"
    val away = awayOdd?.oh?.value(oddStyleSetting) ?: "-"
    // Remembered on the found entry, callback and key. When homeOdd is null the lambda ignores the
    // tap, so a "-" cell never reaches callback.
    val homeCallback =
        remember(homeOdd, callback, key) { { it: BeDisplayItem ->
            if (homeOdd != null) callback(it.copy(key = key.key, oddData = homeOdd))
        } }
    // Same rule for the away side: a tap is forwarded only when awayOdd was found, with that entry
    // attached.
    val awayCallback =
        remember(awayOdd, callback, key) { { it: BeDisplayItem ->
            if (awayOdd != null) callback(it.copy(key = key.key, oddData = awayOdd))
        } }

    // Both cells take weight 1f, so each gets half the row minus the single 4dp gap.
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.Top) {
        MatchDetailOdd(
            Modifier.weight(1f),
            OddUtil.oddName(dataHOME, key),
            ratio = home,
            selectType = SelectionType.H,
            callback = homeCallback,
            colorsManager = colorsManager
        )
        // SelectionType.A marks this as the away selection, against H for the home cell, so the
        // two taps can be told apart.
        MatchDetailOdd(
            Modifier.weight(1f),
            OddUtil.oddName(dataAWAY, key),
            ratio = away,
            selectType = SelectionType.A,
            callback = awayCallback,
            colorsManager = colorsManager
        )
    }
}
