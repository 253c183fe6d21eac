/*
 * Builds a lottery number-picking screen from two stacked layers inside one Box. The top Column
 * holds the number picker and, when the lottery allows quick select, an input-type row. The
 * InputNumberTypeView is a second Box child, offset downward by an estimated padding rather than
 * placed in the Column. The caller keeps all selection state, and every user action is passed up
 * through the callbacks.
 */
package com.component.lodemd5.presenter.ui.home.components

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.component.lodemd5.presenter.ui.home.model.InputNumberType
import com.component.lodemd5.presenter.ui.home.model.LDMD5LotteryDetail
import com.component.lodemd5.utils.MockData

@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun PickCommonView(
    topPadding: Dp = 0.dp,
    selectedLottery: LDMD5LotteryDetail,
    selectedInput: InputNumberType,
    selectedNumbers: List<Int>,
    quickFilterNumbers: List<Int>,
    onNumberClick: (Int) -> Unit = {},
    onCountAction: () -> Unit = {},
    onConfirm: () -> Unit = {},
    onCountChange: (Int) -> Unit = {},
    onIntChange: (List<Int>) -> Unit = {},
    onReset: () -> Unit = {},
    onListChange: (Int) -> Unit = {},
    onQuickTypeChange: (InputNumberType) -> Unit = {},
    onManualTypeChange: (Boolean) -> Unit = {}
) {

    // Starts at 0.dp, so InputNumberTypeView is left out until the effect below has run once for
    // the current lottery.
    var paddingTopContent by remember { mutableStateOf(0.dp) }

    // Height taken by the number picker and the optional quick-select row
    LaunchedEffect(selectedLottery) {
        val numbersView = if (selectedLottery.isAllowQuickSelect) 48.dp else 0.dp
        // Example: maxTickets 6 with quick select gives 126 + 48 = 174.dp; maxTickets 5 without
        // quick select gives 92.dp.
        val ballsView = if(selectedLottery.maxTickets>5) 126.dp else 92.dp
        paddingTopContent = ballsView + numbersView
    }

    // The Box lets the lower view overlap the Column, with its position set only by the computed
    // padding.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .padding(top = topPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The callbacks are handed over under other names: onCountAction becomes onRandom,
            // onConfirm becomes onClearAll, and onManualTypeChange becomes onBlurBackground.
            PickNumberView(
                modifier = Modifier.padding(horizontal = 12.dp),
                lotteryDetail = selectedLottery,
                selectedNumbers = selectedNumbers,
                onRemoveNumber = onNumberClick,
                onRandom = onCountAction,
                onClearAll = onConfirm,
                onBlurBackground = onManualTypeChange
            )
            if (selectedLottery.isAllowQuickSelect) {
                InputOptionView(
                    modifier = Modifier.padding(top = 12.dp).padding(horizontal = 12.dp),
                    selectedInput = selectedInput,
                    onInputTypeChange = onQuickTypeChange
                )
            }
        }
        // ballsView is never less than 92.dp, so this check only holds back the first composition,
        // before the effect sets a value.
        if (paddingTopContent > 0.dp) {
            // With 174.dp content and topPadding 0.dp, this view starts 186.dp from the top.
            InputNumberTypeView(
                paddingTop = 12.dp + (paddingTopContent + topPadding),
                lotteryDetail = selectedLottery,
                selectedInput = selectedInput,
                selectedNumbers = selectedNumbers,
                quickFilterNumbers = quickFilterNumbers,
                onRemoveNumber = onNumberClick,
                onAddNumber = onCountChange,
                onAddNumbers = onIntChange,
                onRemoveAllNumbers = onReset,
                onSelectQuickNumber = onListChange,
            )
        }
    }

}

/**
 * The preview uses the first mock lottery, six selected numbers and no quick filters, with every
 * callback left as a no-op.
 */
@Preview
@Composable
private fun PickCommonViewPreview() {
    PickCommonView(
        selectedLottery = MockData.MOCK_LOTTERIES.first(),
        selectedInput = InputNumberType.Select,
        selectedNumbers = listOf(27, 28, 29, 30, 31, 32),
        quickFilterNumbers = emptyList()
    )
}
