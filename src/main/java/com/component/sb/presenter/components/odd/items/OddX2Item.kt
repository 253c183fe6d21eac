/*
 * Renders a vertical stack of three odds cells from a single OddData, taking the oh, oa and od
 * fields in that order. Each title joins the localized prefix of the parser key and a localized
 * outcome label with a dot. All three cells share one remembered handler, which always forwards
 * the tapped item with the parser key and the whole OddData attached.
 */
package com.component.sb.presenter.components.odd.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.component.sb.data.model.OddStyleSetting
import com.component.sb.data.model.odd.OddData
import com.component.sb.local.LocalColorsManager
import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized
import com.component.sb.presenter.components.match.detail.MatchDetailOdd
import com.component.sb.presenter.ui.becomponent.model.BeDisplayItem
import com.component.sb.presenter.ui.becomponent.model.SelectionType
import com.component.sb.theme.LocalOddSetting
import com.component.sb.theme.ThemeManager
import com.component.sb.utils.parser.OddParserKey

@Composable
fun OddX2Item(
    modifier: Modifier,
    key: OddParserKey = OddParserKey.X2,
    oddData: OddData,
    onItemClick: (BeDisplayItem) -> Unit = {},
    manager: ThemeManager = LocalColorsManager.current,
    setting: OddStyleSetting = LocalOddSetting.current
) {
    // Cells are left-aligned with a 4dp gap between each one. The Column sets no weights, so each
    // cell takes its own height.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // 事件
        val onOddClick: (BeDisplayItem) -> Unit = remember(onItemClick, key, oddData) {
            { displayItem: BeDisplayItem -> selectOddItem(oddData, onItemClick, key, displayItem) }
        }

        // region 数据更新
        val odd1 = oddData.oh.value(setting)
        // The oa value feeds the "Away Or Draw" cell, and od feeds the "Home Or Away" cell tagged
        // D.
        val odd2 = oddData.oa.value(setting)
        val oddx = oddData.od.value(setting)
        // endregion

        // region Home Or Draw
        MatchDetailOdd(
            displayTitle = "${key.prefix.localized()}.${AppStringKey.OddHomeOrDraw.localized()}",
            odds = odd1,
            selectionType = SelectionType.H,
            onItemClick = onOddClick,
            manager = manager
        )
        // endregion

        // region Away Or Draw
        MatchDetailOdd(
            displayTitle = "${key.prefix.localized()}.${AppStringKey.OddAwayOrDraw.localized()}",
            odds = odd2,
            selectionType = SelectionType.A,
            onItemClick = onOddClick,
            manager = manager
        )
        // endregion

        // region Home Or Away
        MatchDetailOdd(
            displayTitle = "${key.prefix.localized()}.${AppStringKey.OddHomeOrAway.localized()}",
            odds = oddx,
            selectionType = SelectionType.D,
            onItemClick = onOddClick,
            manager = manager
        )
        // endregion
    }
}

private fun selectOddItem(
    data: OddData,
    onItemClick: (BeDisplayItem) -> Unit,
    key: OddParserKey,
    it: BeDisplayItem
) {
    // oddData is non-null, so unlike the two-sided row there is no guard here, and every tap
    // reaches onItemClick.
    onItemClick(it.copy(parserKey = key.key, oddData = data))
}
