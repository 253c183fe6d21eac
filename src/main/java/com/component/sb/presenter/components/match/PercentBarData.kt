/*
 * Draws rows that each compare two percentages with a label: left value, centred label and right
 * value, then an 8dp track filled by two gradient segments. PercentBarList stacks these rows with
 * 16dp gaps, and barListSample supplies nine sample entries. Segment widths are Row weights of
 * percent / 100, clamped to 1 above 100 and dropped at zero or below. The bar split is therefore
 * relative between the two values, not measured against a fixed 100.
 */
package com.component.sb.presenter.components.match

import app.compose.modifiers.GradientType
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.compose.modifiers.drawBehindList
import app.theme.ThemeUtils
import com.component.sb.local.LocalColorsManager
import com.component.sb.theme.AppTypography
import com.component.sb.theme.LightThemeColor
import com.component.sb.theme.ThemeManager

/**
 * Both sides are held independently, and nothing requires leftPercent and rightPercent to sum to
 * 100.
 */
data class PercentBarData(
    val leftPercent: Int,
    val rightPercent: Int,
    val label: String,
)

val barListSample = listOf(
    PercentBarData(47, 53, "Phạt góc Tài/Xỉu"),
    PercentBarData(79, 21, "Phạt góc Chẵn/Lẻ"),
    PercentBarData(58, 42, "Thẻ Tài/Xỉu"),
    PercentBarData(31, 69, "Kèo chấp hiệp 1"),
    PercentBarData(88, 12, "Kèo chấp toàn trận"),
    PercentBarData(51, 49, "Tài/Xỉu toàn trận"),
    PercentBarData(45, 55, "Tài/Xỉu hiệp 1"),
    PercentBarData(63, 37, "Chẵn/Lẻ toàn trận"),
    PercentBarData(21, 79, "Chẵn/Lẻ hiệp 1")
)

/**
 * Each row is given LightThemeColor explicitly instead of the composition-local theme. The list's
 * own 8dp padding adds to each row's 8dp.
 */
@Composable
fun PercentBarList(items: List<PercentBarData>, modifier: Modifier = Modifier) {
    Column(modifier = modifier.padding(8.dp)) {
        items.forEach { item ->
            PercentBarRow(data = item, manager = LightThemeColor)
            // A spacer follows every item, including the last, so the list ends with 16dp of empty
            // space.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PercentBarListPreview() {
    MaterialTheme {
    }
}

@Composable
fun PercentBarRow(modifier: Modifier = Modifier, data: PercentBarData, manager: ThemeManager = LocalColorsManager.current) {
    Column(modifier = modifier.padding(8.dp)) {
        // Weights of 1, 2 and 1 give the label half the width and each percentage a quarter, and
        // the label is limited to one line.
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(
                modifier = Modifier.weight(1f),
                style = AppTypography.bodySmallBold().copy(color = ThemeUtils.normalTextColor(manager)),
                text = "${data.leftPercent}%"
            )
            Text(
                modifier = Modifier.weight(2f),
                style = AppTypography.bodySmallRegular().copy(color = ThemeUtils.normalTextColor(manager), textAlign = TextAlign.Center),
                text = data.label,
                maxLines = 1
            )
            Text(
                modifier = Modifier.weight(1f),
                style = AppTypography.bodySmallBold().copy(color = ThemeUtils.normalTextColor(manager)),
                text = "${data.rightPercent}%",
                textAlign = TextAlign.End,
            )
        }
        Spacer(Modifier.height(4.dp))
        // The track is a full-width 8dp box passed to ThemeUtils.backgroundRoundedCorner with
        // corner argument 4 and a fixed colour, and the two segments are laid over it.
        Box(
            modifier = ThemeUtils.backgroundRoundedCorner(
                4f,
                Modifier
                    .fillMaxWidth()
                    .height(8.dp),
                Color(4293783021)
            )
        ) {
            Row( modifier = Modifier.fillMaxSize(), verticalAlignment = Alignment.Top) {
                // For example, 47/53 gives weights 0.47 and 0.53, a 47:53 split, and 150/50 gives
                // 1 and 0.5, a 2:1 split. A side at 0 gets no weight and has no content, so it
                // takes no width, and the other weighted segment fills the whole track.
                Box(
                    modifier = drawBehindList(
                        Modifier
                            .fillMaxHeight()
                            .then(if (data.leftPercent > 0) Modifier.weight(if (data.leftPercent > 100) 1f else data.leftPercent / 100f) else Modifier)
                            .clip(RoundedCornerShape(
                                topStart = 4.dp, bottomEnd = 0.dp,topEnd = 0.dp , bottomStart = 4.dp,
                            )),
                        gradientColors = listOf(
                            Pair(GradientType.LINEAR, listOf(Color(4278918896), Color(4278653583)))
                        )
                    )
                )
                // The right segment rounds only its end corners and the left only its start
                // corners, so together they read as one rounded bar with a square seam where they
                // meet.
                Box(
                    modifier = drawBehindList(
                        Modifier
                            .fillMaxHeight()
                            .then(if (data.rightPercent > 0) Modifier.weight(if (data.rightPercent > 100) 1f else data.rightPercent / 100f) else Modifier)
                            .clip(RoundedCornerShape(
                                topStart = 0.dp, bottomEnd = 4.dp,topEnd = 4.dp , bottomStart = 0.dp,
                            )),
                        gradientColors = listOf(
                            Pair(GradientType.LINEAR, listOf(
                                Color(4293921601), Color(4292217401)
                            ))
                        )
                    )
                )

            }
        }
    }
}
