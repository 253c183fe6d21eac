package android.component.lode3m.presenter.ui.home.placebe

import android.component.lode3m.utils.MockData
import android.component.lode3m.utils.convertNumberFormatToDouble
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.tooling.preview.Preview

// Cross-fade used when the bottom sheet content switches.
private fun <S> AnimatedContentTransitionScope<S>.contentFadeTransform(): ContentTransform =
    fadeIn(tween(500)) togetherWith fadeOut(tween(500))

// Closes the sheet after a successful purchase, otherwise submits the entered amounts.
private fun bottomSheetContentAction(
    isSuccess: Boolean,
    onCloseBeSheet: () -> Unit,
    onBuyLotteryTicket: (amount: Double, beAmount: Double) -> Unit,
    amount: MutableState<String>,
    beAmount: MutableState<String>
) {
    // Both fields hold formatted text, so each is parsed to a Double before submitting; amount
    // goes first and beAmount second, matching the callback's parameter order.
    if (!isSuccess) {
        onBuyLotteryTicket(
            amount.value.convertNumberFormatToDouble(),
            beAmount.value.convertNumberFormatToDouble()
        )
    } else {
        // Once the purchase has succeeded, the same action only closes the sheet, so pressing it
        // again never submits a second purchase.
        onCloseBeSheet()
    }
}

@Preview
@Composable
private fun ConfirmNumberBottomSheetContentPreview(
) {
    // Uses the current time, so the previewed date differs on each render.
    val currentTimeMillis = System.currentTimeMillis()
    val selectedNumber = listOf(30, 32, 35)
    val city = MockData.MOCK_CITIES.first()
    ConfirmNumberBottomSheetContent(
        roundCode = 999999L,
        selectedDate = currentTimeMillis,
        isDataComingSoon = false,
        patternNumber = selectedNumber,
        selectedCity = city,
        detail = MockData.MOCK_LOTTERY_TWO_NUMBER
    )
}

@Preview
@Composable
private fun ConfirmNumberBottomSheetContentTwoRowsPreview(
) {
    val currentTimeMillis = System.currentTimeMillis()
    // Eight numbers instead of three, so this preview shows the two-row layout.
    val selectedNumber = listOf(30, 32, 35, 36, 37, 38, 39, 40)
    val city = MockData.MOCK_CITIES.first()
    ConfirmNumberBottomSheetContent(
        roundCode = 999999L,
        selectedDate = currentTimeMillis,
        isDataComingSoon = false,
        patternNumber = selectedNumber,
        selectedCity = city,
        detail = MockData.MOCK_LOTTERY_TWO_NUMBER
    )
}
