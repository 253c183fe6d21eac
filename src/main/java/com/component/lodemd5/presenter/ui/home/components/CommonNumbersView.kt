/*
 * Renders the common play's number picker for the chosen lottery, offset 66 dp from the top, and
 * hands each of the caller's callbacks straight to PickCommonView. It holds no state of its own,
 * so every selection, input type and quick-filter change lives with the caller and comes back
 * through these parameters.
 */
package com.component.lodemd5.presenter.ui.home.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.component.lodemd5.presenter.ui.home.model.InputNumberType
import com.component.lodemd5.presenter.ui.home.model.LDMD5LotteryDetail
import com.component.lodemd5.presenter.ui.home.model.SubLotteryCategory

/**
 * The common play's number input: the picker of the chosen lottery, below the header row.
 * Nothing is drawn until a lottery is chosen.
 */
@Composable
fun CommonNumbersView(
    selectedSubCategory: SubLotteryCategory?,
    selectedLottery: LDMD5LotteryDetail?,
    selectedInput: InputNumberType,
    selectedNumbers: List<Int>,
    quickFilterNumbers: List<Int>,
    onRandom: () -> Unit,
    onClearAll: () -> Unit,
    onAddNumber: (Int) -> Unit,
    onAddNumbers: (List<Int>) -> Unit,
    onRemoveAllNumbers: () -> Unit,
    onClearNumber: (Int) -> Unit,
    onSelectQuickNumber: (Int) -> Unit,
    onSelectInputNumber: (InputNumberType) -> Unit,
    onBlurBackground: (Boolean) -> Unit,
) {
    // A null lottery draws nothing, so the area stays empty until one is chosen. Otherwise the
    // lists and input type are passed on as received.
    selectedLottery?.let { detail ->
        PickCommonView(
            topPadding = 66.dp,
            selectedLottery = detail,
            selectedInput = selectedInput,
            selectedNumbers = selectedNumbers,
            quickFilterNumbers = quickFilterNumbers,
            onNumberClick = onClearNumber,
            onCountAction = onRandom,
            onConfirm = onClearAll,
            onCountChange = onAddNumber,
            onIntChange = onAddNumbers,
            onReset = onRemoveAllNumbers,
            onListChange = onSelectQuickNumber,
            onQuickTypeChange = onSelectInputNumber,
            onManualTypeChange = onBlurBackground,
        )
    }
}
