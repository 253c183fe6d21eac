/*
 * Draws one row of a round-statistics list: a filled marker block, a gradient bar whose fill is
 * the item's count as a percentage of the filter's count, a count label, and a number ball laid
 * over the start of the row. RoundItemContent works out the percentage and passes it to
 * GradientProgressBar. The bar measures its own track after layout and sizes the fill from that
 * width. As a result the fill shows at its minimum width until the first measurement arrives.
 */
package com.component.mega645.presenter.ui.statistical.component

import androidx.compose.foundation.background
import extensions.orZero
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.component.mega645.R
import com.component.mega645.presenter.ui.common.NumberView
import com.component.mega645.presenter.ui.statistical.model.WiningStatsDisplay
import com.component.mega645.presenter.ui.statistical.model.WiningStatsFilter
import com.component.mega645.theme.AppTypography
import com.component.mega645.theme.ThemeColor
import com.component.mega645.theme.toColor
import com.component.mega645.utils.roundHalfUpToInt
import timber.log.Timber

// 进度条组件
@Composable
fun GradientProgressBar(
    progress: Int,       // 百分比数值，例如 87
    modifier: Modifier = Modifier
) {
    // Starts at 0.dp, so the first frame draws the fill at its minimum width; the write in
    // onGloballyPositioned then recomposes the bar with the real track width.
    val parentWidth = remember { mutableStateOf(0.dp) }
    // Density is needed to convert the measured pixel width into dp.
    val density = LocalDensity.current
    Box(
        modifier = modifier
            .onGloballyPositioned { coordinates ->
                parentWidth.value = with(density) { coordinates.size.width.toDp() }
            }
            .clip(RoundedCornerShape(topEnd = 100.dp, bottomEnd = 100.dp))
            .background(color = ThemeColor.background.neutralAccent.toColor()), // 背景轨道
        contentAlignment = Alignment.TopStart
    ) {
        // Fill width is the track width times progress / 100, so a 200dp track at 87 gives 174dp.
        // defaultMinSize comes first and raises the minimum constraint to 40dp, which keeps the
        // label readable at small percentages.
        Box(
            modifier = Modifier
                .defaultMinSize(minWidth = 40.dp)
                .width(width = (parentWidth.value / 100f) * progress)
                .height(height = 20.dp)
                .clip(RoundedCornerShape(topEnd = 100.dp, bottomEnd = 100.dp))
                .background(
                    brush = Brush.linearGradient(
                        colors = listOf(Color(0xFFF3B571), Color(0xFFEC732E))
                    )
                ),
            contentAlignment = Alignment.TopStart

        ) {
            // Aligned to the fill's right end, so the percentage text moves with the edge of the
            // fill.
            Text(
                modifier = Modifier.align(alignment = Alignment.CenterEnd)
                    .padding(end = 5.dp),
                text = "$progress%",
                maxLines = 1,
                style = AppTypography.bodySmallRegular().copy(
                    color = ThemeColor.text.neutralNormal.toColor(),
                    textAlign = TextAlign.Start
                )
            )
        }
    }
}

@Composable
fun RoundItemContent(winingStatsFilter: WiningStatsFilter, item : WiningStatsDisplay
) {
    // A Box is used so that NumberView, declared after the Row, is drawn on top of the Row's
    // start.
    Box(modifier = Modifier.fillMaxWidth().height(34.dp),
        contentAlignment = Alignment.CenterStart) {
        Row(modifier = Modifier.fillMaxWidth().height(34.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start) {

            // Marker block that sits under the overlaid number ball.
            Box(
                modifier = Modifier
                    .padding(start = 5.dp)
                    .width(width = 27.dp)
                    .height(height = 20.dp)
                    .background(color = Color(0xFFF3B571))
            )

            // 进度条
            val progress = item.count.orZero().toDouble() / winingStatsFilter.count
            // The ratio is item count over filter count, with a null count treated as zero; for
            // example, 7 over 20 gives 0.35.
            Timber.i("RoundItemContent progress: $progress")
            // The ratio is scaled to a whole percent with half-up rounding, so 0.125 becomes 12.5
            // and then 13. weight(1f) gives the bar all the width left between the marker and the
            // label.
            GradientProgressBar(
                progress = (progress * 100).roundHalfUpToInt(),
                modifier = Modifier
                    .padding(end = 8.dp)
                    .weight(1f)
            )

            // A fixed 50dp right-aligned column, so bars in rows of the same width get the same
            // track length.
            Text(
                modifier = Modifier.width(width = 50.dp),
                text = stringResource(R.string.bet_times, item.count.orZero()),
                style = AppTypography.bodyMediumRegular().copy(
                    color = ThemeColor.text.secondarySubdued.toColor(),
                    textAlign = TextAlign.End
                )
            )
        }

        // Drawn last, so it covers the marker block; its fourth argument is whether item.number is
        // non-null.
        NumberView(
            Modifier.size(32.dp),
            false,
            false,
            item.number != null,
            item.number,
            null,
            2
        )
    }
}

/**
 * Renders one row with a sample filter and sample display values.
 */
@Preview
@Composable
private fun PreviewRoundItemContent() {
    RoundItemContent(WiningStatsFilter.PreviousRound40, WiningStatsDisplay(35, 4))
}
