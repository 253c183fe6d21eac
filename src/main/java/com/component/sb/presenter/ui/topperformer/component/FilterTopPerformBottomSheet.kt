/*
 * Shows a modal bottom sheet where the user picks a performance sort type and a time range, and
 * hands both back only on confirm. FilterTopPerformBottomSheet wraps PlayModeContent in
 * SBModalBottomSheet. PlayModeContent keeps the picks as local draft state, drawing one selectable
 * row per enum entry, and reports them through onSelectMode only when the confirm button in
 * BottomButton is pressed. The close icon and the cancel button both call onDismissRequest, so the
 * drafts are dropped. Colors come from a ThemeManager passed down each level, and the preview
 * stacks one sheet per theme.
 */
package com.component.sb.presenter.ui.topperformer.component

import palette.ColorPalette
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import app.image.ui.ImageLoader
import app.theme.ThemeUtils


import com.component.sb.data.model.request.FilterDateType
import com.component.sb.data.model.request.FilterPerformType
import com.component.sb.local.LocalColorsManager
import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized
import com.component.sb.presenter.components.bottom_sheet.SBModalBottomSheet
import app.theme.ThemeUtils.backgroundSubduedWithDefaults
import app.theme.ThemeUtils.iconBackgroundColor
import app.theme.ThemeUtils.subduedBackgroundColor
import com.component.sb.presenter.components.selection.GlbInputFilter
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FilterTopPerformBottomSheet(
    selectedDateType: FilterDateType = FilterDateType.T7,
    selectedPerformType: FilterPerformType = FilterPerformType.WIN_RATE,
    onDismissRequest: () -> Unit = {},
    onSelectMode: (FilterDateType, FilterPerformType) -> Unit = { _, _ -> },
    colorManager: ThemeManager = LocalColorsManager.current,
) {
    // skipPartiallyExpanded opens the sheet straight to full height with no half-open stop. The
    // navigation-bar inset is removed from the sheet's own insets because the content Column
    // applies navigationBarsPadding itself.
    SBModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true
        ),
        windowInsets = {
            BottomSheetDefaults.windowInsets.exclude(
                WindowInsets.navigationBars
            )
        },
        colorManager = colorManager,
    ) {
        // onDismissRequest is passed in as onClose, so the close icon and the cancel button act
        // the same as dismissing the sheet.
        PlayModeContent(
            selectedDateType = selectedDateType,
            selectedPerformType = selectedPerformType,
            onSelectMode = onSelectMode,
            onClose = onDismissRequest,
            colorManager = colorManager,
        )
    }
}

@Composable
fun PlayModeContent(
    selectedDateType: FilterDateType = FilterDateType.T7,
    selectedPerformType: FilterPerformType = FilterPerformType.WIN_RATE,
    onSelectMode: (FilterDateType, FilterPerformType) -> Unit = { _, _ -> },
    onClose: () -> Unit = {},
    colorManager: ThemeManager = LocalColorsManager.current,
) {
    // remember has no key, so each draft takes the incoming value only on first composition. If
    // the caller later passes a different selected value while this content stays composed, the
    // draft keeps the user's current pick.
    var selectingDateType by remember { mutableStateOf(selectedDateType) }
    var selectingPerformType by remember { mutableStateOf(selectedPerformType) }

    // card
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RectangleShape,
    ) {
        // background comes before padding, so the subdued color fills the 20dp margin too.
        // navigationBarsPadding then adds the bottom inset inside that margin, keeping the buttons
        // above the system bar.
        Column(
            modifier = Modifier
                .background(subduedBackgroundColor(colorManager))
                .padding(20.dp)
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopEnd,
            ) {
                // clip comes before clickable, so the touch ripple stays inside the 24dp circle
                // rather than a square.
                ImageLoader(
                    modifier = Modifier
                        .size(24.dp)
                        .clip(CircleShape)
                        .clickable { onClose() }
                        .background(iconBackgroundColor(colorManager), CircleShape),
                    resourceOrUrl = "common/ic_close.svg",
                    tint = ThemeUtils.normalIconColor(colorManager)
                )
            }

            Text(
                text = AppStringKey.SortBy.localized(),
                style = AppTypography.bodyLargeBold().copy(
                    color = ThemeUtils.normalTextColor(manager = colorManager)
                )
            )
            // Each FilterPerformType entry gets one row in declaration order. The spacer runs
            // before each row, so the first row also sits 8dp below the heading. Exactly one row
            // shows as selected because each is compared by equality with the single draft value.
            FilterPerformType.entries.forEach { item ->
                Spacer(modifier = Modifier.height(8.dp))
                // A click only changes the draft. Nothing is reported to the caller until confirm.
                GlbInputFilter(
                    modifier = Modifier.fillMaxWidth(),
                    selected = selectingPerformType == item,
                    text = item.tittle,
                    manager = colorManager,
                    onClick = {
                        selectingPerformType = item
                    }
                )
            }

            Spacer(modifier = Modifier.height(24.dp))

            Text(
                text = AppStringKey.SortByTime.localized(),
                style = AppTypography.bodyLargeBold().copy(
                    color = ThemeUtils.normalTextColor(manager = colorManager)
                )
            )
            // Same pattern as the sort list, for FilterDateType entries, backed by the separate
            // date draft.
            FilterDateType.entries.forEach { item ->
                Spacer(modifier = Modifier.height(8.dp))
                GlbInputFilter(
                    modifier = Modifier.fillMaxWidth(),
                    selected = selectingDateType == item,
                    text = item.tittle,
                    manager = colorManager,
                    onClick = {
                        selectingDateType = item
                    }
                )
            }

            Spacer(modifier = Modifier.height(24.dp))

            // onConfirm reads both drafts at click time, so it sends whatever is selected at that
            // moment. Confirm does not call onClose here, so closing the sheet afterwards is up to
            // the onSelectMode caller.
            BottomButton(
                onCancel = onClose,
                onConfirm = {
                    onSelectMode(selectingDateType, selectingPerformType)
                },
                colorManager = colorManager
            )
        }
    }
}

