/*
 * Summarizes the outcomes across a list of history entries as a grid of six per-type figures.
 * SummaryHistoryBeView pools every entry's result list, counts each of the six BeType values,
 * passes that count map to Utils.calculateRatios, and lays out the returned values in two rows of
 * three. BeHistoryRatioItemView draws each cell as an icon followed by its value and a percent
 * sign.
 */
package com.component.baucua.presenter.ui.bottomdetails.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.component.baucua.data.model.BeType
import com.component.baucua.data.model.History
import com.component.baucua.presenter.ui.home.components.BCAssetImage
import com.component.baucua.utils.Utils
import com.component.common.theme.AppTypography
import com.component.common.theme.ThemeColor
import app.theme.neutralC0ColorDefault

@Composable
fun SummaryHistoryBeView(
    histories: List<History>,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .heightIn(min = 30.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(Color.White.copy(alpha = 0.1f))
            .padding(horizontal = 8.dp, 3.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Flattens every entry's results into one list, so a value repeated within one entry
        // counts each time; e.g. results [Chicken, Chicken, Fish] and [Deer, Chicken] give Chicken
        // 3, Fish 1, Deer 1 and zero for the rest.
        val allBes = ArrayList<BeType>().apply {
            histories.forEach { history ->
                addAll(history.result)
            }
        }

        // Nothing to summarize: leave the whole composable
        if (allBes.isEmpty())
            // Column is inline, so the rounded, tinted container is already laid out here and
            // stays at its 30dp minimum height with no rows.
            return

        // All six types are keyed even when their count is zero, so calculateRatios always
        // receives the full set.
        val ratios = mapOf(
            BeType.Chicken to allBes.count { it is BeType.Chicken },
            BeType.Gourd to allBes.count { it is BeType.Gourd },
            BeType.Deer to allBes.count { it is BeType.Deer },
            BeType.Shrimp to allBes.count { it is BeType.Shrimp },
            BeType.Crab to allBes.count { it is BeType.Crab },
            BeType.Fish to allBes.count { it is BeType.Fish },
        ).let {
            Utils.calculateRatios(it)
        }

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // getOrDefault shows 0 for any type missing from the map that calculateRatios returns.
            BeHistoryRatioItemView(
                ratio = ratios.getOrDefault(BeType.Chicken, 0),
                "ic_bc_chicken"
            )

            // Equal-weight spacers split the leftover row width evenly, pushing the first and
            // third cells to the row's edges.
            Spacer(modifier = Modifier.weight(1f))

            BeHistoryRatioItemView(
                ratio = ratios.getOrDefault(BeType.Gourd, 0),
                "ic_bc_gourd"
            )

            Spacer(modifier = Modifier.weight(1f))

            BeHistoryRatioItemView(
                ratio = ratios.getOrDefault(BeType.Deer, 0),
                "ic_bc_deer"
            )
        }

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            BeHistoryRatioItemView(
                ratio = ratios.getOrDefault(BeType.Shrimp, 0),
                "ic_bc_shrimp"
            )

            Spacer(modifier = Modifier.weight(1f))

            BeHistoryRatioItemView(
                ratio = ratios.getOrDefault(BeType.Crab, 0),
                "ic_bc_crab"
            )

            Spacer(modifier = Modifier.weight(1f))

            BeHistoryRatioItemView(
                ratio = ratios.getOrDefault(BeType.Fish, 0),
                "ic_bc_fish"
            )
        }
    }
}

@Composable
private fun BeHistoryRatioItemView(
    ratio: Int,
    icon: String
) = Row(
    modifier = Modifier
        .widthIn(min = 33.dp),
    horizontalArrangement = Arrangement.spacedBy(2.dp),
    verticalAlignment = Alignment.CenterVertically
) {
    BCAssetImage(
        icon,
        modifier = Modifier
            .size(12.dp)
    )

    Text(
        text = "$ratio%",
        style = AppTypography.bodyXSmallRegular().copy(
            color = ThemeColor.neutralC0ColorDefault()
        )
    )
}
