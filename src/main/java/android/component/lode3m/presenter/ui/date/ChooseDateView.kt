/*
 * Shows a tappable date field with a gradient border and a blurred backdrop, which displays a
 * formatted date and opens a date-picking bottom sheet when tapped. A tap goes through
 * hideKeyboardAndShowSheet, which first closes the soft keyboard if it is visible and then sets a
 * saveable boolean that makes ChooseDateView compose SelectDateBottomSheet. The sheet gets the
 * current date, the allowed range and the selection callback, and closes by resetting the same
 * boolean through hideSelectDateBottomSheet.
 */
package android.component.lode3m.presenter.ui.date

import unnamed.ComposeUtils
import keyboard.rememberKeyboardVisibility
import android.component.lode3m.R
import android.component.lode3m.presenter.ui.date.model.DateRange
import android.component.lode3m.theme.AppTypography
import android.component.lode3m.theme.ThemeColor
import android.component.lode3m.utils.Constant
import android.component.lode3m.utils.DateUtils
import androidx.compose.foundation.background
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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The field only displays dateMillis and reports picks through onDateSelected, so the caller must
 * pass the new value back for the text to change; with the default callback, picks are dropped.
 */
@Composable
fun ChooseDateView(
    modifier: Modifier,
    dateMillis: Long,
    dateRange: DateRange,
    onDateSelected: (Long) -> Unit = ::ignoreDateSelection
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // Collected as State so the click handler reads the keyboard visibility at tap time, not at
    // the time of composition.
    val isKeyboardShown = rememberKeyboardVisibility().collectAsState()
    val scope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current
    // rememberSaveable keeps an open sheet open when the activity is recreated, for example on
    // rotation.
    val showSelectDateBottomSheet = rememberSaveable { createBottomSheetState() }
    Box(
        ComposeUtils.roundedBorder(
            8f, ComposeUtils.clipRounded(modifier.heightIn(min = 40.dp), 8f), 1.dp,
            Brush.horizontalGradient(listOf(Color(0xFF161616), Color(0xFF3D3D3D)))
        )
            .clickable(
                remember { MutableInteractionSource() },
                ripple(color = MaterialTheme.colorScheme.primary),
                onClick = { hideKeyboardAndShowSheet(scope, focusManager, keyboardController, isKeyboardShown, showSelectDateBottomSheet) }
            ), contentAlignment = Alignment.Center
    ) {
        // Fills the outer box behind the row and is clipped to the same 8 radius, so the blur
        // stays inside the rounded border.
        Box(
            ComposeUtils.clipRounded(Modifier.matchParentSize(), 8f)
                .background(Brush.horizontalGradient(listOf(Color(0xFF161616), Color(0xFF323232))), alpha = 0.98f)
                .blur(12.dp)
        )
        Row(
            Modifier.padding(horizontal = 12.dp),
            Arrangement.Start,
            Alignment.CenterVertically
        ) {
            Text(
                text = DateUtils.toFormatDayDate(
                    dateMillis,
                    Constant.FORMAT_DATE
                ),
                style = AppTypography.bodyMediumBold().copy(
                    color = ComposeUtils.textColor(ThemeColor)
                )
            )
            // Takes all the free width, which pushes the icon to the end edge.
            Spacer(Modifier.weight(1f))
            // The icon is decorative, so it has no content description, and Color.Unspecified
            // keeps the drawable's own colours.
            Icon(
                painterResource(R.drawable.ic_date),
                null,
                tint = Color.Unspecified
            )
        }
    }
    // The sheet is in the composition only while the flag is true, so closing it removes it
    // entirely.
    if (showSelectDateBottomSheet.value) {
        SelectDateBottomSheet(
            dateMillis,
            dateRange,
            onDateSelected,
            { hideSelectDateBottomSheet(showSelectDateBottomSheet) },
        )
    }
}

@Preview
@Composable
private fun ChooseDateViewPreview() {
    Box(Modifier.background(Color.White).padding(20.dp), Alignment.TopStart) {
        // Uses the default no-op callback, so picking a date in the preview leaves the text
        // unchanged.
        ChooseDateView(
            Modifier,
            System.currentTimeMillis(),
            DateRange.BeDate(System.currentTimeMillis())
        )
    }
}

private fun hideKeyboardAndShowSheet(
    scope: CoroutineScope,
    focusManager: FocusManager,
    keyboardController: SoftwareKeyboardController?,
    isKeyboardShown: State<Boolean>,
    showSelectDateBottomSheet: MutableState<Boolean>,
) {
    // Runs in a coroutine because delay must suspend; both branches end by opening the sheet.
    scope.launch {
        if (isKeyboardShown.value) {
            // force = true clears focus even if the focused field would otherwise keep it.
            focusManager.clearFocus(true)
            keyboardController?.hide()
            // Give the keyboard time to close before the sheet opens
            delay(200)
            showSelectDateBottomSheet.value = true
        } else {
            showSelectDateBottomSheet.value = true
        }
    }
}

/**
 * Default selection callback that ignores the picked date.
 */
private fun ignoreDateSelection(date: Long) {
}

private fun hideSelectDateBottomSheet(showSelectDateBottomSheet: MutableState<Boolean>) {
    showSelectDateBottomSheet.value = false
}

/**
 * The sheet starts closed.
 */
private fun createBottomSheetState(): MutableState<Boolean> {
    return mutableStateOf(false)
}
