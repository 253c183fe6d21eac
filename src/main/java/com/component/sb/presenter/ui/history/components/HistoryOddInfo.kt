/*
 * Renders a rounded history card with a bet title, an optional result badge from BState, and the
 * selected odd with its value and an optional range label. An outer Column stacks a title row
 * above an OddSelection. Colors come from one ThemeManager, by default LocalColorsManager.current,
 * which is passed to the text style, BResultV2 and OddSelection so the parts share a theme.
 */
package com.component.sb.presenter.ui.history.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.theme.ThemeUtils
import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.components.cardmatch.ComposeNodeHelper
import com.component.sb.presenter.components.history.BState
import com.component.sb.presenter.components.history.BResultV2
import com.component.sb.presenter.components.history.OddSelection
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager
import unnamed.clipRounded as roundedCorner

/**
 * Every parameter has a default, so callers pass only what they show; backgroundColor is derived
 * from manager by default, so changing manager alone also changes the card background.
 */
@Composable
fun HistoryOddInfo(
    title: String = "",
    selector: String = "",
    odds: String = "",
    low: String = "0",
    high: String = "0",
    state: BState? = null,
    showRange: Boolean = true,
    manager: ThemeManager = LocalColorsManager.current,
    backgroundColor: Color = ComposeNodeHelper.backgroundColor(manager)
){
    // The background is applied before padding, so the fill also covers the 12dp by 8dp inner
    // padding.
    Column(
        modifier = Modifier.fillMaxWidth()
            .roundedCorner(8f)
            .background(backgroundColor)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // SpaceBetween keeps the title at the left and pushes the result badge to the right edge.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = title,
                style = AppTypography.bodySmallRegular().copy(color = ThemeUtils.normalTextColor(manager))
            )
            // With a null state no badge is drawn and the row holds only the title.
            state?.let {
                BResultV2(it, manager)
            }
        }

        // The range label is built from low and high as plain text, so low "3" and high "0" give
        // "[3-0]"; with showRange false the label is an empty string.
        OddSelection(
            modifier = Modifier.fillMaxWidth(),
            oddText = selector,
            oddValue = odds,
            oddLabel = if (showRange) "[${low}-${high}]" else "",
            arrangement = Arrangement.SpaceBetween,
            themeManager = manager
        )
    }
}

@Composable
@Preview(showBackground = true)
fun HistoryOddInfoPreview(){
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The nested loops draw one card for each theme and BState entry pair, so the preview
        // shows every state under every theme.
        ThemeUtils.getThemesIterator().forEach { manager ->
            run {
                BState.entries.forEach {
                    HistoryOddInfo(
                        title = "Bóng đá/Tài Xỉu",
                        selector = "Tài 3.5",
                        odds = "2.98",
                        low = "3",
                        high = "0",
                        state = it,
                        manager = manager,
                    )
                }
            }
        }
    }
}
