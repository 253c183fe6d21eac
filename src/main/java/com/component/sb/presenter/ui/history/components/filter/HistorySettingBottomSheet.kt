/*
 * Shows a modal bottom sheet for filtering history. The sheet is a fixed-height card with a title
 * row and a close button above HistorySettingPageContent. HistorySettingBottomSheet wraps
 * BottomSheetContent in SBModalBottomSheet. The same dismiss callback handles both the sheet's own
 * dismissal and the close icon, while onConfirm goes to the page content as its onDismiss. All
 * colours come from the ThemeManager passed down, which defaults to LocalColorsManager.current,
 * and the preview draws one sheet for each theme.
 */
package com.component.sb.presenter.ui.history.components.filter

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.component.sb.data.model.SportSubType
import com.component.sb.local.LocalColorsManager
import com.component.sb.localization.localized
import com.component.sb.presenter.components.bottom_sheet.SBModalBottomSheet
import com.component.sb.presenter.widget.hot.HotEventType
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager

import app.image.ui.ImageLoader
import app.theme.backgroundSubduedWithDefaults
import app.theme.ThemeUtils.themesIterator as listOfThemes
import app.theme.ThemeUtils.normalIconColor
import app.theme.ThemeUtils.normalTextColor

/**
 * Entry point for callers. The caller owns visibility: the sheet only reports a close through
 * onDismissRequest, or a finished selection through onConfirm, and the caller must stop composing
 * it in response.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HistorySettingBottomSheet(
    sportId: Int = 0,
    sportType: SportSubType? = null,
    onDismissRequest: () -> Unit = {},
    onConfirm: () -> Unit = {},
    colorManager: ThemeManager = LocalColorsManager.current,
) {
    // Setting skipPartiallyExpanded to true makes the sheet open straight to full height with no
    // half-expanded stop, so the fixed-height card below is always fully shown.
    SBModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true
        ),
        content = {
            BottomSheetContent(
                sportId = sportId,
                sportType = sportType,
                onConfirm = onConfirm,
                onClose = onDismissRequest,
                colorManager = colorManager
            )
        }
    )
}

/**
 * Lays out the sheet body. onClose and onConfirm stay separate here, so the close icon can exit
 * without going through the page content's completion path.
 */
@Composable
private fun BottomSheetContent(
    sportId: Int = 0,
    sportType: SportSubType? = null,
    onConfirm: () -> Unit = {},
    onClose: () -> Unit = {},
    colorManager: ThemeManager = LocalColorsManager.current
) {
    val pagerState = rememberPagerState(pageCount = { HotEventType.entries.size })
    val coroutineScope = rememberCoroutineScope()

    // The fixed 533dp height keeps the sheet the same size whatever the page content measures, and
    // RectangleShape removes the card's default rounded corners.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(533.dp),
        shape = RectangleShape
    ) {
        // The padding sits after the background in the modifier chain, so the subdued background
        // fills the whole card and only the children are inset by 20dp.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .backgroundSubduedWithDefaults(colorManager)
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // SpaceBetween pushes the title to the start edge and the close button to the end edge
            // of the full-width row.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    localized("Lọc cược"),
                    style = AppTypography.bodyLargeBold().copy(
                        color = normalTextColor(colorManager)
                    ),
                )
                // The whole 24dp box calls onClose. Because the 4dp padding comes after the
                // background, the accent circle fills the box and the icon gets a 16dp inner area.
                Box(
                    modifier = Modifier
                        .size(24.dp)
                        .clickable(onClick = onClose)
                        .clip(CircleShape)
                        .background(colorManager.background.neutral.accent)
                        .padding(4.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // The icon is tinted with the theme's normal icon colour, so one SVG asset
                    // works in every theme.
                    ImageLoader(
                        path = "common/ic_close.svg",
                        modifier = Modifier
                            .clip(CircleShape)
                            .size(16.dp),
                        tintColor = normalIconColor(colorManager),
                        contentScale = ContentScale.Inside
                    )
                }
            }

            // onConfirm is passed in as onDismiss, so finishing inside the page content triggers
            // the caller's confirm callback rather than onDismissRequest.
            HistorySettingPageContent(
                colorManager = colorManager,
                onDismiss = onConfirm,
            )
        }
    }
}

/**
 * Preview that shows how the sheet looks under each theme.
 */
@Composable
@Preview()
fun PreviewHistorySettingBottomSheet() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.verticalScroll(state = rememberScrollState())
    ) {
        // Each theme gets its own sheet, stacked in a vertically scrolling column so that every
        // variant can be reached.
        listOfThemes().forEach { theme ->
            HistorySettingBottomSheet(
                colorManager = theme,
            )
        }
    }
}
