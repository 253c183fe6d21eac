/*
 * Draws a rounded, shadowed bar of equal-width tabs, one per string in `list`, and keeps track of
 * which tab is selected. The selected index lives inside the composable and is saved across
 * recompositions. A click stores the new index, which redraws the tabs, and then reports it
 * through `onSelect`. The preview draws one bar for each theme so the themes can be compared.
 */
package com.component.sb.presenter.ui.history.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.drawing.dropShadowModifier

import com.component.sb.presenter.components.tab.TabItem
import com.component.sb.theme.LightThemeColor
import com.component.sb.theme.Radius
import com.component.sb.theme.ThemeManager
import com.component.sb.theme.themes

/**
 * The caller cannot set the selected tab; it starts at index 0, and `onSelect` is not called for
 * that first selection.
 */
@Composable
fun HistoryTabSection(
    modifier: Modifier = Modifier,
    list: List<String> = emptyList(),
    onSelect: (Int) -> Unit = {},
    manager: ThemeManager = LightThemeColor,
) {
    // `rememberSaveable` restores the index after configuration changes; if `list` is empty or
    // shorter than the saved index, no tab shows as selected.
    val pagerState = rememberSaveable { mutableIntStateOf(0) }
    val shape = RoundedCornerShape(Radius.tab)

    Box(
        modifier = modifier
            .padding(horizontal = 12.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // Padding comes after `background`, so the background covers the full width and only the
        // tabs are inset by 8dp on each side.
        Row(
            modifier = dropShadowModifier(
                modifier = Modifier.fillMaxWidth().defaultMinSize(minHeight = 52.dp),
                shape = shape,
                shadow = manager.background.background.dropShadow,
                blurRadius = 16.dp,
                spread = 8.dp
            ).background(
                color = manager.background.neutral.subdued,
                shape = shape
            ).padding(
                horizontal = 8.dp
            ),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each tab has `weight(1f)`, so with two tabs each gets half of the width left after
            // 16dp of padding and one 4dp gap.
            list.forEachIndexed { index, tab ->
                val isSelected = pagerState.intValue == index

                // The click sets the state before calling `onSelect`, and clicking a tab that is
                // already selected still calls `onSelect` again.
                TabItem(
                    Modifier
                        .weight(1f)
                        .height(36.dp),
                    tab,
                    0,
                    selected = isSelected,
                    onClick = {
                        pagerState.intValue = index
                        onSelect(index)
                    },
                    themeManager = manager
                )
            }
        }
    }
}

@Preview
@Composable
fun PreviewHistoryTabSection() {
    val themes = themes
    val singleTheme = themes.random()
    val tabs = listOf("\u0110ang di\u00ea\u0303n ra", "\u0110a\u0303 tra\u0309 th\u01b0\u01a1\u0309ng")

        Column(
            modifier =
                Modifier
                    .background(Color.White.copy(alpha = 0.3f)),
            verticalArrangement = Arrangement.spacedBy(28.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Each bar keeps its own selection state, so clicking in one bar does not change the
            // others.
            for (theme in themes) {
                HistoryTabSection(list = tabs, manager = theme)
            }
        }
}
