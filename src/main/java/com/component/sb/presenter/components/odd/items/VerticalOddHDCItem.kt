/*
 * Shows one handicap market as two equal-width odds buttons, home on the left and away on the
 * right, each labelled with a signed handicap and its formatted price. The handicap string p is
 * parsed once and its sign is flipped for the away side, while both buttons show the same absolute
 * value. Taps from either button go through one shared callback that tags the item with the parser
 * key and the full odd data. When the odd is flagged as a promotion, a bordered overlay with an
 * icon is drawn over the row.
 */
package com.component.sb.presenter.components.odd.items

import androidx.compose.foundation.border
import extensions.toBigDecimalOrZero
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.component.sb.data.model.OddStyleSetting
import com.component.sb.data.model.match.MatchData
import com.component.sb.data.model.odd.OddData
import com.component.sb.extension.formatRatio
import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.components.match.detail.MatchDetailVerticalOdd
import com.component.sb.presenter.ui.becomponent.model.BeDisplayItem
import com.component.sb.presenter.ui.becomponent.model.SelectionType
import com.component.sb.theme.LocalOddSetting
import com.component.sb.theme.ThemeManager
import com.component.sb.utils.parser.OddParserKey
import app.image.ui.ImageLoader
import java.math.BigDecimal

@Composable
fun VerticalOddHDCItem(
    modifier: Modifier,
    key: OddParserKey = OddParserKey.TTKC,
    oddData: OddData,
    matchData: MatchData,
    onSelected: (BeDisplayItem) -> Unit = {},
    manager: ThemeManager = LocalColorsManager.current,
    oddStyleSetting: OddStyleSetting = LocalOddSetting.current,
) {
    // TopStart alignment lets the promotion overlay, drawn second, stack over the same area as the
    // row.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Both buttons share this handler, so the caller always gets key.key and the whole
            // oddData, whichever side was tapped.
            val onOddButtonClick: (BeDisplayItem) -> Unit = {
                onSelected(it.copy(key = key.key, odd = oddData))
            }
            // Prices come from oddStyleSetting, so a change to that composition local changes both
            // labels.
            val homeOdd = oddData.oh.value(oddStyleSetting).formatRatio()
            val awayOdd = oddData.oa.value(oddStyleSetting).formatRatio()
            val point = oddData.p
            // The parsed value of p drives only the sign prefixes and hdc, while the raw string
            // point is passed unchanged as each button's secondary text.
            val homePoint = oddData.p.toBigDecimalOrZero()
            // The away side gets the handicap with the opposite sign
            val awayPoint = BigDecimal(-1) * oddData.p.toBigDecimalOrZero()
            // For example, p "0.5" gives "+" here and "-" for away, so the labels are "+0.5" and
            // "-0.5"; p "0" gives no sign on either side.
            val handicapHome:String = if (homePoint > BigDecimal.valueOf(0)) {
                "+"
            } else if (homePoint < BigDecimal.valueOf(0)) {
                "-"
            } else {
                ""
            }
            val handicapAway:String = if (awayPoint > BigDecimal.valueOf(0)) {
                "+"
            } else if (awayPoint < BigDecimal.valueOf(0)) {
                "-"
            } else {
                ""
            }

            // The absolute value keeps the sign in the prefix alone, which avoids labels such as
            // "--1.25"; BigDecimal keeps scale, so "0.50" stays "0.50".
            val hdc:String = oddData.p.toBigDecimalOrZero().abs().toString()


            MatchDetailVerticalOdd(Modifier.weight(1f), handicapHome + hdc, point, homeOdd,selectionType = SelectionType.H,onOddItemSelected = onOddButtonClick,themeManager = manager)
            MatchDetailVerticalOdd(modifier = Modifier.weight(1f),primaryText = handicapAway + hdc, secondaryText = point, oddValue =  awayOdd, selectionType = SelectionType.A, onOddItemSelected = onOddButtonClick, themeManager = manager)
        }
        if (oddData.isPromotion) {
            // Fills the parent Box, and the red border fades to transparent from top to bottom.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .border(
                        width = 0.5.dp,
                        brush = Brush.verticalGradient(listOf(Color(0xFFE94626), Color(0xFFE94626).copy(0f))),
                        shape = RoundedCornerShape(4.dp)
                    )
            ) {
                ImageLoader(modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.TopStart), assetUrl = "home/ic_promotion.svg")
            }
        }
    }
}
