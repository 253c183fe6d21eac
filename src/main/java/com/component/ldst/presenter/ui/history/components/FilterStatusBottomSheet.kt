/*
 * Shows a modal bottom sheet that lets the user pick one ticket status filter from a fixed list.
 * FilterStatusBottomSheet owns the sheet state and a coroutine scope, and hands the stateless
 * FilterStatusBottomSheetContent two callbacks. Selecting a status and tapping the close icon both
 * end with the same hide-then-dismiss sequence. The content draws a title row with a close icon,
 * then one bordered row per status, and highlights the row equal to the current status.
 */
package com.component.ldst.presenter.ui.history.components

import androidx.compose.foundation.background
import androidx.compose.material3.ExperimentalMaterial3Api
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
import app.theme.neutralC0ColorLdst
import app.theme.textNeutralNormalColorLdst
import com.component.ldst.R
import com.component.ldst.presenter.ui.common.BaseBottomSheet
import com.component.ldst.presenter.ui.history.model.TicketStatus
import com.component.ldst.theme.AppTypography
import com.component.ldst.theme.ThemeColor
import com.component.ldst.theme.toColor
import kotlinx.coroutines.launch

/**
 * Renders only the content with All selected; the default no-op callbacks mean no sheet state or
 * scope is needed here.
 */
@Preview
@Composable
private fun FilterStatusBottomSheetContentPreview() {
    FilterStatusBottomSheetContent(status = TicketStatus.All)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FilterStatusBottomSheet(
    currentStatus: TicketStatus,
    onSelectStatus: (TicketStatus) -> Unit = { },
    onDismiss: () -> Unit = { }
) {
    // skipPartiallyExpanded = true opens the sheet straight to full height instead of stopping
    // half-expanded; the same state object is animated closed by the hide() calls below.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // A scope tied to this composable is needed because sheetState.hide() is a suspending
    // animation and cannot run directly inside a click callback.
    val scope = rememberCoroutineScope()

    BaseBottomSheet(
        onDismiss = onDismiss,
        sheetState = sheetState
    ) {
        FilterStatusBottomSheetContent(
            status = currentStatus,
            onSelectStatus = {
                onSelectStatus(it)
                scope.launch {
                    // The caller gets the new status before the slide-out starts, while onDismiss
                    // waits until hide() returns, so the parent removes the sheet only after the
                    // animation has finished.
                    sheetState.hide()
                    onDismiss()
                }
            },
            onDismiss = {
                scope.launch {
                    // The close icon uses the same order as a selection, so the parent never
                    // removes a sheet that is still visible.
                    sheetState.hide()
                    onDismiss()
                }
            }
        )
    }
}

@Composable
private fun FilterStatusBottomSheetContent(
    status: TicketStatus,
    onSelectStatus: (TicketStatus) -> Unit = { /* Noop for IDE Preview */ },
    onDismiss: () -> Unit = { /* Noop for IDE Preview */ }
) {
    // The rows appear in this fixed order, and the selected row is found by equality with status,
    // so a status outside these four leaves no row marked.
    val statuses = listOf(TicketStatus.All, TicketStatus.Running, TicketStatus.Win, TicketStatus.Lose)
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
            .background(ThemeColor.neutral.c900.toColor())
            .padding(horizontal = 16.dp)
            .padding(top = 12.dp)
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.heightIn(min = 28.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.ldst_filter_status).uppercase(),
                style = AppTypography.bodyLargeBold().copy(
                    color = ThemeColor.textNeutralNormalColorLdst()
                )
            )
            // Remembered so the ripple keeps its pressed state across recompositions; the
            // unbounded 20.dp ripple draws a circle that can extend past the icon's own bounds.
            val interactionSourceAccount = remember { MutableInteractionSource() }
            Icon(
                painter = painterResource(R.drawable.ic_ldst_close),
                contentDescription = null,
                tint = Color.Unspecified,
                modifier = Modifier
                    .clickable(
                        interactionSource = interactionSourceAccount,
                        indication = ripple(bounded = false, radius = 20.dp),
                        onClick = onDismiss
                    )
            )
        }
        // Separates the title row from the list; the 8.dp spacer at the end leaves a gap above the
        // navigation bar inset.
        Spacer(modifier = Modifier.height(16.dp))
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Each item compares itself with status, so at most one row gets the selected border,
            // text colour and check icon.
            statuses.forEach { item ->
                SelectStatusItemView(
                    isSelected = (item == status),
                    status = item,
                    onSelectStatus = onSelectStatus
                )
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
    }
}

@Composable
private fun SelectStatusItemView(
    isSelected: Boolean,
    status: TicketStatus,
    onSelectStatus: (TicketStatus) -> Unit
) {
    // Each row remembers its own interaction source, so a press on one row does not ripple the
    // others.
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .clip(RoundedCornerShape(2.dp))
            .border(
                width = 1.dp,
                color = if (isSelected) ThemeColor.secondary.c500.toColor() else ThemeColor.border.thirtyNormal.toColor(),
                shape = RoundedCornerShape(2.dp)
            )
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(
                    color = MaterialTheme.colorScheme.primary
                ),
                onClick = {
                    if (!isSelected) {
                        // Reached only for a row that is not already selected; tapping the current
                        // status calls nothing, so the sheet stays open and no hide starts.
                        onSelectStatus(status)
                    }
                }
            )
            .padding(start = 12.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = stringResource(status.nameRes),
            modifier = Modifier.align(Alignment.CenterStart),
            style = AppTypography.bodyMediumRegular().copy(
                color = if (isSelected) {
                    // The selected row's text uses the same secondary colour as its border, which
                    // ties the two together visually.
                    ThemeColor.secondary.c500.toColor()
                } else {
                    ThemeColor.neutralC0ColorLdst()
                }
            )
        )
        if (isSelected) {
            // The check icon is drawn only for the selected row and is pinned to the top-end
            // corner, while the label stays vertically centred.
            Icon(
                painter = painterResource(R.drawable.ic_ldst_option_selected),
                contentDescription = null,
                tint = Color.Unspecified,
                modifier = Modifier.align(Alignment.TopEnd)
            )
        }
    }
}
