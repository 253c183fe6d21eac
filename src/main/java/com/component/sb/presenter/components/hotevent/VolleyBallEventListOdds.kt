package com.component.sb.presenter.components.hotevent

import androidx.compose.foundation.layout.Arrangement
import extensions.orFalse
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.component.sb.data.model.SportIdEnum
import com.component.sb.data.model.odd.OddData
import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.ui.becomponent.model.BeDisplayItem
import com.component.sb.presenter.ui.becomponent.model.SelectionType
import com.component.sb.theme.ThemeManager
import com.component.sb.utils.OddUtil
import com.component.sb.utils.parser.OddParserKey

/**
 * Displays a row of three odd cards (handicap, over/under, money line) for volleyball,
 * badminton and other sports.
 *
 * @param modifier Modifier
 * @param sportId Sport identifier, picks the parser keys
 * @param odd1x2 Asian handicap odd
 * @param oddOverUnder Over/Under odd
 * @param oddMoneyLine Money line odd
 * @param onClick Callback when an odd is selected, receives the display item
 * @param colorsManager Theme colors manager
 */
@Composable
fun VolleyBallEventListOdds(
    modifier: Modifier = Modifier,
    sportId: Int = 0,
    odd1x2: OddData?,
    oddOverUnder: OddData?,
    oddMoneyLine: OddData?,
    onClick: (BeDisplayItem) -> Unit = {},
    colorsManager: ThemeManager = LocalColorsManager.current
) {
    // Each market key is picked only on first composition, since remember has no keys; a later
    // sportId for this call site keeps the earlier keys. Any id other than volleyball or
    // badminton, including the default 0, falls to the TN_ keys.
    val volleyballAsianHandicap1x2 = remember {
        when (sportId) {
            SportIdEnum.VOLLEYBALL.id -> OddParserKey.VOLLEYBALL_ASIAN_HANDICAP_POINT_FT
            SportIdEnum.BADMINTON.id -> OddParserKey.BADMINTON_ASIAN_HANDICAP_POINT_FT
            else -> OddParserKey.TN_FT_KC
        }
    }
    // Follows the same sportId mapping and fallback as the handicap key.
    val volleyballOverUnder = remember {
        when (sportId) {
            SportIdEnum.VOLLEYBALL.id -> OddParserKey.VOLLEYBALL_OVER_UNDER_POINT_FT
            SportIdEnum.BADMINTON.id -> OddParserKey.BADMINTON_OVER_UNDER_POINT_FT
            else -> OddParserKey.TN_FT_TX
        }
    }
    // Follows the same sportId mapping and fallback as the handicap key.
    val volleyballMoneyLine = remember {
        when (sportId) {
            SportIdEnum.VOLLEYBALL.id -> OddParserKey.VOLLEYBALL_FT_MONEY_LINE
            SportIdEnum.BADMINTON.id -> OddParserKey.BADMINTON_FT_MONEY_LINE
            else -> OddParserKey.TN_FT_ML
        }
    }

    // Card titles come from each key's type, so they follow whichever keys were picked on first
    // composition.
    val asianHandicapName = remember { OddUtil.getOddName(volleyballAsianHandicap1x2.type) }
    val overUnderName = remember { OddUtil.getOddName(volleyballOverUnder.type) }
    val moneyLineName = remember { OddUtil.getOddName(volleyballMoneyLine.type) }

    // The three cards share the width equally with a 2dp gap. A null odd still draws its card,
    // with an empty point and no change marker.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Asian handicap
        EventListOddCard(
            modifier = Modifier.weight(1f),
            title = asianHandicapName,
            point = odd1x2?.p ?: "",
            odd = odd1x2,
            isChangeOdd = (odd1x2?.isPromotion).orFalse(),
            onClick = remember(onClick) {
                { selectionType: SelectionType ->
                    onAsianHandicapSelected(
                        selectionType,
                        volleyballAsianHandicap1x2,
                        onClick
                    )
                }
            },
            colorsManager = colorsManager
        )
        // Over/Under
        EventListOddCard(
            modifier = Modifier.weight(1f),
            title = overUnderName,
            point = oddOverUnder?.p ?: "",
            oddTypeNickName = "U",
            odd = oddOverUnder,
            isChangeOdd = (oddOverUnder?.isPromotion).orFalse(),
            onClick = remember(onClick) {
                { selectionType: SelectionType ->
                    onOverUnderSelected(
                        selectionType,
                        volleyballOverUnder,
                        onClick
                    )
                }
            },
            colorsManager = colorsManager
        )
        // Money line
        EventListOddCard(
            modifier = Modifier.weight(1f),
            title = moneyLineName,
            point = oddMoneyLine?.p ?: "",
            odd = oddMoneyLine,
            isChangeOdd = (oddMoneyLine?.isPromotion).orFalse(),
            onClick = remember(onClick) { { selectionType: SelectionType -> onMoneyLineSelected(selectionType, volleyballMoneyLine, onClick) } },
            colorsManager = colorsManager
        )
    }
}

/**
 * Handles an asian handicap selection by passing a display item to the click handler
 * @param selectionType Selected side
 * @param parserKey Parser key of the market
 * @param onClick Click handler for selection
 */
private fun onAsianHandicapSelected(
    selectionType: SelectionType,
    parserKey: OddParserKey,
    onClick: (BeDisplayItem) -> Unit
) {
    // Only parserKey.key tells the markets apart, since all three handlers build the same kind of
    // item from the chosen side.
    onClick(BeDisplayItem(selectionType = selectionType, key = parserKey.key))
}

/**
 * Handles an over/under selection by passing a display item to the click handler
 * @param selectionType Selected side
 * @param parserKey Parser key of the market
 * @param onClick Click handler for selection
 */
private fun onOverUnderSelected(
    selectionType: SelectionType,
    parserKey: OddParserKey,
    onClick: (BeDisplayItem) -> Unit
) {
    // Same item shape as the handicap handler; the over/under key is what marks the market.
    onClick(BeDisplayItem(selectionType = selectionType, key = parserKey.key))
}

/**
 * Handles a money line selection by passing a display item to the click handler
 * @param selectionType Selected side
 * @param parserKey Parser key of the market
 * @param onClick Click handler for selection
 */
private fun onMoneyLineSelected(
    selectionType: SelectionType,
    parserKey: OddParserKey,
    onClick: (BeDisplayItem) -> Unit
) {
    // Same item shape as the other handlers; the money line key is what marks the market.
    onClick(BeDisplayItem(selectionType = selectionType, key = parserKey.key))
}
