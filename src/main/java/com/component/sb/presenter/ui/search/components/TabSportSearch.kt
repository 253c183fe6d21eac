/*
 * Draws a horizontally scrolling row of rounded chips, one per SportSearchEnum entry, with exactly
 * one index highlighted. TabSportSearch owns the selected index in saveable state and builds the
 * LazyRow, while populateTabRow adds one chip per entry and reads and writes that shared state.
 * Tapping a chip stores its position, which animates the colours, and then reports the entry's id
 * to the caller. The preview draws one row for each available theme.
 */
package com.component.sb.presenter.ui.search.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.component.sb.local.LocalColorsManager
import com.component.sb.localization.localized
import com.component.sb.presenter.components.cardmatch.ComposeNodeHelper
import com.component.sb.theme.AppTypography
import com.component.sb.theme.LightThemeColor
import com.component.sb.theme.ThemeManager
import app.theme.ThemeUtils

@Composable
fun TabSportSearch(items: List<SportSearchEnum>, paddingStart: Dp = 0.dp, height: Dp = 32.dp, onTabSelected: (Int) -> Unit, colorManager: ThemeManager = LocalColorsManager.current) {
    val shape = remember { RoundedCornerShape(8.dp) }
    // Selection starts at index 0, so the first chip is highlighted before any tap. The index
    // survives recreation but is not reset when items changes, so an index past the new list's end
    // leaves no chip highlighted.
    val selectedTabState = rememberSaveable { mutableIntStateOf(0) }

    LazyRow(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 0.dp, vertical = 8.dp),
        contentPadding = PaddingValues(start = paddingStart),
        reverseLayout = false,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The LazyRow receiver is passed as the scope so that the helper can add its items to this
        // row.
        populateTabRow(items= items, colorManager= colorManager, height= height, shape= shape, selectedTabState= selectedTabState, onTabSelected= onTabSelected, this)
    }
}

@Preview
@Composable
private fun TabSportSearchPreview() {
    Column(modifier = Modifier
        .background(LightThemeColor.background.neutral.normal)
        .padding(horizontal = 14.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        // Each theme gets its own TabSportSearch and therefore its own independent selection
        // state.
        ThemeUtils.getThemesIterator().forEach {
            TabSportSearch(items = SportSearchEnum.entries, onTabSelected = {}, colorManager = it)
        }
    }
}

/**
 * The caller must supply the LazyListScope. Selection is matched by list position, which is not
 * the same as the id sent to onTabSelected.
 */
private fun populateTabRow(items: List<SportSearchEnum>, colorManager: ThemeManager, height: Dp, shape: RoundedCornerShape, selectedTabState: MutableIntState, onTabSelected: (Int) -> Unit, scope: LazyListScope) {
    scope.itemsIndexed(items) { index, sse ->
        val isSelected = selectedTabState.intValue == index
        // Selected chips use the helper's selected background. Unselected chips take their text
        // colour from the unselected-text helper and their background from the subdued theme
        // colour.
        val selectedBackgroundColor = ComposeNodeHelper.selectedBackgroundColor(colorManager)
        val nonSelectedBackgroundColor = ComposeNodeHelper.unselectedTextColor(colorManager)
        val nonSelectedBackgroundInvertedColor = ThemeUtils.subduedBackgroundColor(colorManager)

        // Both colours animate over 300 ms whenever isSelected changes. For example, tapping the
        // chip at index 2 while index 0 is selected fades chip 0 to the unselected colours while
        // chip 2 fades to the selected ones.
        val textColor by animateColorAsState(targetValue = if (isSelected) { colorManager.text.neutralInvert.normal } else { nonSelectedBackgroundColor }, animationSpec = tween(300))
        val backgroundColor by animateColorAsState(targetValue = if (isSelected) { selectedBackgroundColor } else { nonSelectedBackgroundInvertedColor }, animationSpec = tween(300))

        Box(
            modifier = Modifier
                .height(height)
                .clip(shape)
                // The click handler is kept across recompositions until the item or callback changes
                .clickable(onClick = remember(index, sse, onTabSelected, selectedTabState) {
                    {
                        // The shared state is written before the callback, so every chip
                        // recomposes against the new index whatever onTabSelected does.
                        selectedTabState.intValue = index
                        onTabSelected(sse.id)
                    }
                })
                .background(backgroundColor)
                .padding(horizontal = 12.dp, vertical = 8.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The title is localized on each composition and centred inside the padded chip.
            Text(text = sse.title.localized(), style = AppTypography.bodySmallRegular().copy(color = textColor, textAlign = TextAlign.Center))
        }
    }
}
