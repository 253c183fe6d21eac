/*
 * Shows a modal bottom sheet where the user picks one OddStyleSetting from all of its entries.
 * OddSettingBottomSheet owns the sheet state and hosts OddSettingContent, which draws a close
 * button, a title and a two-column grid with one selectable tile per entry. The current setting
 * and the theme arrive as parameters. They default to the LocalOddSetting and LocalColorsManager
 * composition locals, so callers inside the themed tree can leave them out. A tile tap reports its
 * entry through onConfirm and the close button reports through onDismissRequest. No selection is
 * stored here, so the highlighted tile moves only when the caller passes a new setting.
 */
package com.component.sb.presenter.ui.profile.setting

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.component.sb.data.model.OddStyleSetting
import com.component.sb.local.LocalColorsManager
import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized
import com.component.sb.presenter.components.bottom_sheet.SBModalBottomSheet
import app.theme.backgroundSubduedWithDefaults
import app.theme.ThemeUtils.subduedBackgroundColor as filterItemColor
import app.theme.ThemeUtils.normalIconColor
import com.component.sb.presenter.components.selection.GlbInputFilter
import com.component.sb.theme.AppTypography
import com.component.sb.theme.LocalOddSetting
import com.component.sb.theme.ThemeManager
import app.theme.ThemeUtils.getThemesIterator
import app.theme.ThemeUtils.normalTextColor
import app.theme.ThemeUtils.highlightTextColor as selectedTextColor
import app.image.ui.ImageLoader

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OddSettingBottomSheet(
    onDismissRequest: () -> Unit = {},
    onConfirm: (OddStyleSetting) -> Unit = {},
    colorManager: ThemeManager = LocalColorsManager.current,
    oddStyleSetting: OddStyleSetting = LocalOddSetting.current
) {
    // Setting skipPartiallyExpanded to true makes the sheet open straight to full height rather
    // than first stopping at a partial height.
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    SBModalBottomSheet(onDismissRequest = onDismissRequest, sheetState = bottomSheetState) {
        // The same onDismissRequest goes both to SBModalBottomSheet and to the close button, so
        // every route to dismissal ends in one caller callback.
        OddSettingContent(oddStyleSetting, onConfirm, onDismissRequest, colorManager)
    }
}

@Composable
fun OddSettingContent(
    selectedSetting: OddStyleSetting = OddStyleSetting.MA,
    onConfirm: (OddStyleSetting) -> Unit = {},
    onClose: () -> Unit = {},
    colorManager: ThemeManager = LocalColorsManager.current,
) {
    Card(modifier = Modifier.fillMaxWidth(), shape = RectangleShape) {
        Box(
            colorManager.backgroundSubduedWithDefaults(Modifier)
        ) {
            // Padding comes before size and clickable, so the 24 dp circle sits 12 dp in from the
            // top-end corner and the padding itself does not respond to taps.
            Box(
                Modifier
                    .padding(12.dp)
                    .align(Alignment.TopEnd)
                    .size(24.dp)
                    .clip(CircleShape)
                    .background(normalIconColor(colorManager), CircleShape)
                    .clickable(onClick = onClose),
                contentAlignment = Alignment.Center
            ) {
                ImageLoader(
                    modifier = Modifier.size(8.dp),
                    data = "common/ic_close.svg",
                    tint = colorManager.icon.neutral.normal
                )
            }

            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = localized(AppStringKey.OddRating),
                    style = AppTypography.bodyLargeBold().copy(color = normalTextColor(colorManager))
                )
                Spacer(Modifier.height(12.dp))
                // chunked(2) splits the entries into lists of at most two, and only the last list
                // can be shorter. For example, five entries give chunk sizes 2, 2 and 1, and the
                // lone last tile takes the left cell of a new row.
                val listChunked = OddStyleSetting.entries.chunked(2)
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // The settings are added in chunks of two, one chunk per grid row.
                    for (itemsChunked in listChunked) {
                        // Returning null as the content type puts every tile in a single type, so
                        // any tile slot can be reused for any entry.
                        items(itemsChunked.count(), contentType = { null }) { idx ->
                            val setting = itemsChunked[idx]
                            // selectedSetting is a non-null enum value, so exactly one tile
                            // compares equal and is highlighted. A click hands back only that
                            // tile's entry, and nothing else changes here.
                            GlbInputFilter(
                                modifier = Modifier.fillMaxWidth(),
                                selected = selectedSetting == setting,
                                text = setting.text,
                                manager = colorManager,
                                onClick = { onConfirm(setting) }
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Renders one full sheet for each theme that getThemesIterator yields, stacked in a scrollable
 * column, so the themes can be compared in a single preview.
 */
@Preview
@Composable
fun PreviewFavoriteLeagueSettingBottomSheet() {
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        for (manager in getThemesIterator()) {
            OddSettingBottomSheet(colorManager = manager)
        }
    }
}
