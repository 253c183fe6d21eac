/*
 * Renders one odd market as a vertical list: a localized title row, then either two selectable odd
 * cards (home and away) or two locked placeholder cards. A card is highlighted when its selection
 * id is in the id set. Its value is formatted with the current style setting. Clicks are wrapped
 * so the parser key and the odd travel with the clicked item.
 */
package com.component.sb.presenter.components.odd

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.component.sb.data.model.OddStyleSetting
import com.component.sb.data.model.odd.OddData
import com.component.sb.local.LocalColorsManager
import com.component.sb.localization.localized
import com.component.sb.presenter.components.cardmatch.CardMatchOdd
import com.component.sb.presenter.components.cardmatch.DealTitle
import com.component.sb.presenter.components.cardmatch.MatchOdd
import com.component.sb.presenter.ui.becomponent.model.BeDisplayItem
import com.component.sb.presenter.ui.becomponent.model.SelectionType
import com.component.sb.theme.LocalHomeOddIdsSelection
import com.component.sb.theme.LocalOddHomeSetting
import com.component.sb.theme.LocalOddSetting
import com.component.sb.theme.ThemeManager
import com.component.sb.utils.OddUtil
import com.component.sb.utils.parser.OddParserKey
import com.component.sb.utils.parser.OddType

/**
 * The defaults read the theme, the style setting and the selected ids from composition locals. The
 * home odd setting wins over the general one when both are present.
 */
@Composable
fun OddTXComponent(
    modifier: Modifier,
    blocked: Boolean = false,
    key: OddParserKey = OddParserKey.TTKC,
    oddType: OddType = OddType.MONEY_LINE,
    odd: OddData? = null,
    onTXClick: (BeDisplayItem) -> Unit = {},
    colorManager: ThemeManager = LocalColorsManager.current,
    oddStyleSetting: OddStyleSetting? = LocalOddHomeSetting.current ?: LocalOddSetting.current,
    ids: Set<String> = LocalHomeOddIdsSelection.current,
) {
    // Attaches the parser key and the odd to the clicked item before passing it on
    val onTXClick = remember(odd, key, onTXClick) {
        { item: BeDisplayItem ->
            if (odd != null) {
                // Clicks made while the odd is null are dropped. Remembering on odd, key and the
                // callback keeps one lambda instance between recompositions.
                onTXClick(item.copy(oddKey = key.key, odd = odd))
            }
        }
    }

    LazyColumn(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(2.dp)
    ) {
        // The title uses a fixed key and its own content type, so it keeps its identity when the
        // list switches between live and locked cards.
        item(
            key = "TX_title",
            contentType = 0
        ) {
            DealTitle(oddType.localizedTitle, colorManager.text.neutral.muted)
        }
        // A blocked flag, a missing odd or a suspended odd each lead to the same locked
        // placeholders.
        if (!blocked && odd != null && !odd.suspended) {
            // Keying by selection type keeps the home and away items stable across odd updates.
            // The shared content type 1 lets them reuse layouts.
            item(
                key = SelectionType.H.type,
                contentType = 1
            ) {
                // The value is recomputed only when the home odd or the style setting changes.
                val oddValue by remember(odd.oh, oddStyleSetting) {
                    derivedStateOf { odd.oh.value(oddStyleSetting) }
                }
                // For example, with ids {"x"} and shi "x", the home card shows as selected.
                val isSelected by remember(ids, odd.shi) {
                    derivedStateOf { ids.contains(odd.shi) }
                }
                // The formatted handicap point appears only on the home card.
                val point by remember(odd.p) {
                    derivedStateOf { OddUtil.formatHdc(odd.p) }
                }
                CardMatchOdd(
                    hdc = point,
                    oddsValue = oddValue,
                    isSelected = isSelected,
                    onClick = onTXClick,
                    manager = colorManager
                )
            }
            item(
                key = SelectionType.A.type,
                contentType = 1
            ) {
                val oddValue by remember(odd.oa, oddStyleSetting) {
                    derivedStateOf { odd.oa.value(oddStyleSetting) }
                }
                val isSelected by remember(ids, odd.sai) {
                    derivedStateOf { ids.contains(odd.sai) }
                }
                // The away card shows the odd type's localized away label instead of a point and
                // passes side A explicitly.
                CardMatchOdd(
                    hdc = oddType.values.away.localized(),
                    oddsValue = oddValue,
                    side = SelectionType.A,
                    isSelected = isSelected,
                    onClick = onTXClick,
                    manager = colorManager
                )
            }
        } else {
            // Two locked cards, keyed by index 0 and 1, fill the two odd slots with empty text and
            // no click handler.
            items(
                count = 2,
                key = { idx -> "Odd_Blocked_$idx" },
                contentType = { 2 }
            ) {
                CardMatchOdd(
                    hdc = "",
                    oddsValue = "",
                    type = MatchOdd.Locked,
                    manager = colorManager
                )
            }
        }
    }
}
