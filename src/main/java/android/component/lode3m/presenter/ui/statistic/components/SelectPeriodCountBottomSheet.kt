/*
 * Shows a modal bottom sheet that lets the user pick one count from a list and reports the choice
 * to the caller. The public composable owns the sheet state and a coroutine scope, and it hands
 * the private content composable two callbacks. The content draws a header with a close icon and
 * one row per count. A row tap and the close icon both go through the same path: hide the sheet
 * with animation, then call onDismiss. A swipe or a scrim tap calls onDismiss directly through
 * onDismissRequest.
 */
package android.component.lode3m.presenter.ui.statistic.components

import android.component.lode3m.R
import android.component.lode3m.theme.AppTypography
import android.component.lode3m.theme.ThemeColor
import android.component.lode3m.theme.toColor
import android.component.lode3m.utils.Constant
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import app.theme.neutralC0ColorLode3m as textColor

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectPeriodCountBottomSheet(
    periodCount: Int,
    periodCountList: List<Int>,
    onSelectPeriodCount: (Int) -> Unit,
    onDismiss: () -> Unit,
) {
    // Skipping the partially expanded state opens the sheet fully, so hide() animates straight
    // from expanded to hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // hide() is a suspend function, so the click callbacks need a scope tied to this composition
    // to run it.
    val scope = rememberCoroutineScope()

    // The drag handle is empty and the window insets are zero, so the content column adds
    // navigationBarsPadding itself to keep its last row above the system bar.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
        containerColor = Color.Black.copy(alpha = .8f),
        dragHandle = {},
        contentWindowInsets = { WindowInsets(0) }
    ) {
        SelectPeriodCountBottomSheetContent(
            selectedCount = periodCount,
            periodCountList = periodCountList,
            onSelectPeriodCount = { count ->
                onSelectPeriodCount(count)
                scope.launch {
                    // The caller gets the chosen count before the animation starts, but onDismiss
                    // runs only after hide() returns, so the slide-out finishes before the caller
                    // reacts.
                    sheetState.hide()
                    onDismiss()
                }
            },
            onDismiss = {
                scope.launch {
                    // The close icon takes the same hide-then-dismiss path as a selection, just
                    // without reporting a value.
                    sheetState.hide()
                    onDismiss()
                }
            }
        )
    }
}


/**
 * The empty default callbacks let the preview render this content without a sheet or a scope.
 */
@Composable
private fun SelectPeriodCountBottomSheetContent(
    selectedCount: Int,
    periodCountList: List<Int>,
    onSelectPeriodCount: (Int) -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // The modifier order matters here. Clipping comes first so the border and the gradient
    // background follow the rounded top corners. The padding comes after the background, so the
    // padded area is still painted.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
            .border(
                1.dp, brush = Brush.verticalGradient(
                    listOf(
                        Color(0x1AFFFFFF), Color(0x00FFFFFF)
                    )
                ), shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
            )
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        Color(0xFF2F2F2F),
                        Color(0xFF1F1F1F)
                    )
                )
            )
            .padding(horizontal = 16.dp)
            .padding(top = 12.dp)
            .navigationBarsPadding()
    ) {
        Row(
            modifier = Modifier.heightIn(min = 28.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // weight(1f) lets the title take all the free width, which pushes the close icon to
            // the end of the row.
            Text(
                text = stringResource(R.string.select_period_count),
                modifier = Modifier.weight(1f),
                style = AppTypography.bodyLargeRegular().copy(color = ThemeColor.textColor())
            )
            // Color.Unspecified draws the drawable in its own colors. The unbounded 20dp ripple
            // spreads past the icon's bounds.
            Icon(
                painter = painterResource(R.drawable.ic_ld3m_close),
                contentDescription = null,
                modifier = Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false, radius = 20.dp)
                ) {
                    onDismiss()
                },
                tint = Color.Unspecified
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        // A row is marked selected only when its value equals selectedCount. If the list lacks
        // that value, no row is marked; if the list holds it twice, both rows are marked.
        periodCountList.forEach { count ->
            val selected = count == selectedCount
            SelectPeriodCountItemView(selected = selected, count = count) {
                onSelectPeriodCount(it)
            }
            // A 4dp gap follows every row, including the last, so the final 8dp spacer leaves 12dp
            // below the last row.
            Spacer(modifier = Modifier.height(height = 4.dp))
        }
        Spacer(modifier = Modifier.height(8.dp))
    }
}

@Preview
@Composable
private fun SelectPeriodCountBottomSheetContentPreview() {
    // first() throws if the list is empty, so this preview needs a non-empty list.
    val periodCountList = Constant.PERIOD_COUNT_LIST
    SelectPeriodCountBottomSheetContent(
        selectedCount = periodCountList.first(),
        periodCountList = periodCountList
    )
}

@Composable
private fun SelectPeriodCountItemView(
    selected: Boolean,
    count: Int,
    onSelect: (Int) -> Unit,
) {
    Row(
        modifier = Modifier
            .heightIn(min = 48.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(ThemeColor.neutral.c700.toColor())
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(color = MaterialTheme.colorScheme.primary)
            ) {
                // Tapping the already-selected row does nothing. No callback fires, so the sheet
                // stays open until it is closed another way.
                if (!selected) onSelect(count)
            }
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The count is passed as the format argument of the string resource.
        Text(
            text = stringResource(R.string.period_draw, count),
            modifier = Modifier.weight(1f),
            style = AppTypography.bodyMediumBold()
                .copy(color = if (selected) ThemeColor.primary.c500.toColor() else ThemeColor.textColor())
        )
        // Only the selected row shows the check icon, alongside its primary-coloured text.
        if (selected) {
            Icon(
                painter = painterResource(id = R.drawable.ic_ld3m_selected),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }
    }
}
