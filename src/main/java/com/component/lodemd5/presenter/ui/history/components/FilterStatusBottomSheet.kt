/*
 * Shows a modal bottom sheet where the user picks one ticket status filter from a fixed list of
 * four. FilterStatusBottomSheet owns the sheet state and a coroutine scope and wraps the content
 * in BaseBottomSheet. It turns both a status tap and the close icon into an animated hide followed
 * by onDismiss. FilterStatusBottomSheetContent draws a header and one SelectStatusItemView row per
 * status, and highlights the row equal to the current status.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.component.lodemd5.presenter.ui.history.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.theme.ThemeUtils
import com.component.lodemd5.R
import com.component.lodemd5.presenter.ui.common.BaseBottomSheet
import com.component.lodemd5.presenter.ui.history.model.TicketStatus
import com.component.lodemd5.theme.AppTypography
import com.component.lodemd5.theme.ThemeColor
import com.component.lodemd5.theme.toColor
import kotlinx.coroutines.launch

@Composable
fun FilterStatusBottomSheet(
    currentStatus: TicketStatus,
    onSelectStatus: (TicketStatus) -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // skipPartiallyExpanded = true makes the sheet open straight to its full height, with no
    // half-open stop in between.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The scope is tied to this composition and is needed because sheetState.hide() is a suspend
    // function, which a plain click lambda cannot call.
    val coroutineScope = rememberCoroutineScope()
    // onDismissRequest is handed onDismiss directly, unlike the two lambdas below, which hide the
    // sheet first.
    BaseBottomSheet(
        onDismissRequest = onDismiss,
        state = sheetState,
    ) {
        // onSelectStatus is called before the coroutine is launched, so the caller receives the
        // new status even if the hide animation is later cancelled.
        FilterStatusBottomSheetContent(
            status = currentStatus,
            onSelectStatus = {
                onSelectStatus(it)
                coroutineScope.launch {
                    // hide() suspends until the slide-out finishes, so onDismiss runs only once
                    // the sheet is off screen; if the coroutine is cancelled during hide,
                    // onDismiss is not reached.
                    sheetState.hide()
                    onDismiss()
                }
            },
            onDismiss = {
                coroutineScope.launch {
                    // This is the same hide-then-dismiss order as a selection, used by the close
                    // icon.
                    sheetState.hide()
                    onDismiss()
                }
            },
        )
    }
}

@Composable
private fun FilterStatusBottomSheetContent(
    status: TicketStatus,
    onSelectStatus: (TicketStatus) -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // This order is the top-to-bottom row order; a TicketStatus value missing from this list is
    // never offered.
    val statusList = listOf(
        TicketStatus.All,
        TicketStatus.Running,
        TicketStatus.Win,
        TicketStatus.Lose,
    )
    // The clip comes before the background so the dark fill takes the rounded top corners, and
    // navigationBarsPadding keeps the last row above the system navigation bar.
    Column(
        modifier = Modifier.clip(
            RoundedCornerShape(
                topStart = 12.dp,
                topEnd = 12.dp,
            )
        )
            .background(
                color = Color(0xFF01102D),
            )
            .padding(horizontal = 16.dp)
            .padding(top = 12.dp)
            .navigationBarsPadding()
    ) {
        Row(
            modifier = Modifier.heightIn(
                min = 28.dp,
            ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) lets the title fill the remaining width, which pushes the close icon to
            // the end of the row.
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.ldmd5_filter_status).uppercase(),
                style = AppTypography.headingH4().copy(
                    color = ThemeColor.text.secondaryNormal.toColor(),
                ),
            )
            // Close icon
            Icon(
                modifier = Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(
                        bounded = false,
                        radius = 20.dp,
                    ),
                    onClick = onDismiss,
                ),
                painter = painterResource(R.drawable.ic_ldmd5_close),
                contentDescription = null,
                tint = Color.Unspecified,
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // A row is selected when its status equals the current one by ==; for example, with
            // currentStatus Win, only the third row is highlighted.
            statusList.forEach { item ->
                SelectStatusItemView(
                    selected = item == status,
                    status = item,
                    onSelectStatus = onSelectStatus,
                )
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
    }
}

@Preview
@Composable
private fun FilterStatusBottomSheetContentPreview() {
    // No callbacks are passed here, so taps in the preview fall through to the default no-op
    // lambdas.
    FilterStatusBottomSheetContent(
        status = TicketStatus.All,
    )
}

@Composable
private fun SelectStatusItemView(
    selected: Boolean,
    status: TicketStatus,
    onSelectStatus: (TicketStatus) -> Unit,
) {
    // The same shape is used for clip and border, so the ripple and the outline share the same
    // corners.
    val shape = RoundedCornerShape(4.dp)
    // Tapping the already selected row calls nothing, so reselecting the current status also
    // leaves the sheet open, because the hide lives in the parent callback.
    Box(
        modifier = Modifier.fillMaxWidth()
            .height(48.dp)
            .clip(shape)
            .border(
                width = 1.dp,
                color =
                if (selected) ThemeColor.border.neutralActive.toColor()
                else ThemeColor.border.thirtyNormal.toColor(),
                shape = shape,
            )
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(
                    color = MaterialTheme.colorScheme.primary,
                ),
                onClick = { if (!selected) onSelectStatus(status) },
            )
            .padding(start = 12.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // Aligning to CenterStart overrides the Box's TopStart, so the label sits vertically
        // centered in the 48dp row while the check icon sits in the top end corner.
        Text(
            modifier = Modifier.align(Alignment.CenterStart),
            text = stringResource(status.nameRes),
            style = AppTypography.bodyMediumBold()
                .copy(
                    color = if (selected) {
                        ThemeColor.primary.c500.toColor()
                    } else {
                        ThemeUtils.neutralC0ColorLodemd5(ThemeColor)
                    },
                )
        )

        // The check icon is drawn only on the selected row; the other rows differ only by border
        // and text color.
        if (selected) {
            Icon(
                modifier = Modifier.align(Alignment.TopEnd),
                painter = painterResource(R.drawable.ic_ldmd5_option_selected),
                contentDescription = null,
                tint = Color.Unspecified,
            )
        }
    }
}
