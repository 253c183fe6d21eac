/*
 * Renders one row of three equally weighted odd cards for an event, in either the full-time or the
 * half-time parser set chosen by isFullTime. Each card's label comes from OddUtil.getOddName for
 * its parser type. Its tap callback turns the SelectionType from the card into a BeDisplayItem
 * carrying that card's parser key. The cards appear in the order data3, data1, data2.
 */
package com.component.sb.presenter.components.hotevent

import androidx.compose.foundation.layout.Arrangement
import extensions.orFalse
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.component.sb.data.model.odd.OddData
import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.ui.becomponent.model.BeDisplayItem
import com.component.sb.presenter.ui.becomponent.model.SelectionType
import com.component.sb.theme.ThemeManager
import com.component.sb.utils.OddUtil
import com.component.sb.utils.parser.OddParserKey

@Composable
internal fun BBEventListOdds(
    modifier: Modifier = Modifier,
    data1: OddData? = null,
    data2: OddData? = null,
    data3: OddData? = null,
    isFullTime: Boolean = true,
    onSelect: (BeDisplayItem) -> Unit = {},
    colorsManager: ThemeManager = LocalColorsManager.current,
) {

    // Parser keys and labels are fixed at the first composition; callbacks follow the latest onSelect
    val oddParsers = remember {
        if (isFullTime) {
            OddParserKey.BB_FT_KC to OddParserKey.BB_FT_TX to OddParserKey.BB_FT_ML
        } else {
            OddParserKey.BB_HT_KC to OddParserKey.BB_HT_TX to OddParserKey.BB_HT_ML
        }
    }
    // The nested to calls build Pair(Pair(KC, TX), ML), so first splits into pKu and pKo and
    // second is pMl.
    val (pKu, pKo) = oddParsers.first
    val pMl = oddParsers.second

    val (ku, ko, ml) = remember {
        val ku = OddUtil.getOddName(pKu.type)
        val ko = OddUtil.getOddName(pKo.type)
        val ml = OddUtil.getOddName(pMl.type)
        Triple(ku, ko, ml)
    }

    // Keyed on onSelect, so the same lambda instance is reused across recompositions until a new
    // onSelect arrives; pMl is captured from the first composition.
    val onSelectMl = remember(onSelect) {
        { selectionType: SelectionType ->
            onSelect(BeDisplayItem(selectionType = selectionType, key = pMl.key))
        }
    }
    val onSelectKu = remember(onSelect) {
        { selectionType: SelectionType ->
            onSelect(BeDisplayItem(selectionType = selectionType, key = pKu.key))
        }
    }
    val onSelectKo = remember(onSelect) {
        { selectionType: SelectionType ->
            onSelect(BeDisplayItem(selectionType = selectionType, key = pKo.key))
        }
    }

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(2.dp)
    ) {
        // A null data3 still renders a card, with an empty score and isPromotion false through
        // orFalse.
        EventListOddCard(
            modifier = Modifier.weight(1f),
            label = ml,
            score = data3?.p ?: "",
            odds = data3,
            isPromotion = data3?.isPromotion.orFalse(),
            onSelect = onSelectMl,
            colorsManager = colorsManager
        )
        EventListOddCard(
            modifier = Modifier.weight(1f),
            label = ku,
            score = data1?.p ?: "",
            odds = data1,
            isPromotion = data1?.isPromotion.orFalse(),
            onSelect = onSelectKu,
            colorsManager = colorsManager
        )
        // Only this card passes stake "U"; the other two use EventListOddCard's default stake.
        EventListOddCard(
            modifier = Modifier.weight(1f),
            label = ko,
            score =  data2?.p ?: "",
            stake = "U",
            odds = data2,
            isPromotion = data2?.isPromotion.orFalse(),
            onSelect = onSelectKo,
            colorsManager = colorsManager
        )
    }


}
