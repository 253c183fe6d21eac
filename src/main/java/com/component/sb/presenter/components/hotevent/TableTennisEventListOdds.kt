/*
 * Shows a table tennis event's three full-time markets (Asian handicap, over/under and money line)
 * as a row of odd cards, and turns a tap on a card into a BeDisplayItem for the caller. Each card
 * gets its market's parser key and display name, plus the point and promotion flag from its odd,
 * if any. Each selection lambda is remembered against onBeDisplayItemClicked, so a card receives
 * the same lambda until the caller passes a new callback.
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
import com.component.sb.local.localColorsManager
import com.component.sb.presenter.ui.becomponent.model.BeDisplayItem
import com.component.sb.presenter.ui.becomponent.model.SelectionType
import com.component.sb.theme.ThemeManager
import com.component.sb.utils.OddUtil
import com.component.sb.utils.parser.OddParserKey


@Composable
fun TableTennisEventListOdds(
    modifier: Modifier = Modifier,
    handicapOdd: OddData?,
    overUnderOdd: OddData?,
    moneyLineOdd: OddData?,
    onBeDisplayItemClicked: (BeDisplayItem) -> Unit = { },
    manager: ThemeManager = localColorsManager.current
) {
    // Remembered without keys, so each parser key and each name below is computed on first
    // composition and kept for the composable's lifetime.
    val asianHandicap = remember { OddParserKey.TABLE_TENNIS_ASIAN_HANDICAP_POINT_FT }
    val overUnder = remember { OddParserKey.TABLE_TENNIS_OVER_UNDER_POINT_FT }
    val moneyLine = remember { OddParserKey.TABLE_TENNIS_FT_MONEY_LINE }

    // Display names come from each key's type through OddUtil.getOddName, not from the odd data,
    // so a card shows its market name even when that odd is null.
    val asianHandicapName = remember { OddUtil.getOddName(asianHandicap.type) }
    val overUnderName = remember { OddUtil.getOddName(overUnder.type) }
    val moneyLineName = remember { OddUtil.getOddName(moneyLine.type) }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.Top
    ){
        // All three cards use weight(1f), so they share the row width equally after the 2.dp gaps.
        // A null odd still draws a card, with an empty point, isPromotion false and a null odd.
        EventListOddCard(
            modifier = Modifier.weight(1f),
            typeName = asianHandicapName,
            point = handicapOdd?.p.orEmpty(),
            isPromotion = handicapOdd?.isPromotion.orFalse(),
            odd = handicapOdd,
            onSelection = remember(onBeDisplayItemClicked) {
                { selectionType: SelectionType ->
                    asianHandicapSelection(onBeDisplayItemClicked, asianHandicap, selectionType)
                }
            },
            manager = manager
        )
        // Only this card passes a suffix, the literal "U".
        EventListOddCard(
            modifier = Modifier.weight(1f),
            typeName = overUnderName,
            point = overUnderOdd?.p.orEmpty(),
            isPromotion = overUnderOdd?.isPromotion.orFalse(),
            suffix = "U",
            odd = overUnderOdd,
            onSelection = remember(onBeDisplayItemClicked) {
                { selectionType: SelectionType ->
                    overUnderSelection(onBeDisplayItemClicked, overUnder, selectionType)
                }
            },
            manager = manager
        )
        EventListOddCard(
            modifier = Modifier.weight(1f),
            typeName = moneyLineName,
            point = moneyLineOdd?.p.orEmpty(),
            isPromotion = moneyLineOdd?.isPromotion.orFalse(),
            odd = moneyLineOdd,
            onSelection = remember(onBeDisplayItemClicked) {
                { selectionType: SelectionType ->
                    moneyLineSelection(onBeDisplayItemClicked, moneyLine, selectionType)
                }
            },
            manager = manager
        )
    }
}

/**
 * The three selection helpers have identical bodies, and the OddParserKey passed in is the only
 * thing that tells the markets apart. Each wraps the tapped selectionType and key.key into a
 * BeDisplayItem and passes it straight to the callback.
 */
private fun moneyLineSelection(
    onSelection: (BeDisplayItem) -> Unit,
    key: OddParserKey, selectionType: SelectionType
) {
    onSelection.invoke(BeDisplayItem(selectionType = selectionType, key = key.key))
}

private fun overUnderSelection(
    onSelection: (BeDisplayItem) -> Unit,
    key: OddParserKey, selectionType: SelectionType
) {
    onSelection.invoke(BeDisplayItem(selectionType = selectionType, key = key.key))
}

private fun asianHandicapSelection(
    onSelection: (BeDisplayItem) -> Unit,
    key: OddParserKey, selectionType: SelectionType
) {
    onSelection.invoke(BeDisplayItem(selectionType = selectionType, key = key.key))
}
