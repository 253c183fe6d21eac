/*
 * Renders a titled row of selection cards and previews it with sample data. Each card is a
 * name-and-point header over a bar whose filled width follows the selection's percent.
 * TopPerformerMarketContentItem takes a non-empty list, shows the first item's displayName as the
 * title and lays out one SelectionContent per item, coloring the first bar differently from the
 * rest. The preview parses the sample JSON, regroups each list of entries into padded chunks and
 * renders every chunk once per theme manager.
 */
package com.component.sb.presenter.ui.match.v2.topb

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import palette.ColorPalette

import com.component.sb.data.model.match.toTopPerformanceMarket
import com.component.sb.extension.formatPercentage
import com.component.sb.local.LocalColorsManager
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager
import com.component.sb.theme.themes as previewThemeManagers
import com.component.sb.utils.parser.OddParserKey

/**
 * Sample JSON read only by the preview below. Its top-level map holds lists of entries under
 * string keys, and toTopPerformanceMarket turns it into the map that the preview iterates.
 */
private val mockDataMarket = """
{
    "topPerformerMarketStatistics": {
    "1": [
        {
            "1": 1,
            "2": "0.0",
            "3": "Away",
            "4": 100.0
        }
    ],
    "3": [
    {
        "1": 3,
        "2": "2.25",
        "3": "Over",
        "4": 100.0
    },
    {
            "1": 3,
            "2": "2.5",
            "3": "Over",
            "4": 75.0
        },
        {
            "1": 3,
            "2": "2.5",
            "3": "Under",
            "4": 25.0
        },
    {
        "1": 3,
        "2": "2.5",
        "3": "Over",
        "4": 60.0
    },
    {
        "1": 3,
        "2": "2.5",
        "3": "Under",
        "4": 40.0
    }
    ],
    "5": [
    {
        "1": 5,
        "2": "0.0",
        "3": "Sunderland",
        "4": 100.0
    },
    {
        "1": 5,
        "2": "0.25",
        "3": "Sunderland",
        "4": 71.42857142857143
    },
    {
        "1": 5,
        "2": "-0.25",
        "3": "Bournemouth",
        "4": 28.57142857142857
    }
    ]
}
}
""".trimIndent()

/**
 * Declared on RowScope so the column can take weight(1f), which gives every selection in a row an
 * equal share of the width whatever its text length. The defaults read LocalColorsManager.current
 * and so follow the theme in composition. The only caller here always passes both arguments
 * explicitly.
 */
@Composable
private fun RowScope.SelectionContent(
    display: TopPerformerMarketDisplay,
    color: Color = LocalColorsManager.current.background.status.positive.normal,
    manager: ThemeManager = LocalColorsManager.current
) {
    Column(
        modifier = Modifier
            .weight(weight = 1f)
            .clip(RoundedCornerShape(8.dp)),
        horizontalAlignment = Alignment.Start,
    ) {

        // Header strip with a fixed 26dp height. SpaceBetween keeps the name at the start and the
        // point at the end.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(26.dp)
                .background(color = manager.background.neutral.normal)
                .padding(horizontal = 6.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = display.selectionName,
                style = AppTypography
                    .captionMediumRegular()
                    .copy(
                        color = manager.text.neutral.normal
                    )
            )
            Text(
                text = display.point,
                style = AppTypography
                    .captionMediumRegular()
                    .copy(
                        color = manager.text.neutral.normal
                    )
            )

        }

        // A 12dp track painted with the neutral accent. The bar inside starts at the left edge and
        // covers part or all of it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(12.dp)
                .background(color = manager.background.neutral.accent),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Selections without a percentage still get a short bar
            val widthModifier = if (display.percent > 0.0) {
                // The bar width is the percent taken as a fraction of the track, so 75.0 gives
                // 0.75 of the width and 25.0 gives 0.25.
                Modifier.fillMaxWidth(fraction = (display.percent.toFloat() / 100f))
            } else {
                // A zero or negative percent takes a fixed fifth of the track. The transparent
                // background below then leaves only the label visible on the track.
                Modifier.fillMaxWidth(0.2f)
            }

            // Only the bottom corners are rounded, so the bar sits flush under the header.
            Box(
                modifier = widthModifier
                    .fillMaxHeight()
                    .clip(
                        shape = RoundedCornerShape(
                            topStart = 0.dp,
                            bottomStart = 4.dp,
                            topEnd = 0.dp,
                            bottomEnd = 4.dp
                        )
                    )
                    .background(
                        color = if (display.percent > 0.0) color
                        else ColorPalette.transparent,
                    )
                    .padding(horizontal = 4.dp, vertical = 2.dp),
                contentAlignment = Alignment.Center
            ) {
                // The label is white in every theme because it sits either on the colored bar or
                // on the track.
                Text(
                    text = display.percent.formatPercentage(),
                    style = AppTypography.captionSmallRegular()
                        .copy(
                            color = manager.fixed.white
                        )
                )
            }
        }
    }
}

