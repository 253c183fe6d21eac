/*
 * Draws a full-width Material 3 tab row from a list of labels, keeps the selected index in
 * saveable state, and reports changes of that index to the caller. A click writes the tab's index
 * into the state. Recomposition then moves the indicator and switches that tab's text to the bold
 * style. The same state change restarts the effect that calls onTabChanged. Both text styles use
 * the same theme colour, so only the font weight marks the selected tab.
 */
package com.component.sb.presenter.components.tab

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.theme.ThemeUtils
import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.components.cardmatch.ComposeNodeHelper
import com.component.sb.theme.AppTypography
import com.component.sb.theme.LightThemeColor
import com.component.sb.theme.ThemeManager

/**
 * Callers cannot set the selection and only observe it through onTabChanged. The default empty
 * source gives a row with no tabs and no indicator.
 */
@Composable
fun CustomTabRow(
    onTabChanged: (Int) -> Unit = {},
    source: List<String> = emptyList(),
    colorManager: ThemeManager = LocalColorsManager.current
) {
    // The index starts at 0 and survives configuration changes. If source later shrinks below the
    // saved index, no tab shows as selected.
    val selectedTabIndex = rememberSaveable { mutableIntStateOf(0) }

    val textStyleNormal = AppTypography.bodySmallRegular().copy(
        color = ThemeUtils.normalTextColor(colorManager),
    )

    val textStyleSelected = AppTypography.bodySmallBold().copy(
        color = ThemeUtils.normalTextColor(colorManager),
    )

    TabRow(
        selectedTabIndex = selectedTabIndex.intValue,
        modifier = Modifier
            .fillMaxWidth()
            .drawBehind {
                // 1dp divider along the bottom edge of the row
                val strokeWidth = 1.dp.toPx()
                drawLine(
                    color = ThemeUtils.subduedBorderColor(colorManager),
                    start = Offset(0f, size.height),
                    end = Offset(size.width, size.height),
                    strokeWidth = strokeWidth
                )

            },
        indicator = { tabPositions ->
            if (selectedTabIndex.intValue < tabPositions.size) {
                // The size check above means this is only reached for a valid index. For example,
                // index 0 with an empty source gives zero tab positions, so no indicator is drawn
                // and tabPositions is never indexed out of range.
                TabRowDefaults.PrimaryIndicator(
                    modifier = with(TabRowDefaults) {
                        Modifier.tabIndicatorOffset(
                            tabPositions[selectedTabIndex.intValue]
                        )
                    },
                    color = ComposeNodeHelper.indicatorColor(colorManager)
                )
            }
        },
        tabs = {
            source.forEachIndexed { index, item ->
                Tab(
                    selected = selectedTabIndex.intValue == index,
                    onClick = remember(selectedTabIndex, index) {
                        { selectedTabIndex.intValue = index }
                    },
                    text = {
                        Text(
                            text = item,
                            style = if (selectedTabIndex.intValue == index) {
                                textStyleSelected // Font đậm chỉ cho tab được chọn
                            } else {
                                textStyleNormal // Font thường cho các tab còn lại
                            }
                        )
                    }
                )
            }
        }
    )
    // Because the effect is keyed on the index, the callback runs once with 0 on first composition
    // and again after each change. Clicking the tab that is already selected leaves the key
    // unchanged, so the callback does not run again.
    LaunchedEffect(selectedTabIndex.intValue) {
        onTabChanged(selectedTabIndex.intValue)
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewCustomTabRowExample() {
    // The preview passes a fixed light theme instead of reading LocalColorsManager.
    CustomTabRow(
        source = listOf(
            "CHO\u0323N KE\u0300O",
            "TOP C\u01AF\u01A0\u0323C",
            "TH\u00D4\u0301NG K\u00CA KE\u0300O"
        ), colorManager = LightThemeColor
    )
}
