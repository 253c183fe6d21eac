/*
 * Shows a horizontally scrolling row of fixed-size rounded tabs, each with a localized label and
 * an optional date under a short divider. Colors animate between selected and unselected styles.
 * The row keeps its own selected index: a tap updates it first and then reports the index to the
 * caller, so the highlight moves even if the callback does nothing. A preview cycles the inputs on
 * a timer and draws one row per theme, and a second overload passes its renamed parameters
 * straight through, keeping the default initial index and row height.
 */
package com.component.sb.presenter.components.tab

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.component.sb.extension.shimmerBackground
import com.component.sb.local.LocalColorsManager
import com.component.sb.localization.localized
import com.component.sb.theme.AppTypography
import com.component.sb.theme.LightThemeColor
import com.component.sb.theme.ThemeManager
import app.theme.ThemeUtils
import kotlinx.coroutines.delay
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

@Composable
fun AnimatedDateTabs(
    tabs: List<String>,
    dates: List<String>,
    startPadding: Dp = 0.dp,
    initialIndex: Int = 0,
    rowHeight: Dp = 76.dp,
    onTabSelected: (Int) -> Unit,
    colorManager: ThemeManager = LocalColorsManager.current,
) {
    // The state is remembered without a key, so a later change to initialIndex is ignored once the
    // row has been composed. An index outside the tabs range leaves every tab unselected.
    var selectedIndex by remember { mutableIntStateOf(initialIndex) }

    val shape = remember { RoundedCornerShape(24.dp) }

    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .height(rowHeight)
            .background(colorManager.background.neutral.subdued)
            .padding(vertical = 8.dp),
        contentPadding = PaddingValues(start = startPadding),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        itemsIndexed(tabs) { index, label ->
            val isSelected = index == selectedIndex
            // Dates pair with tabs by position and are re-read only when the dates list changes. A
            // missing entry becomes an empty string, which hides the divider and the date text.
            // For example, with 11 tabs and 10 dates, index 10 shows no date.
            val date = remember(dates) { dates.getOrNull(index).orEmpty() }

            // All three colors use the same 300 ms tween, so background, label and date change
            // together when the selection moves.
            val bgColor by animateColorAsState(
                targetValue = if (isSelected) colorManager.background.primary.normal else colorManager.background.neutral.normal,
                animationSpec = tween(300),
            )

            val textColor by animateColorAsState(
                targetValue = if (isSelected) colorManager.fixed.white else colorManager.text.neutral.normal,
                animationSpec = tween(300),
            )

            val dateColor by animateColorAsState(
                targetValue = if (isSelected) colorManager.fixed.white else colorManager.text.neutral.disabled,
                animationSpec = tween(300),
            )

            // The flag passed to shimmerBackground is whether this tab's label is non-empty.
            Column(
                modifier = shimmerBackground(
                    Modifier
                        .width(46.dp)
                        .height(60.dp)
                        .clip(shape)
                        .background(bgColor),
                    label.isNotEmpty(),
                    listOf(
                        Color.LightGray.copy(alpha = 0.9f),
                        Color.LightGray.copy(alpha = 0.2f),
                        Color.LightGray.copy(alpha = 0.9f),
                    ),
                ).clickable(
                    onClick = remember(onTabSelected) {
                        {
                            // Local state is set before the callback runs, so the selection does
                            // not depend on the caller.
                            selectedIndex = index
                            onTabSelected(index)
                        }
                    },
                ),
                verticalArrangement = Arrangement.spacedBy(2.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = label.localized(),
                    style = AppTypography.bodySmallRegular().copy(
                        color = textColor,
                        textAlign = TextAlign.Center,
                    ),
                )
                // Tabs with an empty date show only the label.
                if (date.isNotEmpty()) {
                    Spacer(modifier = Modifier
                        .size(width = 12.dp, height = 1.dp)
                        .background(
                            colorManager.border.neutral.normal,
                        ))
                    Text(
                        text = date,
                        maxLines = 1,
                        style = AppTypography.bodyXSmallRegular().copy(color = dateColor),
                    )
                }
            }
        }
    }
}

@Composable
@Preview
private fun AnimatedDateTabsPreview() {
    // The base instant is already one day ahead, so index i shows the date i + 1 days from now.
    // Index 1 shows the day after tomorrow.
    val now = Instant.now().plus(1, ChronoUnit.DAYS)
    val formatter = DateTimeFormatter.ofPattern("dd/MM").withZone(ZoneId.systemDefault())

    // Ten empty labels and dates are the starting state before the first five-second delay.
    var tabs by remember { mutableStateOf(List(10) { "" }) }
    var dates by remember { mutableStateOf(List(10) { "" }) }

    // Alternates between filled and empty tabs every 5 seconds
    LaunchedEffect(Unit) {
        while (true) {
            delay(5_000)
            // This list has 11 labels but only 10 dates, and dates[0] is empty, so neither the
            // first tab nor the last one shows a date.
            tabs = listOf("Tất\ncả") + List(10) { "T$it" }
            dates = List(10) { i ->
                if (i > 0) formatter.format(now.plus(i.toLong(), ChronoUnit.DAYS)) else ""
            }
            delay(5_000)
            // Only the labels are cleared here. The dates set above stay, so the empty tabs at
            // indices 1 to 9 still show dates.
            tabs = List(10) { "" }
        }
    }

    Column(
        modifier = Modifier
            .background(LightThemeColor.background.neutral.subdued)
            .padding(horizontal = 14.dp, vertical = 10.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        // One row is drawn per theme so that all color sets can be compared in a single preview.
        ThemeUtils.themes.forEach { theme ->
            AnimatedDateTabs(
                tabs = tabs,
                dates = dates,
                initialIndex = 0,
                onTabSelected = {},
                colorManager = theme,
            )
        }
    }
}

/**
 * AnimatedDateTabs as the league's events call it: the start padding as [extraPadding], a tap as
 * [onDateSelected], the theme as [manager].
 */
@Composable
fun AnimatedDateTabs(
    tabs: List<String>,
    dates: List<String>,
    extraPadding: Dp = 0.dp,
    onDateSelected: (Int) -> Unit,
    manager: ThemeManager = LocalColorsManager.current,
) = AnimatedDateTabs(
    tabs = tabs,
    dates = dates,
    startPadding = extraPadding,
    onTabSelected = onDateSelected,
    colorManager = manager,
)
