/*
 * Builds the body of a date-range filter bottom sheet: a header row with a title and reset and
 * close icons, a range picker, and a full-width confirm button. The instance keeps no state of its
 * own; the selection lives in the caller's DateRangePickerState, so the reset icon, the picker and
 * the confirm button all read and write that same object. Confirming hides the sheet first and
 * only then reports the selected start and end millis. Closing is handed to onDismiss and leaves
 * the selection as it is.
 */
package com.component.sb.presenter.ui.home.components

import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DateRangePicker
import palette.ColorPalette
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.DateRangePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import app.theme.ThemeUtils
import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized
import com.component.sb.presenter.components.cardmatch.ComposeNodeHelper
import com.component.sb.presenter.components.icon.IconWithCircleBackground
import com.component.sb.theme.AppTypography
import com.component.sb.theme.Radius
import com.component.sb.theme.ThemeManager
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
class DateFilterBottomSheetContent(
    private val state: DateRangePickerState,
    private val manager: ThemeManager,
    private val coroutineScope: CoroutineScope,
    private val bottomSheetState: SheetState,
    private val onConfirm: (Long?, Long?) -> Unit,
    private val defaultStartDate: Long?,
    private val defaultEndDate: Long?,
    private val onDismiss: () -> Unit
) {

    /**
     * As an operator, invoke lets a caller render the sheet by calling the instance like a
     * composable function.
     */
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(12.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                Text(
                    text = localized(AppStringKey.FilterByDate),
                    style = AppTypography.bodyLargeBold().copy(
                        color = ThemeUtils.normalTextColor(manager)
                    )
                )
                // The weighted spacer takes the leftover width, which pushes the two icons to the
                // end of the row.
                Spacer(modifier = Modifier.weight(1f))
                // These are the reset keys: when the state or either default changes, remember
                // builds a new lambda, so reset never restores an outdated range. A null default
                // clears that end of the selection.
                val sDate = defaultStartDate
                val eDate = defaultEndDate
                // Restores the picker selection to the default range
                val reset = remember(state, sDate, eDate) {
                    { state.setSelection(sDate, eDate) }
                }
                IconWithCircleBackground(
                    icon = "common/ic_refresh.svg",
                    manager = manager,
                    onClick = reset
                )
                IconWithCircleBackground(
                    icon = "common/ic_close.svg",
                    manager = manager,
                    onClick = onDismiss
                )
            }

            // The picker stores each tap in the shared state, so confirm reads what the user chose
            // and reset overwrites it.
            DateRangePickerSample(state = state, manager = manager)

            val confirmColors = ButtonDefaults.buttonColors(
                containerColor = ColorPalette.buttonContainer
            )

            // The action is remembered with these four keys so the button gets the same lambda
            // across recompositions until one of them changes. hide is a suspend call that waits
            // for the sheet's closing animation, so it needs a coroutine.
            val onConfirmAction = remember<() -> Unit>(coroutineScope, bottomSheetState, onConfirm, state) {
                { 
                    coroutineScope.launch {
                        bottomSheetState.hide()
                        // onConfirm only runs after hide returns, and it reads the selection at
                        // that moment. Either value is null if the user has not picked that end
                        // yet.
                        onConfirm(state.selectedStartDateMillis, state.selectedEndDateMillis)
                    }
                }
            }

            // Modifier order matters here: the padding comes first, so the rounded background and
            // the 44dp height sit inside it.
            Button(
                onClick = onConfirmAction,
                modifier = Modifier
                    .padding(horizontal = 24.dp, vertical = 8.dp)
                    .background(
                        color = ComposeNodeHelper.buttonBackgroundColor(manager),
                        shape = RoundedCornerShape(Radius.button)
                    )
                    .fillMaxWidth()
                    .height(44.dp),
                colors = confirmColors
            ) {
                ConfirmButtonLabel(manager = manager)
            }
        }
    }
}

/** The range picker of the date filter, without its own title and headline. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun DateRangePickerSample(state: DateRangePickerState, manager: ThemeManager) {
    // With no title or headline, the mode toggle off and a fixed 420dp height, only the calendar
    // grid shows, and switching to text input is not possible.
    DateRangePicker(
        state = state,
        modifier = Modifier.fillMaxWidth().height(420.dp),
        title = null,
        headline = null,
        showModeToggle = false,
        colors = DatePickerDefaults.colors(containerColor = manager.background.neutral.normal),
    )
}

/** Label of the date filter's confirm button. */
@Composable
private fun ConfirmButtonLabel(manager: ThemeManager) {
    // The text colour comes from the manager's fixed palette.
    Text(text = "Xác nhận", color = manager.fixed.white)
}
