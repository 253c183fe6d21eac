/*
 * Draws a list of two-sided percentage comparison bars in Compose. StatPercentBarList reads a
 * theme manager and passes it to every StatPercentBarRow. Each row shows the left percent, the
 * label and the right percent on one line. Below that line sits a thin track split into two equal
 * halves. Each half fills from the centre gap outward, and the fill sizes come from the ratio
 * between the two capped percentages. The sample list and the preview at the end feed the list
 * with fixed data.
 */
package com.component.sb.presenter.components.match

import app.compose.modifiers.GradientType
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.component.sb.local.LocalColorsManager
import app.theme.ThemeUtils.subduedBackgroundColor as colorBarBackgroundColor
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager

import app.theme.ThemeUtils.backgroundRoundedCorner
import app.theme.ThemeUtils.normalTextColor

import app.compose.modifiers.drawBehindList

import unnamed.clipRounded as clipRoundedCorner

/**
 * Nine fixed entries rendered by the preview below; each carries a left percent, a right percent
 * and a label shown on one line between them.
 */
val statBarListSample: List<StatPercentBarData> = listOf(
    StatPercentBarData(72, 83, "Tỉ lệ thắng kèo chấp"),
    StatPercentBarData(21, 76, "Tỉ lệ hoà kèo chấp"),
    StatPercentBarData(52, 78, "Tỉ lệ thua kèo chấp"),
    StatPercentBarData(82, 34, "Tỉ lệ thắng Tài/Xỉu"),
    StatPercentBarData(78, 41, "Tỉ lệ hoà Tài/Xỉu"),
    StatPercentBarData(47, 46, "Tỉ lệ thua Tài/Xỉu"),
    StatPercentBarData(61, 81, "Tỉ lệ thắng 1X2"),
    StatPercentBarData(64, 28, "Tỉ lệ hoà 1X2"),
    StatPercentBarData(91, 54, "Tỉ lệ thua 1X2")
)

/**
 * Stacks one row per item in input order, each followed by 16dp of space, so an empty list draws
 * only the padded, empty column. The manager defaults to the composition local and is handed to
 * every row, so all rows share one theme source.
 */
@Composable
fun StatPercentBarList(
    items: List<StatPercentBarData>,
    modifier: Modifier = Modifier,
    manager: ThemeManager = LocalColorsManager.current
) {
    Column(
        modifier = modifier.padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        items.forEach {
            StatPercentBarRow(data = it, manager = manager)
            Spacer(Modifier.height(16.dp))
        }
    }
}

@Composable
fun StatPercentBarRow(
    modifier: Modifier = Modifier,
    data: StatPercentBarData,
    manager: ThemeManager = LocalColorsManager.current
) {
    Column(
        modifier = modifier.padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The two percent texts take weight 1 each and the label weight 2, so the label gets
            // half the row width and is cut to one line if longer. Values are printed as given, so
            // 120 shows as 120% even though the bar caps it.
            Text(
                text = "${data.leftPercent}%",
                modifier = Modifier.weight(1F),
                style = AppTypography.bodySmallBold().copy(
                    color = normalTextColor(manager)
                )
            )
            Text(
                text = data.label,
                modifier = Modifier.weight(2F),
                maxLines = 1,
                style = AppTypography.bodySmallRegular().copy(
                    color = normalTextColor(manager),
                    textAlign = TextAlign.Center
                )
            )
            Text(
                text = "${data.rightPercent}%",
                modifier = Modifier.weight(1F),
                textAlign = TextAlign.End,
                style = AppTypography.bodySmallBold().copy(
                    color = normalTextColor(manager)
                )
            )
        }
        Spacer(Modifier.height(4.dp))
        // Outer track with a fixed fill colour and 4-unit rounded corners; the Row inside fills it
        // and keeps a 4dp gap between the two halves.
        Box(
            modifier = backgroundRoundedCorner(
                4F,
                Modifier
                    .fillMaxWidth()
                    .height(6.dp),
                Color(0xFFEDEDED)
            ),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Percentages above 100 are capped before being used as weights
                val rightValue = if (data.rightPercent > 100) 100 else data.rightPercent
                val leftValue = if (data.leftPercent > 100) 100 else data.leftPercent
                val rightWeight = rightValue.toFloat() / 100F
                val leftWeight = leftValue.toFloat() / 100F
                // Left half: the spacer takes the right weight and the fill the left weight, so
                // the fill covers left/(left+right) of the half and sits against the centre. For
                // 72 and 83 the weights are 0.72 and 0.83, giving a fill of about 46% of the half;
                // with right at 0 the fill takes the whole half.
                Row(
                    modifier = backgroundRoundedCorner(
                        4F,
                        Modifier.weight(1F),
                        colorBarBackgroundColor(manager)
                    ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Modifier.weight rejects values that are not positive, so a zero or negative
                    // percent drops the child instead of passing an invalid weight; if both are
                    // dropped the half shows only its background.
                    if (rightWeight > 0F) Spacer(
                        modifier = Modifier
                            .weight(rightWeight)
                    )
                    // fillMaxHeight is needed because this Box has no content; without it the fill
                    // would measure zero high and nothing would be visible.
                    if (leftWeight > 0F) Box(
                        modifier = Modifier
                            .fillMaxHeight()
                            .weight(leftWeight)
                            .clipRoundedCorner(4F)
                            .drawBehindList(
                                listOf(
                                    Pair(
                                        GradientType.LINEAR,
                                        listOf(
                                            Color(0xFF0B1EF0),
                                            Color(0xFF07128F)
                                        )
                                    )
                                )
                            )
                    )
                }
                // Right half mirrors the left: the fill comes first with the right weight, so for
                // 72 and 83 it covers about 54% of this half, starting at the centre gap.
                Row(
                    modifier = backgroundRoundedCorner(
                        4F,
                        Modifier.weight(1F),
                        colorBarBackgroundColor(manager)
                    ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    if (rightWeight > 0F) Box(
                        modifier = Modifier
                            .fillMaxHeight()
                            .weight(rightWeight)
                            .clipRoundedCorner(4F)
                            .drawBehindList(
                                listOf(
                                    Pair(
                                        GradientType.LINEAR,
                                        listOf(
                                            Color(0xFFF00B41),
                                            Color(0xFFD60A39)
                                        )
                                    )
                                )
                            )
                    )
                    // The trailing spacer takes the left weight, so both halves split their width
                    // by the same ratio of the two values.
                    if (leftWeight > 0F) Spacer(
                        modifier = Modifier
                            .weight(leftWeight)
                    )
                }
            }
        }
        // Extra 16dp below the bar, added to the list's own spacer and this column's 8dp padding.
        Spacer(Modifier.height(16.dp))
    }
}

/**
 * Renders the nine sample entries inside a default MaterialTheme, with the manager taken from
 * LocalColorsManager.
 */
@Preview(showBackground = true)
@Composable
fun StatusPercentBarListPreview() {
    MaterialTheme {
        StatPercentBarList(statBarListSample)
    }
}
