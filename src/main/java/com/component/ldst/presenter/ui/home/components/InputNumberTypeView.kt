/*
 * Picks one of three number-entry UIs for a lottery from the selected InputNumberType and
 * crossfades between them when that choice changes. The caller owns the selected numbers and the
 * quick-filter list. Each branch only reports user actions back through the callbacks, which
 * default to doing nothing. The three previews render each mode with empty selections.
 */
package com.component.ldst.presenter.ui.home.components

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.component.ldst.presenter.ui.home.model.InputNumberType
import com.component.ldst.presenter.ui.home.model.LotteryDetail
import com.component.ldst.utils.MockData

@Composable
fun InputNumberTypeView(
    paddingTop: Dp = 0.dp,
    lotteryDetail: LotteryDetail,
    selectedInput: InputNumberType,
    selectedNumbers: List<Int>,
    quickFilterNumbers: List<Int>,
    onAddNumber: (numberId: Int) -> Unit = { },
    onRemoveNumber: (numberId: Int) -> Unit = { },
    onAddNumbers: (numberIds: List<Int>) -> Unit = { },
    onRemoveAllNumbers: () -> Unit = { },
    onSelectQuickNumber: (optionIndex: Int) -> Unit = { },
) {
    // The lambda parameter shadows the outer selectedInput and holds the state Crossfade is
    // drawing. During a transition, the outgoing branch keeps rendering with the previous mode
    // while the incoming branch uses the new one.
    Crossfade(
        targetState = selectedInput,
    ) { selectedInput ->
        when (selectedInput) {
            // Manual mode receives both top and horizontal padding through its modifier. Its
            // removal callback is handed on under the name onFullSelect.
            InputNumberType.Manual ->
                ManualSelectNumberView(
                    modifier =
                        Modifier
                            .padding(top = paddingTop)
                            .padding(horizontal = 12.dp),
                    lotteryDetail = lotteryDetail,
                    selectedNumbers = selectedNumbers,
                    onAddNumber = onAddNumber,
                    onFullSelect = onRemoveNumber,
                )

            InputNumberType.Quick -> {
                // For a lottery flagged isSingleNumber, the Quick branch emits nothing, so the
                // crossfade fades to an empty area. Here paddingTop is passed as its own argument
                // rather than folded into the modifier as in Manual.
                if (!lotteryDetail.isSingleNumber) {
                    QuickSelectNumberView(
                        modifier = Modifier.padding(horizontal = 12.dp),
                        paddingTop = paddingTop,
                        quickFilterNumbers = quickFilterNumbers,
                        selectedNumbers = selectedNumbers,
                        lotteryDetail = lotteryDetail,
                        onAddNumber = onAddNumber,
                        onAddNumbers = onAddNumbers,
                        onRemoveNumber = onRemoveNumber,
                        onRemoveAllNumbers = onRemoveAllNumbers,
                        onSelectNumber = onSelectQuickNumber,
                    )
                }
            }

            InputNumberType.Select -> {
                // Toggles a number: removes it if already selected, adds it otherwise
                val addRemoveNumbers = { number: Int ->
                    if (selectedNumbers.contains(number)) {
                        onRemoveNumber.invoke(number)
                    } else {
                        onAddNumber.invoke(number)
                    }
                }
                // The table reports taps through addRemoveNumbers, which checks the
                // selectedNumbers captured in this composition. For example, with [3, 7] selected,
                // a tap on 7 calls onRemoveNumber(7) and a tap on 5 calls onAddNumber(5).
                SelectNumbersTableView(
                    paddingTop,
                    selectedNumbers, lotteryDetail, addRemoveNumbers
                )
            }
        }
    }
}

/**
 * Each preview uses the two-number mock lottery with no selected or quick-filter numbers and
 * relies on the default no-op callbacks.
 */
@Composable
@Preview
private fun InputNumberTypeViewManualPreview() {
    InputNumberTypeView(
        lotteryDetail = MockData.MOCK_LOTTERY_TWO_NUMBER,
        selectedInput = InputNumberType.Manual,
        selectedNumbers = listOf(),
        quickFilterNumbers = listOf(),
    )
}

@Composable
@Preview
private fun InputNumberTypeViewQuickPreview() {
    InputNumberTypeView(
        lotteryDetail = MockData.MOCK_LOTTERY_TWO_NUMBER,
        selectedInput = InputNumberType.Quick,
        selectedNumbers = listOf(),
        quickFilterNumbers = listOf(),
    )
}

@Composable
@Preview
private fun InputNumberTypeViewSelectPreview() {
    InputNumberTypeView(
        lotteryDetail = MockData.MOCK_LOTTERY_TWO_NUMBER,
        selectedInput = InputNumberType.Select,
        selectedNumbers = listOf(),
        quickFilterNumbers = listOf(),
    )
}
