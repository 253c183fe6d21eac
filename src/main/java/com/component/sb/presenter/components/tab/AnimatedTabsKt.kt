/*
 * Draws a pill-shaped row of equal-width tabs in which a rounded indicator slides under the
 * selected tab and the selected label fades to white. After layout the container measures its own
 * width and stores the per-tab share in state. That share sets both the indicator's width and its
 * spring-animated x offset, which is selectedIndex times the share. The caller owns the selection:
 * it passes selectedIndex in and must update it from onTabSelected, as the preview does.
 */
@file:JvmName("AnimatedTabsKt")

package com.component.sb.presenter.components.tab

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import com.component.sb.local.LocalColorsManager
import com.component.sb.localization.localized
import com.component.sb.theme.AppTypography
import com.component.sb.theme.LightThemeColor
import com.component.sb.theme.ThemeManager
import app.theme.ThemeUtils
import kotlin.math.max

@Composable
fun AnimatedTabs(
    tabs: List<String>,
    selectedIndex: Int,
    tabHeight: Dp = 36.dp,
    onTabSelected: (Int) -> Unit,
    colorsManager : ThemeManager = LocalColorsManager.current
) {
    // Each new selectedIndex retargets the transition, so the indicator moves from wherever it
    // currently is instead of jumping.
    val transition = updateTransition(targetState = selectedIndex, label = "tabTransition")
    // The width starts at 0 px, so on the first frame the indicator has zero width and zero
    // offset. onGloballyPositioned then fills it in, which triggers a recomposition with real
    // sizes.
    var tabWidth by remember { mutableIntStateOf(0) }
    val density = LocalDensity.current
    val widthDp = with(density) { tabWidth.toDp() }

    // The target offset is the index times the tab width. For example, 3 tabs in 300 px give 100
    // px each, so index 2 targets 200 px, converted to dp. The low-stiffness spring makes the
    // slide settle slowly.
    val indicatorOffset by transition.animateDp(
        transitionSpec = { spring(stiffness = Spring.StiffnessLow) },
        label = "indicatorOffset"
    ) { state ->
        (state * widthDp)
    }

    // Tab row container
    Box(
        modifier = ThemeUtils.backgroundNormalWithDefaults(
            colorsManager,
            Modifier
                .fillMaxWidth()
                .onGloballyPositioned { layoutCoordinates ->
                    val totalWidth = layoutCoordinates.size.width
                    // The max keeps an empty tabs list from dividing by zero. Integer division
                    // drops the remainder, so 301 px over 3 tabs gives 100 px each.
                    tabWidth = totalWidth / max(tabs.size, 1)
                }
                .height(tabHeight)
                .clip(RoundedCornerShape(24.dp))
        )
            .padding(2.dp)
    ) {
        // Moving background indicator
        Box(
            modifier = Modifier
                .offset(x = indicatorOffset)
                .size(width = widthDp, height = tabHeight)
                .clip(RoundedCornerShape(24.dp))
                .background(color = colorsManager.background.secondary.normal)
        )

        // Tab row content
        Row(
            modifier = Modifier.matchParentSize(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // Giving every tab weight(1f) splits the row equally, which matches the equal tabWidth
            // the indicator is sized and offset by.
            tabs.forEachIndexed { index, title ->
                val isSelected = index == selectedIndex


                // Calling this inside the loop ties each color animation to the tab's position in
                // the loop, so every tab fades on its own 300 ms tween when selection changes.
                val animTextColor by animateColorAsState(
                    targetValue = if (isSelected)
                        colorsManager.fixed.white
                    else
                        ThemeUtils.normalTextColor(colorsManager),
                    animationSpec = tween(300)
                )

                // A click only reports the index. The highlight and text color change only after
                // the caller passes the new index back in.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .clip(RoundedCornerShape(24.dp))
                        .clickable { onTabSelected(index) },
                    contentAlignment = Alignment.Center
                ) {
                    // Each title goes through localized() before display, and the animated color
                    // replaces the color from the typography style.
                    Text(
                        text = title.localized(),
                        style = AppTypography.bodyMediumRegular().copy(color = animTextColor)
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun TabPreview(){
    // Every themed row reads and writes this one value, so clicking a tab in any row moves the
    // highlight in all of them.
    var selectedTab by remember { mutableStateOf(0) }
    Column(
        modifier = Modifier
            .background(LightThemeColor.background.neutral.subdued)
            .padding(horizontal = 14.dp, vertical = 10.dp)
    ) {
        // Renders one tab row per theme from the iterator, each with that theme passed as
        // colorsManager.
        ThemeUtils.getThemesIterator().forEach { themeColors->
            val tabs = listOf("Tr\u1ef1c ti\u1ebfp", "N\u1ed5i b\u1eadt")
            AnimatedTabs(
                tabs,
                selectedTab,
                onTabSelected = { selectedTab = it },
                colorsManager = themeColors,
            )
        }
    }
}
