/*
 * Shows a modal bottom sheet in which the user picks one search type from the SearchType entries.
 * SearchTypeBottomSheet creates the sheet state and hosts SearchTypeContent inside
 * SBModalBottomSheet. SearchTypeContent draws a header with a close icon, followed by one filter
 * chip for each SearchType. The current choice comes in as selectedMode, and taps are reported
 * back through callbacks. All colours come from the ThemeManager that is passed down, so the same
 * UI follows whichever theme is given.
 */
package com.component.sb.presenter.ui.search.components.bottom_sheet

import androidx.compose.material3.ExperimentalMaterial3Api
import colors.ColorHelpers
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.theme.ThemeUtils


import com.component.sb.data.model.request.SearchType
import com.component.sb.local.LocalColorsManager
import com.component.sb.localization.localized
import com.component.sb.presenter.components.bottom_sheet.SBModalBottomSheet
import app.theme.ThemeUtils.subduedBackgroundColor as backgroundSubduedColor
import app.theme.backgroundSubduedWithDefaults
import com.component.sb.presenter.components.selection.GlbInputFilter
import com.component.sb.presenter.components.views.IconCircle
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager

/**
 * The defaults let the sheet render with no arguments, which the preview relies on, with EVENT
 * marked as selected.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SearchTypeBottomSheet(
    selectedMode: SearchType = SearchType.EVENT,
    onDismissRequest: () -> Unit = {},
    onSelectMode: (SearchType) -> Unit = {},
    colorManager: ThemeManager = LocalColorsManager.current
) {
    // With skipPartiallyExpanded set to true, the sheet opens straight to full height and never
    // rests half-open.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    SBModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
    ) {
        // onDismissRequest is passed in as onClose, so the close icon dismisses the sheet the same
        // way a system dismiss does.
        SearchTypeContent(selectedMode, onSelectMode, onDismissRequest, colorManager = colorManager)
    }
}

@Preview
@Composable
fun PreviewBBottomSheet() {
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        Arrangement.Top,
        Alignment.Start,
    ) {
        // One sheet is rendered for each theme, and every one uses the default EVENT selection.
        for (theme in ThemeUtils.iterator) {
            SearchTypeBottomSheet(
                colorManager = theme
            )
        }
    }
}

@Composable
fun SearchTypeContent(
    selectedMode: SearchType = SearchType.EVENT,
    onSelectMode: (SearchType) -> Unit = {},
    onClose: () -> Unit = {},
    colorManager: ThemeManager = LocalColorsManager.current
) {
    Card (modifier = Modifier.fillMaxWidth(), shape = RectangleShape) {
        Column(
            modifier = Modifier
                .backgroundSubduedWithDefaults(colorManager)
                .padding(20.dp),
            Arrangement.Top,
            Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    localized("Loại tìm kiếm"),
                    style = AppTypography.bodyLargeBold().copy(color = ThemeUtils.normalTextColor(colorManager))
                )
                // The icon path is resolved inside IconCircle.
                IconCircle(iconPath = "common/ic_close.svg", iconTint = ThemeUtils.normalIconColor(colorManager), onClick = onClose, manager = colorManager)
            }

            // Options appear in enum declaration order. The spacer comes before every chip,
            // including the first, so it also separates the header from the list.
            for (mode in SearchType.entries) {
                Spacer(modifier = Modifier.height(12.dp))

                GlbInputFilter(
                    modifier = Modifier.fillMaxWidth(),
                    selected = selectedMode == mode,
                    text = localized(mode.title),

                    tint = backgroundSubduedColor(colorManager),
                    borderColor = ColorHelpers.filterColor(colorManager),
                    manager = colorManager,
                ) {
                    // This only reports the tapped mode; nothing here closes the sheet or updates
                    // selectedMode, so the caller must do both.
                    onSelectMode(mode)
                }
            }
        }
    }
}
