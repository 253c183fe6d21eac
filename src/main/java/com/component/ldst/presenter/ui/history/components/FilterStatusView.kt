/*
 * Shows the currently selected ticket status in a bordered, rounded box with a drop-down icon, and
 * opens a status bottom sheet when tapped. A saveable local flag decides whether the sheet is
 * composed. Opening and dismissing each report the new visibility to the caller before flipping
 * the flag. A chosen status is only forwarded through onStatusSelected, so the caller must pass a
 * new currentTicketStatus for the label to change.
 */
package com.component.ldst.presenter.ui.history.components

import android.component.lode3m.presenter.ui.history.withBorder
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.theme.neutralC0ColorLdst
import com.component.ldst.R
import com.component.ldst.presenter.ui.history.model.TicketStatus
import com.component.ldst.theme.AppTypography
import com.component.ldst.theme.ThemeColor
import com.component.ldst.theme.toColor
import unnamed.clipRounded as round

@Composable
fun FilterStatusView(
    modifier: Modifier = Modifier,
    currentTicketStatus: TicketStatus,
    onStatusSelected: (TicketStatus) -> Unit = {},
    onSheetVisibilityChanged: (Boolean) -> Unit = {},
) {
    // rememberSaveable keeps the sheet open across recreation such as rotation; it starts false,
    // so the sheet is hidden on first composition.
    var isExpandedState by rememberSaveable {
        mutableStateOf(false)
    }

    // Remembered so the same interaction source, and its press state, survives recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    val indicationRipple = ripple(color = MaterialTheme.colorScheme.primary)

    // The same radius goes to both the clip and the border so their outlines line up.
    val cornerRadius = 4f

    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .heightIn(min = 40.dp)
            .round(cornerRadius)
            .withBorder(
                radius = cornerRadius,
                width = 1.dp,
                color = ThemeColor.border.thirtyNormal.toColor(),
            )
            .clickable(
                interactionSource = interactionSource,
                indication = indicationRipple,
                onClick = {
                    onSheetVisibilityChanged(true)
                    isExpandedState = true
                }
            )
    ) {

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(horizontal = 12.dp)
        ) {
            // The label is the string resource of the status passed in, not of any status picked
            // in the sheet.
            Text(
                text = stringResource(id = currentTicketStatus.nameRes),
                style = AppTypography.bodyMediumBold().copy(color = ThemeColor.neutralC0ColorLdst())
            )
            // The weighted spacer takes whatever width the row has left, pushing the icon to the
            // trailing edge.
            Spacer(modifier = Modifier.weight(1f))
            // Decorative icon, so it has no content description; Color.Unspecified keeps the
            // drawable's own colours.
            Icon(
                painter = painterResource(id = R.drawable.ic_ldst_drop_down),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }

    }

    // The sheet exists only while the flag is true; dismissing it notifies the caller with false
    // and then clears the flag.
    if (isExpandedState) {
        FilterStatusBottomSheet(
            onDismiss = {
                onSheetVisibilityChanged(false)
                isExpandedState = false
            },
            currentStatus = currentTicketStatus,
            onSelectStatus = onStatusSelected
        )
    }
}

/**
 * Renders with TicketStatus.All and the default no-op callbacks.
 */
@Preview
@Composable
private fun FilterDateRangeViewPreview() {
    FilterStatusView(
        currentTicketStatus = TicketStatus.All
    )
}
