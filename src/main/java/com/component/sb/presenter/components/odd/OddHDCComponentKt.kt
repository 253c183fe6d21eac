/*
 * Shows one two-way odd market as a vertical list: a title row, then either two selectable odd
 * cards (SelectionType H and A) or two locked placeholder cards. Each live card formats its price
 * from odd.oh or odd.oa with the style setting and marks itself selected by looking up odd.shi or
 * odd.sai in the ids set. Clicks from both cards go through one shared handler that adds the
 * parser key and the whole odd before calling onKCClick.
 */
@file:JvmName("OddHDCComponentKt")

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
import com.component.sb.presenter.components.cardmatch.CardMatchOdd
import com.component.sb.presenter.components.cardmatch.DealTitle
import com.component.sb.presenter.components.cardmatch.MatchOdd
import com.component.sb.presenter.ui.becomponent.model.BeDisplayItem
import com.component.sb.presenter.ui.becomponent.model.SelectionType
import com.component.sb.theme.LocalHomeOddIdsSelection
import com.component.sb.theme.LocalOddHomeSetting
import com.component.sb.theme.LocalOddSetting
import com.component.sb.theme.ThemeManager
import com.component.sb.utils.parser.OddParserKey
import com.component.sb.utils.parser.OddType

/**
 * The style setting prefers LocalOddHomeSetting and falls back to LocalOddSetting only when the
 * home one is null.
 */
@Composable
fun OddHDCComponent(
    modifier: Modifier,
    key: OddParserKey = OddParserKey.TTKC,
    oddType: OddType = OddType.MONEY_LINE,
    odd: OddData? = null,
    onKCClick: (BeDisplayItem) -> Unit = {},
    locked: Boolean = false,
    colorManager: ThemeManager = LocalColorsManager.current,
    oddStyleSetting: OddStyleSetting? = LocalOddHomeSetting.current ?: LocalOddSetting.current,
    ids: Set<String> = LocalHomeOddIdsSelection.current,
) {
    // Rebuilt when odd, key or the click handler changes. Each click is passed on with this key's parser key and the
    // current odd attached, so the handler receives the full odd, not just the tapped item.
    val onOddItemClick: (BeDisplayItem) -> Unit = remember(odd, key, onKCClick) {
        {
            // With a null odd the click is dropped, since the handler could not attach any odd
            // data.
            if (odd != null) {
                onKCClick.invoke(it.copy(parserKey = key.key, oddData = odd))
            }
        }
    }

    LazyColumn(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(2.dp),
    ) {
        // √ xử lý tự động add odd vào list tùy theo status locked và data
        // √ trường hợp: locked, data không tồn tại hoặc odd đang suspended --> fake locked odds

        // √ thêm title đầu list
        item(key = "HAC_title") {
            DealTitle(
                text = oddType.localizedTitle,
                textColor = colorManager.text.neutral.muted,
            )
        }
        // For example, locked = false with a present, non-suspended odd gives the H and A cards;
        // locked = true, a null odd or suspended = true each give the two placeholders.
        if (locked.not() && odd != null && odd.suspended.not()) {
            // The keys of the live items differ from the placeholder keys, so moving between the
            // two states replaces the items instead of reusing their remembered state.
            item(key = SelectionType.H.type) {
                // The formatted value is recomputed only when odd.oh or the style setting changes.
                val oddValue by remember(odd.oh, oddStyleSetting) {
                    derivedStateOf { odd.oh.value(oddStyleSetting) }
                }
                // The card is selected when the ids set contains odd.shi, and this is re-evaluated
                // when either of them changes.
                val selected by remember(ids, odd.shi) {
                    derivedStateOf { ids.contains(odd.shi) }
                }
                CardMatchOdd(
                    line = odd.p,
                    content = oddValue,
                    typeSelect = SelectionType.H,
                    isSelected = selected,
                    onClick = onOddItemClick,
                    colorManager = colorManager,
                )
            }
            item(key = SelectionType.A.type) {
                val oddValue by remember(odd.oa, oddStyleSetting) {
                    derivedStateOf { odd.oa.value(oddStyleSetting) }
                }
                val selected by remember(ids, odd.sai) {
                    derivedStateOf { ids.contains(odd.sai) }
                }
                // The away card passes an empty line, so odd.p is shown only on the H card.
                CardMatchOdd(
                    line = "",
                    content = oddValue,
                    typeSelect = SelectionType.A,
                    isSelected = selected,
                    onClick = onOddItemClick,
                    colorManager = colorManager,
                )
            }
        } else {
            // There are two placeholders to match the two live cards, with keys Odd_Blocked_0 and
            // Odd_Blocked_1.
            items(count = 2, key = { "Odd_Blocked_$it" }) {
                // No onClick or isSelected is passed, so these cards use CardMatchOdd's defaults
                // for both.
                CardMatchOdd(
                    line = "",
                    content = "",
                    matchOdd = MatchOdd.Locked,
                    colorManager = colorManager,
                )
            }
        }
    }
}
