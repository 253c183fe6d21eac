/*
 * Shows a modal bottom sheet where the user picks one PlayMode. PlayModeBottomSheet wraps
 * PlayModeContent in SBModalBottomSheet and passes its callbacks and colour manager straight
 * through. The content draws a close icon, a title and one selectable row per PlayMode entry, and
 * highlights the row equal to selectedMode. The sheet keeps no selection state of its own, so the
 * caller must pass the new selectedMode back in before the highlight moves.
 */
package com.component.sb.presenter.ui.home.playmode

import app.theme.normalBackgroundColor as backgroundColor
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.component.sb.data.model.PlayMode
import com.component.sb.local.LocalColorsManager
import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized
import com.component.sb.presenter.components.bottom_sheet.SBModalBottomSheet
import com.component.sb.presenter.components.selection.GlbInputFilter
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager

import app.image.ui.ImageLoader

import app.theme.ThemeUtils
import app.theme.backgroundSubduedWithDefaults as backgroundSubdued
import app.theme.normalTextColor as textColor

@Preview
@Composable
fun PreviewBBottomSheet() {
    // Several full sheets are stacked here, so the column scrolls to keep all of them reachable in
    // the preview.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // One sheet per available theme
        ThemeUtils.getThemesIterator().forEach {
            // Passing the theme explicitly replaces the LocalColorsManager default, so each copy
            // is drawn with the theme being iterated.
            PlayModeBottomSheet(colorManager = it)
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PlayModeBottomSheet(
    selectedMode: PlayMode = PlayMode.NEWBIE,
    onDismissRequest: () -> Unit = { },
    onSelectMode: (PlayMode) -> Unit = {},
    colorManager: ThemeManager = LocalColorsManager.current
) {
    // With skipPartiallyExpanded set, the sheet opens fully expanded and has no half-height state;
    // remembering it keeps that state across recompositions.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    SBModalBottomSheet(
        onDismissRequest = onDismissRequest, content = {
            PlayModeContent(selectedMode, onSelectMode, onDismissRequest, colorManager)
        }, sheetState = sheetState
    )
}

@Composable
fun PlayModeContent(
    selectedMode: PlayMode = PlayMode.NEWBIE,
    onSelectMode: (PlayMode) -> Unit = {},
    onClose: () -> Unit = {},
    colorManager: ThemeManager = LocalColorsManager.current
) {
    Card(
        shape = RectangleShape,
        modifier = Modifier
            .fillMaxWidth()
    ) {
        Column(
            modifier = Modifier
                .backgroundSubdued(colorManager)
                .padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // TopEnd alignment inside a full-width box pushes the close icon to the right edge.
            Box(
                modifier = Modifier
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopEnd
            ) {
                // clip is applied before clickable and background, so the pressed ripple and the
                // fill are both drawn as a circle.
                ImageLoader(
                    modifier = Modifier
                        .size(24.dp)
                        .clip(CircleShape)
                        .clickable { onClose() }
                        .background(colorManager.backgroundColor(), CircleShape),
                    assetPath = "common/ic_close.svg",
                    tintColor = ThemeUtils.normalIconColor(colorManager)
                )
            }
            Text(
                text = localized(AppStringKey.PlayModeTitle),
                style = AppTypography.bodySmallRegular().copy(
                    color = colorManager.textColor()
                )
            )
            // Rows follow the enum's declaration order. A 12dp spacer comes before every row,
            // including the first, which separates it from the title. With the default NEWBIE,
            // only the NEWBIE row is marked selected.
            PlayMode.entries.forEach { m ->
                Spacer(modifier = Modifier.height(12.dp))
                GlbInputFilter(
                    modifier = Modifier
                        .fillMaxWidth(),
                    text = localized(m.value),
                    selected = selectedMode == m,
                    leftIcon = m.icon,
                    tint = ThemeUtils.normalIconColor(colorManager),
                    manager = colorManager
                ) {
                    // Tapping a row only reports the mode. It neither dismisses the sheet nor
                    // changes the highlight.
                    onSelectMode(m)
                }
            }
        }
    }
}