/**
 * items must be non-empty, because first() throws NoSuchElementException on an empty list. Only
 * the first item's displayName is shown, so the names of the other items never appear.
 */
@Composable
fun TopPerformerMarketContentItem(
    items: List<TopPerformerMarketDisplay>,
    manager: ThemeManager = LocalColorsManager.current
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = items.first().displayName,
            style = AppTypography
                .bodySmallRegular()
                .copy(
                    color = manager.text.neutral.normal
                )
        )
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The first selection gets the positive accent and every later one gets the warning
            // accent. For example, a three-item row is colored positive, warning, warning.
            items.forEachIndexed { index, item ->
                val status = manager.background.status
                SelectionContent(
                    display = item,
                    color = if (index > 0) {
                        status.warning.accent
                    } else {
                        status.positive.accent
                    },
                    manager = manager
                )
            }
        }
    }
}

@Preview()
@Composable
fun TopPerformerMarketContentItemPreview() {
    // Map from each group key to its parsed list of entries.
    val mapStatistic = mockDataMarket.toTopPerformanceMarket()
    val listBuy = mapStatistic.mapValues { (_, value) -> value.map { it.toDisplay() } }
    // Rows hold three entries for the TT1X2 and H11X2 keys and two otherwise. Here the map key is
    // compared with each OddParserKey's key, while the branches below compare marketId with its
    // type.
    val mapChunk = mapStatistic.mapValues { (key, value) ->
        val chunkSize = if (key == OddParserKey.TT1X2.key || key == OddParserKey.H11X2.key) 3 else 2
        buildList {
            var index = 0
            // Example with chunk size 2 and five entries, where the first is a TTTX entry at
            // 100.0. Index 0 adds Over and Under. Index 1 adds entries 1 and 2, and index 3 adds
            // entries 3 and 4. The loop stops at 5, and the six items are chunked into three rows
            // of two.
            while (index < value.size) {
                val market = value[index]
                // An entry at exactly 100.0 is expanded into zero-percent placeholders and the
                // cursor moves on by one. If its marketId matches none of the three types, nothing
                // is added for it.
                if (market.percent == 100.0) {
                    // A fully won selection is shown among zero-percent placeholders of the other outcomes
                    val selectionName = market.selectionName
                    if (market.marketId == OddParserKey.TT1X2.type) {
                        add(market.copy(selectionName = "Home", percent = 0.0))
                        add(market.copy(selectionName = "Draw", percent = 0.0))
                        add(market.copy(selectionName = "Away", percent = 0.0))
                        // Searches the whole list built so far, not just these three placeholders,
                        // and puts the real entry at the first index whose name matches its own.
                        val foundIndex = indexOfFirst { it.selectionName == selectionName }
                        if (foundIndex != -1) {
                            this[foundIndex] = market
                        }
                    }
                    if (market.marketId == OddParserKey.TTTX.type) {
                        add(market.copy(selectionName = "Over", percent = 0.0))
                        add(market.copy(selectionName = "Under", percent = 0.0))
                        // Same lookup over the whole list built so far. If no name matches, both
                        // placeholders stay at zero percent.
                        val foundIndex = indexOfFirst { it.selectionName == selectionName }
                        if (foundIndex != -1) {
                            this[foundIndex] = market
                        }
                    }
                    if (market.marketId == OddParserKey.TTKC.type) {
                        // Here the real entry is added unchanged, followed by one zero-percent
                        // placeholder, which makes a pair.
                        add(market)
                        add(market.copy(selectionName = "ABC", percent = 0.0))
                    }
                    index++
                    continue
                }
                // Any other entry is added together with the next one if it exists. A last entry
                // with no next one stays on its own and becomes a one-item chunk when its group
                // has an even number of items.
                add(market)
                val nextIndex = index + 1
                if (nextIndex < value.size) {
                    add(value[nextIndex])
                }
                index += chunkSize
            }
        }.map { it.toDisplay() }.chunked(chunkSize)
    }
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Every chunk of every group is drawn once per theme manager, each as its own titled row,
        // so each theme can be checked side by side.
        previewThemeManagers.forEach { manager ->
            mapChunk.entries.forEach { (_, groupList) ->
                groupList.forEach { list ->
                    TopPerformerMarketContentItem(list, manager)
                }
            }
        }
    }
}
