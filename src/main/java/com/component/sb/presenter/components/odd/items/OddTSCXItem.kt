/*
 * Lays out three lists of score odds as equal-width columns in one row, with each entry drawn as a
 * MatchDetailOdd tile. A tap on a tile goes out through one callback, after the selection has been
 * tagged with the market key and that entry's odd data. The second overload only renames its
 * parameters and passes them on to the first.
 */
package com.component.sb.presenter.components.odd.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.components.match.detail.MatchDetailOdd
import com.component.sb.presenter.ui.becomponent.model.BeDisplayItem
import com.component.sb.presenter.ui.becomponent.model.SelectionType
import com.component.sb.theme.ThemeManager
import com.component.sb.utils.ScoreItem
import com.component.sb.utils.parser.OddParserKey

/**
 * The Triple's default of three empty lists still draws three empty columns that split the row
 * width. Any tap handed to the callback carries parserKey.key, which defaults to TSCX.
 */
@Composable
fun OddTSCXItem(modifier: Modifier = Modifier,
                parserKey: OddParserKey = OddParserKey.TSCX,
                callback: (BeDisplayItem) -> Unit = {},
                colorsManager: ThemeManager = LocalColorsManager.current,
                content: Triple<List<ScoreItem>, List<ScoreItem>, List<ScoreItem>> =
                    Triple(emptyList(), emptyList(), emptyList())
) {
    // The first list goes in the left column, the second in the middle and the third on the right.
    // The lists can differ in length, and because of Alignment.Top the shorter columns just end
    // higher up.
    val (left, middle, right) = content
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top
    ) {

        // Each of the three columns has weight 1f, so each gets a third of the width left after
        // the two 4.dp gaps.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            left.forEach { item ->
                val odd = item.odd
                val score = item.score
                // The score string is used for both the name and the option, and the selection
                // type is H here just as in the other two columns.
                MatchDetailOdd(
                    name = score,
                    option = score,
                    odd = odd,
                    selectionType = SelectionType.H,
                    callback = { callback(it.copy(key = parserKey.key, oddData = item.oddData)) },
                    themeManager = colorsManager
                )
            }
        }

        // The middle column is built the same way as the left one, from the second list.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            middle.forEach { item ->
                val odd = item.odd
                val score = item.score
                MatchDetailOdd(
                    name = score,
                    option = score,
                    odd = odd,
                    selectionType = SelectionType.H,
                    callback = { callback(it.copy(key = parserKey.key, oddData = item.oddData)) },
                    themeManager = colorsManager
                )
            }
        }

        // The right column is built the same way, from the third list.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            right.forEach { item ->
                val odd = item.odd
                val score = item.score
                MatchDetailOdd(
                    name = score,
                    option = score,
                    odd = odd,
                    selectionType = SelectionType.H,
                    callback = { callback(it.copy(key = parserKey.key, oddData = item.oddData)) },
                    themeManager = colorsManager
                )
            }
        }

    }
}

/**
 * OddTSCXItem as the match's odd sections call it: the market as [type], a tap as [onClick], the
 * theme as [themeManager], the three score columns as [columns].
 */
@Composable
fun OddTSCXItem(
    type: OddParserKey,
    onClick: (BeDisplayItem) -> Unit = {},
    themeManager: ThemeManager = LocalColorsManager.current,
    columns: Triple<List<ScoreItem>, List<ScoreItem>, List<ScoreItem>>,
    modifier: Modifier = Modifier,
) = OddTSCXItem(
    modifier = modifier,
    parserKey = type,
    callback = onClick,
    colorsManager = themeManager,
    content = columns,
)
