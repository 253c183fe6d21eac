/*
 * Draws a bordered, clickable box that shows the current ticket status label and a drop-down icon,
 * and opens a status bottom sheet when tapped. A saveable flag decides whether
 * FilterStatusBottomSheet is composed: the click sets it and the sheet's dismiss callback clears
 * it. Each change is reported through onSheetVisibilityChange before the flag changes, and
 * onStatusSelected is handed to the sheet unchanged.
 */
package com.component.lodemd5.presenter.ui.history.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.component.lodemd5.R
import com.component.lodemd5.presenter.ui.history.model.TicketStatus
import com.component.lodemd5.theme.AppTypography
import com.component.lodemd5.theme.ThemeColor
import com.component.lodemd5.theme.toColor
import app.theme.ThemeUtils

@Preview
@Composable
private fun FilterDateRangeViewPreview() {
    // Callbacks keep their no-op defaults here, so tapping in the preview only toggles the local
    // sheet flag.
    FilterStatusView(currentTicketStatus = TicketStatus.All)
}

@Composable
fun FilterStatusView(
    modifier: Modifier = Modifier,
    currentTicketStatus: TicketStatus,
    onStatusSelected: (TicketStatus) -> Unit = {},
    onSheetVisibilityChange: (Boolean) -> Unit = {},
) {
    // Saveable state lets an open sheet survive configuration changes; on restore,
    // onSheetVisibilityChange(true) is not sent again.
    var visibleBottomSheet by rememberSaveable {
        mutableStateOf(false)
    }
    // Remembered so the ripple keeps tracking presses across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    val indication = ripple(color = MaterialTheme.colorScheme.primary)
    val shape = RoundedCornerShape(4.dp)
    // Clip comes before border and clickable so the ripple stays inside the 4dp rounded corners;
    // the box is at least 40dp tall and can grow with larger text.
    Box(
        modifier = modifier
            .heightIn(min = 40.dp)
            .clip(shape = shape)
            .border(
                width = 1.dp,
                color = ThemeColor.border.thirtyNormal.toColor(),
                shape = shape
            )
            .clickable(interactionSource = interactionSource, indication = indication) {
                // The caller is told first, then the flag is set, which composes the sheet on the
                // next recomposition.
                onSheetVisibilityChange(true)
                visibleBottomSheet = true
            },
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The label follows whatever currentTicketStatus the caller passes, read from its
            // nameRes string resource.
            Text(
                text = stringResource(currentTicketStatus.nameRes),
                style = AppTypography.bodyMediumBold()
                    .copy(color = ThemeUtils.neutralC0ColorLodemd5(ThemeColor)),
            )
            Spacer(modifier = Modifier.weight(1f))
            // Color.Unspecified keeps the drawable's own colors, and a null description makes
            // accessibility services skip the icon.
            Icon(
                painter = painterResource(R.drawable.ic_ldmd5_drop_down),
                contentDescription = null,
                tint = Color.Unspecified,
            )
        }
    }
    // The sheet exists in composition only while the flag is true and leaves it once the flag is
    // cleared.
    if (visibleBottomSheet) {
        FilterStatusBottomSheet(
            currentTicketStatus,
            onStatusSelected,
            {
                // Mirrors the click handler: notify false, then clear the flag.
                onSheetVisibilityChange(false)
                visibleBottomSheet = false
            }
        )
    }
}
