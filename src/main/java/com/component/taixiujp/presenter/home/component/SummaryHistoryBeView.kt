/*
 * Shows a one-row summary of a list of History entries. The summary has a highlighted cell with
 * the number of sessions, followed by four icon-and-count columns. SummaryHistoryBeView reduces
 * each entry's result list to its total. It then counts the totals by two tests: at most 10 or
 * above 10, and even or odd. Each count is handed to BeHistoryCalculateItemView, which stacks an
 * icon over its number.
 */
package com.component.taixiujp.presenter.home.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.component.common.theme.AppTypography
import com.component.common.theme.ThemeColor
import com.component.common.theme.toColor
import com.component.taixiujp.R
import com.component.taixiujp.data.model.History

/**
 * Draws one column with an icon over a count. The minimum width of 12dp equals the icon size, so a
 * one-digit count never makes the column narrower than its icon.
 */
@Composable
fun BeHistoryCalculateItemView(modifier: Modifier =  Modifier, icon: String, value: Int) {
    Column(
        modifier = Modifier.widthIn(min = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon is looked up by the asset name passed in. Its content description is null, so
        // accessibility services announce only the number beneath it.
        TXJPAssetImage(
            icon,
            contentDescription = null,
            modifier = Modifier.size(12.dp)
        )
        Spacer(modifier = Modifier.height(2.dp))
        Text(
            text = value.toString(),
            style = AppTypography.bodyXSmallRegular().copy(
                color = Color.White
            )
        )
    }
}

/**
 * Every count is recomputed from histories on each recomposition, and no state is kept. An empty
 * list shows 0 sessions and 0 in all four columns.
 */
@Composable
fun SummaryHistoryBeView(histories: List<History>, modifier: Modifier = Modifier) {
    // Sum of the dice of each session
    val results = histories.map { it.result.sum() }
    val xiu = results.count { it <= 10 }
    val tai = results.count { it > 10 }
    // Every total is either even or odd, so chan plus le also equals histories.size. Zero counts
    // as even.
    val chan = results.count { it % 2 == 0 }
    val le = results.count { it % 2 != 0 }
    // The list order fixes the index each column reads below: 0 is xiu, 1 is tai, 2 is chan and 3
    // is le. Reordering this list without changing those indexes would put counts under the wrong
    // icons.
    val sumValue = listOf(
        xiu, tai, chan, le
    )
    Column(
        modifier = modifier
            .heightIn(
                min = 30.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives this session cell all the width left after the four icon columns
            // and their 14dp, 16dp, 16dp and 16dp spacers. This keeps the icon columns packed at
            // the row's end.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .background(
                        color = Color.White.copy(alpha = 0.05f),
                        shape = RoundedCornerShape(8.dp)
                    )
                    .padding(horizontal = 8.dp, vertical = 2.dp),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top
                ) {
                    Text(
                        text = stringResource(R.string.text_txjp_number_session),
                        style = AppTypography.bodyXSmallRegular().copy(
                            color = ThemeColor.neutral.c100.toColor()
                        )
                    )
                    Spacer(Modifier.height(4.dp))
                    // The session count is the number of entries, not the number of distinct ids.
                    // Repeated ids, as in the preview, are each counted.
                    Text(
                        text = histories.size.toString(),
                        style = AppTypography.bodyXSmallRegular().copy(
                            color = Color(0xFFFFC549)
                        )
                    )
                }
            }
            Spacer(Modifier.width(14.dp))
            BeHistoryCalculateItemView(
                icon = "ic_txjp_xiu",
                value = sumValue.firstOrNull() ?: 0
            )
            Spacer(Modifier.width(16.dp))
            BeHistoryCalculateItemView(
                icon = "ic_txjp_tai",
                value = sumValue.getOrNull(1) ?: 0
            )
            Spacer(Modifier.width(16.dp))
            BeHistoryCalculateItemView(
                icon = "ic_txjp_even",
                value = sumValue.getOrNull(2) ?: 0
            )
            Spacer(Modifier.width(16.dp))
            BeHistoryCalculateItemView(
                icon = "ic_txjp_odd",
                value = sumValue.getOrNull(3) ?: 0
            )
        }

    }
}

/**
 * All seven sample entries have results 1, 2 and 3, which total 6. The preview therefore shows 7
 * sessions, xiu 7, tai 0, even 7 and odd 0.
 */
@Preview
@Composable
private fun SummaryHistoryBeViewPreview() {
    SummaryHistoryBeView(
        listOf(
            History(
                "B567891",
                1789,
                listOf(1,2,3)
            ),
            History(
                "B567892",
                1789,
                listOf(1,2,3)
            ),
            History(
                "B567893",
                1789,
                listOf(1,2,3)
            ),
            History(
                "B567893",
                1791,
                listOf(1,2,3)
            ),
            History(
                "B567893",
                1789,
                listOf(1,2,3)
            ),
            History(
                "B567893",
                1789,
                listOf(1,2,3)
            ),
            History(
                "B567893",
                1789,
                listOf(1,2,3)
            ),
        )
    )
}
