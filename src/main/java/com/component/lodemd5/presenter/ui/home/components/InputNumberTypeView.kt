/*
 * Shows one of three number-entry panels for the chosen InputNumberType and cross-fades whenever
 * that type changes. The caller owns selectedNumbers and quickFilterNumbers and passes them down
 * with the add, remove, bulk-add, clear and quick-pick callbacks. For the table panel, taps go
 * through a toggle built here. Three previews render each mode with mock lottery data and empty
 * lists.
 */
package com.component.lodemd5.presenter.ui.home.components

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.component.lodemd5.presenter.ui.home.model.InputNumberType
import com.component.lodemd5.presenter.ui.home.model.LDMD5LotteryDetail
import com.component.lodemd5.utils.MockData

// region 输入的view切换

/// 输入的view切换
/// - Parameters:
/// - selectedNumbers: 选择的数字
/// - selectedInput: 选择的输入类型
/// - quickFilterNumbers: 传入进来所有的需要的数字
@Composable
internal fun InputNumberTypeView(
    paddingTop: Dp = 0.dp,
    lotteryDetail: LDMD5LotteryDetail,
    selectedInput: InputNumberType,
    selectedNumbers: List<Int>,
    quickFilterNumbers: List<Int>,
    onRemoveNumber: (toIndex: Int) -> Unit = { removeValue -> },
    onAddNumber: (toValue: Int) -> Unit = { addValue -> },
    onAddNumbers: (value: List<Int>) -> Unit = {},
    onRemoveAllNumbers: () -> Unit = {},
    onSelectQuickNumber: (quickNumber: Int) -> Unit = { quickNumber -> },
) {
    // Crossfade composes both the old and the new panel while a switch is animating. Each branch
    // therefore switches on the lambda's own selectedInput, which shadows the parameter, rather
    // than on the outer value.
    Crossfade(targetState = selectedInput,) { selectedInput ->
        when (selectedInput) {
            InputNumberType.Quick -> {
                // When the lottery takes a single number, Quick mode renders nothing, so switching
                // to it fades the area to empty.
                if (!lotteryDetail.isSingleNumber) {
                    QuickSelectNumberView(
                        Modifier.padding(horizontal = 12.dp),
                        paddingTop,
                        quickFilterNumbers,
                        selectedNumbers,
                        lotteryDetail,
                        onAddNumber,
                        onAddNumbers,
                        onRemoveNumber,
                        onRemoveAllNumbers,
                        onSelectQuickNumber
                    )
                }
            }

            InputNumberType.Manual -> {
                ManualSelectNumberView(
                    modifier = Modifier
                        .padding(top = paddingTop)
                        .padding(horizontal = 12.dp),
                    lotteryDetail,
                    selectedNumbers,
                    onAddNumber,
                    onRemoveNumber,
                )
            }

            InputNumberType.Select -> {
                // Add or remove is chosen from this composition's selectedNumbers. With [3, 7]
                // selected, tapping 7 calls onRemoveNumber(7) and tapping 5 calls onAddNumber(5).
                SelectNumbersTableView(
                    paddingTop,
                    selectedNumbers,
                    lotteryDetail,
                ) { number ->
                    // Toggle: remove if already selected, otherwise add
                    if (selectedNumbers.contains(number)) {
                        onRemoveNumber(number)
                    } else {
                        onAddNumber(number)
                    }
                }
            }
        }
    }
}


/**
 * The previews leave every callback at its no-op default, so taps in them change nothing.
 */
@Composable
@Preview
private fun InputNumberTypeViewManualPreview(){
    InputNumberTypeView(
        lotteryDetail = MockData.MOCK_LOTTERY_TWO_NUMBER,
        selectedInput = InputNumberType.Manual,
        selectedNumbers = emptyList(),
        quickFilterNumbers = emptyList(),
    )
}

@Composable
@Preview
private fun InputNumberTypeViewQuickPreview(){
    InputNumberTypeView(
        lotteryDetail = MockData.MOCK_LOTTERY_TWO_NUMBER,
        selectedInput = InputNumberType.Quick,
        selectedNumbers = emptyList(),
        quickFilterNumbers = emptyList(),
    )
}

@Composable
@Preview
private fun InputNumberTypeViewSelectPreview(){
    InputNumberTypeView(
        lotteryDetail = MockData.MOCK_LOTTERY_TWO_NUMBER,
        selectedInput = InputNumberType.Select,
        selectedNumbers = emptyList(),
        quickFilterNumbers = emptyList(),
    )
}

// endregion 输入的view切换
