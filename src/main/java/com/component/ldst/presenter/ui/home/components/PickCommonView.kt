/*
 * Lays out a lottery number-picking screen: a pick grid, plus an input-mode row when the lottery
 * allows quick select, stacked in a column, with a number input panel overlaid at a computed
 * vertical offset. All selection state comes from the caller, and every callback is passed
 * unchanged to the child views. The panel's offset is computed in an effect keyed on the selected
 * lottery.
 */
package com.component.ldst.presenter.ui.home.components

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.component.ldst.presenter.ui.home.model.InputNumberType
import com.component.ldst.presenter.ui.home.model.LotteryDetail
import com.component.ldst.utils.MockData

@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun PickCommonView(
    paddingTop: Dp = 0.dp,
    selectedLottery: LotteryDetail,
    selectedInput: InputNumberType,
    selectedNumbers: List<Int>,
    quickFilterNumbers: List<Int>,
    onPickChange: (Int) -> Unit = {},
    onPickClick: () -> Unit = {},
    onReset: () -> Unit = {},
    onCountAction: (Int) -> Unit = {},
    onSpecialSelect: (List<Int>) -> Unit = {},
    onConfirm: () -> Unit = {},
    onQuickFilter: (Int) -> Unit = {},
    onTypeChanged: (InputNumberType) -> Unit = {},
    onNumberRemoved: (Boolean) -> Unit = {}
) {
    // Starts at 0.dp, so the input panel is not drawn until the effect below has run once for the
    // current lottery.
    val paddingTopContent = remember {
        mutableStateOf(0.dp)
    }
    // Offset of the number input panel, below the pick grid and the optional quick-select row
    LaunchedEffect(key1 = selectedLottery) {
        val padding1 = if (selectedLottery.isAllowQuickSelect) 48.dp else 0.dp
        // With quick select and maxTickets 6, the offset is 48 + 126 = 174dp; without quick select
        // and maxTickets 5, it is 0 + 92 = 92dp. The sum is never below 92dp.
        val padding2 = if (selectedLottery.maxTickets > 5) 126.dp else 92.dp
        paddingTopContent.value = padding1 + padding2
    }
    // The Box overlays the panel on the column instead of stacking it, so the panel's position
    // comes only from the fixed offset, not the column's measured height.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier.padding(top = paddingTop),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            PickNumberView(Modifier, selectedLottery, selectedNumbers, onPickChange, onPickClick, onReset, onNumberRemoved)
            if (selectedLottery.isAllowQuickSelect) {
                InputOptionView(Modifier.padding(top = 12.dp).padding(horizontal = 12.dp), selectedInput, onTypeChanged)
            }
        }
        // Adding paddingTop and a 12dp gap places the panel below the column's content.
        if (paddingTopContent.value > 0.dp) {
            InputNumberTypeView(
                paddingTopContent.value + paddingTop + 12.dp, selectedLottery, selectedInput, selectedNumbers, quickFilterNumbers, onCountAction, onPickChange, onSpecialSelect, onConfirm, onQuickFilter
            )
        }
    }
}

@Composable
@Preview
private fun PickCommonViewPreview() {
    // Uses the first mock lottery and six preselected numbers, with all callbacks left as no-ops.
    PickCommonView(
        selectedLottery = MockData.MOCK_LOTTERIES.first(),
        selectedInput = InputNumberType.Select,
        selectedNumbers = listOf(27, 28, 29, 30, 31, 32),
        quickFilterNumbers = emptyList(),
    )
}
