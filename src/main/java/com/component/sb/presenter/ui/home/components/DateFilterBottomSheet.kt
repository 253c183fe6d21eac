package com.component.sb.presenter.ui.home.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberDateRangePickerState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.components.bottom_sheet.SBModalBottomSheet
import com.component.sb.theme.ThemeManager

/**
 * The home screen's date filter: a range picker that opens on [date]..[endDate] and resets to the
 * default range [nextDay]..[next3Day]. Confirming hands the range to [onDismiss] (a missing end
 * takes the start, a missing start the default); the close icon or a swipe calls [onClose].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DateFilterBottomSheet(
    date: Long,
    nextDay: Long,
    endDate: Long,
    next3Day: Long,
    onDismiss: (startDate: Long, endDate: Long) -> Unit,
    onClose: () -> Unit,
    manager: ThemeManager = LocalColorsManager.current,
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    val pickerState = rememberDateRangePickerState(
        initialSelectedStartDateMillis = date,
        initialSelectedEndDateMillis = endDate,
        selectableDates = FutureSelectableDates.INSTANCE,
    )
    val content = remember(pickerState, manager, sheetState, nextDay, next3Day) {
        DateFilterBottomSheetContent(
            state = pickerState,
            manager = manager,
            coroutineScope = scope,
            bottomSheetState = sheetState,
            onConfirm = { start, end ->
                val startDate = start ?: nextDay
                onDismiss(startDate, end ?: startDate)
            },
            defaultStartDate = nextDay,
            defaultEndDate = next3Day,
            onDismiss = onClose,
        )
    }
    SBModalBottomSheet(onDismissRequest = onClose, sheetState = sheetState, colorManager = manager) {
        content()
    }
}
