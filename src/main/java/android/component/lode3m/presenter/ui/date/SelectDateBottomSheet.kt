/*
 * Shows a modal bottom sheet for picking a date. SelectDateBottomSheet owns the sheet state and
 * the dismiss handling, SelectDateBottomSheetContent keeps the timestamp of the month being
 * browsed, and MonthPickerView steps that month back or forward. The browsed timestamp lives only
 * in remembered state inside the content. The arrows replace it through DateUtils, and the current
 * value is passed to DateView together with the caller's original date. Both a date tap and the
 * close icon first animate the sheet out and only then call onDismiss.
 */
package android.component.lode3m.presenter.ui.date

import android.component.lode3m.R
import android.component.lode3m.presenter.ui.date.components.DateView
import android.component.lode3m.presenter.ui.date.model.DateRange
import android.component.lode3m.theme.AppTypography
import android.component.lode3m.theme.ThemeColor
import android.component.lode3m.utils.DateUtils
import app.compose.modifiers.debounceClickable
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
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import app.theme.neutralC0ColorLode3m as textColor

/**
 * Renders only the content, without ModalBottomSheet, with a selection one day ahead. 1000 * 60 *
 * 60 * 24 = 86,400,000 ms, which fits in Int before it is added to the Long from
 * currentTimeMillis.
 */
@Preview(showBackground = true)
@Composable
fun DateFilterBottomSheetPreview() {
    SelectDateBottomSheetContent(
        currentSelectDate = System.currentTimeMillis() + (1000 * 60 * 60 * 24),
        range = DateRange.ResultDate,
    )
}


/**
 * Holds no state of its own and only reports arrow clicks. The caller must move the timestamp and
 * pass it back in for the label to change.
 */
@Composable
fun MonthPickerView(
    timestamp: Long,
    onPreviousClick: () -> Unit = {},
    onNextClick: () -> Unit = {},
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 32.dp),
        contentAlignment = Alignment.Center
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .clip(CircleShape)
                    .debounceClickable(onClick = onPreviousClick),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painterResource(R.drawable.ic_back),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
            }

            // The minimum width of 120dp keeps the two arrows at least that far apart, whatever
            // the width of the formatted month text.
            Text(
                text = DateUtils.formatTimestampToVietnameseMonthYear(timestamp),
                modifier = Modifier.widthIn(min = 120.dp),
                textAlign = TextAlign.Center,
                style = AppTypography.bodyLargeRegular().copy(ThemeColor.textColor),
            )

            Box(
                modifier = Modifier
                    .size(32.dp)
                    .clip(CircleShape)
                    .debounceClickable(onClick = onNextClick),
                contentAlignment = Alignment.Center
            ) {
                // Mirrored back icon used as the "next" arrow
                Icon(
                    painter = painterResource(R.drawable.ic_back),
                    contentDescription = null,
                    modifier = Modifier.graphicsLayer { scaleX = -1f },
                    tint = Color.Unspecified
                )
            }
        }
    }
}

/**
 * Wraps the content in a ModalBottomSheet. Every closing path the content offers goes through
 * hide() before the caller's onDismiss runs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectDateBottomSheet(
    currentSelectDate: Long,
    dateRange: DateRange,
    onDateSelected: (Long) -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // skipPartiallyExpanded = true makes the sheet open straight to full height, with no
    // half-expanded stop.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    // hide() is a suspend function, so it needs a scope tied to this composition to be launched
    // from the click callbacks.
    val coroutineScope = rememberCoroutineScope()
    // The drag handle is empty and the window insets are zero. The content applies
    // navigationBarsPadding itself, so the padding is inside its gradient background.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        shape = RoundedCornerShape(12.dp, 12.dp),
        containerColor = Color.Black.copy(0.8f),
        dragHandle = {},
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) }
    ) {
        // A tap reports the date at once, then hides the sheet. Calling onDismiss before hide()
        // finished could remove the sheet mid-animation.
        SelectDateBottomSheetContent(
            currentSelectDate = currentSelectDate,
            range = dateRange,
            onDateSelected = {
                onDateSelected(it)
                coroutineScope.launch {
                    sheetState.hide()
                    // This runs only after hide() returns. If the coroutine is cancelled during
                    // the animation, onDismiss is not called.
                    onDismiss()
                }
            },
            onDismiss = {
                coroutineScope.launch {
                    sheetState.hide()
                    onDismiss()
                }
            }
        )
    }
}

@Composable
private fun SelectDateBottomSheetContent(
    currentSelectDate: Long,
    range: DateRange,
    onDateSelected: (Long) -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // remember has no key, so a new currentSelectDate is ignored while this content stays
    // composed. Only the month arrows change this value after its first value.
    val selectedTimeStamp = remember {
        mutableLongStateOf(currentSelectDate)
    }
    // Modifier order matters. The clip comes before the background, so the gradient follows the
    // rounded top corners. The background comes before the padding, so it also fills the 16dp by
    // 12dp padding and the navigation-bar inset.
    Column(
        modifier = Modifier
            .clip(
                RoundedCornerShape(
                    topStart = 12.dp,
                    topEnd = 12.dp,
                    bottomEnd = 0.dp,
                    bottomStart = 0.dp
                )
            )
            .border(
                1.dp,
                brush = Brush.verticalGradient(
                    listOf(
                        Color(0x1AFFFFFF),
                        Color(0x00FFFFFF),
                    )
                ),
                RoundedCornerShape(
                    topStart = 12.dp,
                    topEnd = 12.dp
                ),
            )
            .background(
                brush = Brush.verticalGradient(
                    listOf(
                        Color(0xFF2F2F2F),
                        Color(0xFF1F1F1F)
                    )
                ),
            )
            .padding(
                horizontal = 16.dp,
                vertical = 12.dp
            )
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            modifier = Modifier.heightIn(min = 28.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) takes all the spare width in the row, which pushes the close icon to the
            // far right.
            Text(
                text = stringResource(R.string.pick_date),
                modifier = Modifier.weight(1f),
                style = AppTypography.bodyLargeRegular().copy(
                    ThemeColor.textColor
                )
            )
            // onDismiss here is the lambda passed by SelectDateBottomSheet, so tapping the icon
            // animates the sheet out before the caller is notified. The ripple is unbounded with a
            // 20dp radius.
            Icon(
                painter = painterResource(R.drawable.ic_ld3m_close),
                contentDescription = null,
                modifier = Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false, radius = 20.dp),
                    onClick = onDismiss
                ),
                tint = Color.Unspecified
            )
        }
        Spacer(Modifier.height(16.dp))
        // Each arrow replaces the browsed timestamp with DateUtils.minusOneMonth or plusOneMonth
        // of the current value. That triggers recomposition with the new month for both the label
        // and DateView. Two clicks on previous apply minusOneMonth twice.
        MonthPickerView(
            timestamp = selectedTimeStamp.longValue,
            onPreviousClick = {
                selectedTimeStamp.longValue =
                    DateUtils.minusOneMonth(selectedTimeStamp.longValue)
            },
            onNextClick = {
                selectedTimeStamp.longValue =
                    DateUtils.plusOneMonth(selectedTimeStamp.longValue)
            })
        Spacer(Modifier.height(4.dp))
        // startMillis follows the browsed month. endMillis stays the caller's original
        // currentSelectDate however far the arrows move. A tapped day's Long goes straight to
        // onDateSelected.
        DateView(
            startMillis = selectedTimeStamp.longValue,
            endMillis = currentSelectDate,
            dateRange = range,
            onDateClick = onDateSelected,
        )
    }

}