/**
 * Draws a 60dp row with equal-weight cancel and confirm buttons and a soft shadow along its top
 * edge.
 */
@Composable
fun BottomButton(
    onCancel: () -> Unit = {},
    onConfirm: () -> Unit = {},
    colorManager: ThemeManager = LocalColorsManager.current,
) {
    val backgroundNormal: Color = ColorPalette.backgroundNormal
    val shadowHeight = 24.dp
    // A grey at 10% alpha, used as the dark end of the shadow gradient.
    val shadowColor: Color = Color(0xFF464646).copy(alpha = 0.1f)

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .then(
                Modifier
                    .drawBehind {
                        // soft shadow drawn above the top edge
                        val shadowHeightPx = shadowHeight.toPx()
                        // The rectangle sits entirely above the row, from y = -shadowHeightPx to
                        // 0. The gradient runs from transparent at the top to shadowColor at the
                        // row's edge. drawBehind does not clip, so this band is visible outside
                        // the row's bounds. For example, at density 2 the band is 48px tall,
                        // spanning y = -48 to 0.
                        drawRect(
                            brush = Brush.verticalGradient(
                                colors = listOf(Color.Transparent, shadowColor),
                                startY = -shadowHeightPx,
                                endY = 0f,
                            ),
                            topLeft = Offset(0f, -shadowHeightPx),
                            size = Size(size.width, shadowHeightPx),
                        )
                    }
                    .zIndex(100f)
            ),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top,
    ) {
        // containerColor and contentColor are the same value, so the label gets its color from its
        // own text style to stay readable. The 8dp end padding plus the confirm button's 8dp start
        // padding leave a 16dp gap between the two buttons.
        Button(
            onClick = onCancel,
            modifier = Modifier
                .weight(1f)
                .padding(end = 8.dp),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = backgroundNormal,
                contentColor = backgroundNormal,
            ),
            border = BorderStroke(1.dp, colorManager.border.secondary.normal),
        ) {
            Text(
                text = AppStringKey.Cancel.localized(),
                style = AppTypography.bodyMediumBold().copy(
                    color = ThemeUtils.normalTextColor(manager = colorManager),
                    textAlign = TextAlign.Center
                )
            )
        }

        // As with cancel, both button colors are the same subdued background, and the label sets
        // its own fixed dark color. This button has no border.
        Button(
            onClick = onConfirm,
            modifier = Modifier
                .weight(1f)
                .padding(start = 8.dp),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = subduedBackgroundColor(manager = colorManager),
                contentColor = subduedBackgroundColor(manager = colorManager),
            ),
        ) {
            Text(
                text = AppStringKey.Confirm.localized(),
                style = AppTypography.bodyMediumBold().copy(
                    color = colorManager.fixed.dark,
                    textAlign = TextAlign.Center
                )
            )
        }
    }
}

/**
 * Preview that renders the sheet once for each available theme.
 */
@Preview
@Composable
fun PreviewFilterTopPerformBottomSheet() {
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
    ) {
        // Each iteration passes one theme's manager as colorManager, so each stacked sheet
        // resolves its colors from that theme instead of LocalColorsManager.
        for (type in ThemeUtils.getThemesIterator()) {
            FilterTopPerformBottomSheet(colorManager = type)
        }
    }
}
