/*
 * Draws the search history block: a title row above a flow row of removable chips. Each chip
 * passes its entry text back when its label or its close icon is tapped. The section only forwards
 * these callbacks, and the caller owns the list, as the preview shows by replacing its remembered
 * list.
 */
package com.component.sb.presenter.ui.search.components

import android.component.lode3m.presenter.ui.history.withBorder
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.theme.ThemeUtils
import com.component.sb.local.LocalColorsManager
import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager
import com.component.sb.theme.themes
import app.image.ui.ImageLoader

data class SearchHistoryItem(val text: String)

/**
 * Both callbacks get the chip's text, not an index, so a caller cannot tell apart two entries that
 * have the same text.
 */
@Composable
fun SearchHistoryChip(
    modifier: Modifier = Modifier,
    text: String,
    onChipClick: (String) -> Unit = {},
    onRemoveClick: (String) -> Unit = {},
    manager: ThemeManager = LocalColorsManager.current,
) {
    // Clipping and the chip click are added to the incoming modifier before it goes to withBorder
    // with radius 20, width 1 dp and the subdued border colour. Padding is then chained onto the
    // modifier that withBorder returns.
    Row(
        modifier = withBorder(
            20f,
            modifier
                .clip(RoundedCornerShape(20.dp))
                .clickable { onChipClick(text) },
            1.dp,
            ThemeUtils.subduedBorderColor(manager)
        )
            .padding(horizontal = 14.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            style = AppTypography.bodySmallRegular().copy(color = ThemeUtils.normalTextColor(manager))
        )
        Spacer(modifier = Modifier.width(16.dp))
        // The close icon has its own clickable box inside the clickable row, so tapping it calls
        // onRemoveClick and not onChipClick.
        Box(
            modifier = Modifier
                .clickable { onRemoveClick.invoke(text) },
            contentAlignment = Alignment.TopStart
        ) {
            ImageLoader(
                modifier = Modifier
                    .size(10.dp)
                    .align(Alignment.Center),
                path = "common/ic_close.svg",
                contentScale = ContentScale.Inside,
                tint = manager.icon.neutral.subdued,
            )
        }
    }
}

@Preview()
@Composable
fun SearchHistoryPreview() {
    // The list is kept in remembered state so that the clear callback can empty it and cause a
    // recompose. Item clicks and single removals stay as no-ops.
    var historyList by remember {
        mutableStateOf(
            listOf(
                SearchHistoryItem("Epl"),
                SearchHistoryItem("Việt nam u23"),
                SearchHistoryItem("Việt nam"),
                SearchHistoryItem("Châu á u18"),
                SearchHistoryItem("Manchester City"),
            )
        )
    }
    // One section is drawn for each theme, each with its own colour manager, and all of them share
    // the same list.
    themes.forEach {
        SearchHistorySection(
            history = historyList,
            onClearClick = { historyList = emptyList() },
            colorManager = it
        )
    }
}

@Composable
fun SearchHistorySection(
    modifier: Modifier = Modifier,
    history: List<SearchHistoryItem>,
    onItemClick: (String) -> Unit = {},
    onRemoveClick: (String) -> Unit = {},
    onClearClick: () -> Unit = {},
    colorManager: ThemeManager = LocalColorsManager.current,
) {
    Column(
        modifier = modifier.padding(top = 8.dp, bottom = 8.dp, start = 8.dp, end = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = localized(AppStringKey.SearchHistory),
                style = AppTypography.bodyMediumRegular().copy(color = ThemeUtils.normalTextColor(colorManager))
            )
            // The weighted spacer takes up the rest of the row's width, which keeps the title at
            // the start.
            Spacer(modifier = Modifier.weight(1f))
        }
        Spacer(modifier = Modifier.height(10.dp))
        // maxLines = 2 limits the chips to two wrapped lines, so on a narrow width some of the
        // five entries may not show.
        FlowRow(modifier = Modifier, maxLines = 2) {
            // Only the five most recent entries are shown
            val start = maxOf(history.size - 5, 0)
            // With 8 entries, start is 3 and indices 3 to 7 are shown. With 3 entries, start is
            // held at 0 and all of them are shown. An empty list draws no chips.
            history.subList(start, history.size).forEach { item ->
                SearchHistoryChip(
                    text = item.text,
                    onChipClick = onItemClick,
                    onRemoveClick = onRemoveClick,
                    manager = colorManager
                )
            }
        }
    }
}
