/*
 * Draws one row of a winning-statistics list: a number badge over a blue strip, a bar showing the
 * item's share of the filter's count as a percentage, and a count label. RoundItemContent computes
 * that percentage and passes it to GradientProgressBar. GradientProgressBar measures its own width
 * after layout and sizes the filled part from that width. The preview sends a sample filter and
 * display item through the same path.
 */
package com.component.mega655.presenter.ui.statistical.component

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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.component.mega655.R
import com.component.mega655.presenter.ui.common.NumberView
import com.component.mega655.presenter.ui.statistical.model.WiningStatsDisplay
import com.component.mega655.presenter.ui.statistical.model.WiningStatsFilter
import com.component.mega655.theme.AppTypography
import com.component.mega655.theme.ThemeColor
import com.component.mega655.theme.toColor
import com.component.mega655.utils.roundHalfUpToInt

@Composable
fun GradientProgressBar(
    percent: Int,
    modifier: Modifier = Modifier
) {
    // Holds the measured track width. It starts at 0.dp, so on the first pass the fill is sized
    // from zero. It only takes its proportional width once the layout callback writes the real
    // width and triggers recomposition.
    var widthState by remember { mutableStateOf(0.dp) }
    val density: Density = LocalDensity.current
    // The callback runs after each layout and converts the pixel width to Dp with the current
    // density, so the fill follows the track if its size changes.
    val newModifier = modifier
        .onGloballyPositioned { coordinates ->
        // 将测量到的宽度转换为 Dp
        widthState = with(density) { coordinates.size.width.toDp() }
    }

    // The track is rounded only on its end corners, so its start edge stays square, and the fill
    // uses the same shape so both ends match. The fill's width is the track width divided by 100
    // times percent; for example, a 200dp track at 25 percent gives a 50dp fill. Its 40dp minimum
    // leaves room for the percent label even at very low or zero percent.
    Box(
        modifier = newModifier
            .clip(
                RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 100.dp,
                    bottomEnd = 100.dp,
                    bottomStart = 0.dp
                )
            )
            .background(ThemeColor.background.neutralAccent.toColor()),
        contentAlignment = Alignment.TopStart
    ) {
        // 进度條區域
        Box(
            modifier = Modifier
                .defaultMinSize(minWidth = 40.dp)
                .width(widthState / 100f * percent)
                .height(20.dp)
                .clip(
                    RoundedCornerShape(
                        topStart = 0.dp,
                        topEnd = 100.dp,
                        bottomEnd = 100.dp,
                        bottomStart = 0.dp
                    )
                )
                .background(
                    brush = Brush.linearGradient(
                        listOf(
                            Color(0xFF0042B3),
                            Color(0xFF0042B3),
                        )
                    ),
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // 數字顯示在進度條右側中央
            Text(
                text = "$percent%",
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 5.dp),
                maxLines = 1,
                style = AppTypography.bodySmallRegular().copy(
                    color = ThemeColor.text.neutralInvertNormal.toColor(),
                    textAlign = TextAlign.Start
                )
            )
        }
    }
}

/**
 * The percentage is item.count (0 when null) divided by winingStatsFilter.count, times 100,
 * rounded half up. For example, 4 out of 40 gives 10.0, which is shown as 10%. The bar and the
 * label both use the same null-to-zero count.
 */
@Composable
fun RoundItemContent(winingStatsFilter: WiningStatsFilter, item: WiningStatsDisplay) {
    // The Box stacks two layers aligned to the start: the row first, then NumberView on top of it.
    // The 32dp badge therefore covers the leading strip. The badge is never shown selected and is
    // selectable only when item.number is not null.
    Box(
        modifier = Modifier.fillMaxWidth().height(34.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().height(34.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 5dp start padding plus the 27dp width end at 32dp, matching the badge size, so
            // the bar begins just after the badge.
            Box(
                modifier = Modifier
                    .padding(start = 5.dp)
                    .width(27.dp)
                    .height(20.dp)
                    .background(Color(0xFF0042B3))
            )

            // value
            GradientProgressBar(
                (item.count.orZero()
                        .toDouble() / winingStatsFilter.count.toDouble() * 100).roundHalfUpToInt(),
                modifier = Modifier
                    .padding(end = 8.dp)
                    .weight(1f)
            )

            // A fixed 50dp, end-aligned column for the formatted count. The bar, weighted 1f,
            // takes whatever width is left after the strip and this column.
            Text(
                text = stringResource(
                    id = R.string.bet_times,
                    item.count.orZero()
                ),
                modifier = Modifier.width(50.dp),
                style = AppTypography.bodyMediumRegular().copy(
                    textAlign = TextAlign.End,
                    color = ThemeColor.text.primaryNormal.toColor()
                )
            )
        }

        // number
        NumberView(
            modifier = Modifier.size(32.dp),
            selected = false,
            number = item.number,
            selectable = item.number != null,
            digits = 2
        )
    }

}

/**
 * Preview only: renders one row with the PreviousRound40 filter and a sample display item.
 */
@Preview
@Composable
private fun PreviewRoundItemContent() {
    RoundItemContent(WiningStatsFilter.PreviousRound40, WiningStatsDisplay(35, 4))
}
