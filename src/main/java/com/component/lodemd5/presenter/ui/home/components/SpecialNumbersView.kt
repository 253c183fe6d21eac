/*
 * Renders the special play's number picker for the chosen sub-category, inside 66 dp top and 12 dp
 * side padding. It passes the selected numbers, the double odds and the callbacks to
 * PickSpecialView and holds no state itself.
 */
package com.component.lodemd5.presenter.ui.home.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.component.lodemd5.presenter.ui.home.model.DoubleOdd
import com.component.lodemd5.presenter.ui.home.model.LDMD5LotteryDetail
import com.component.lodemd5.presenter.ui.home.model.SubLotteryCategory

/**
 * The special play's number input: the picker of the chosen sub-category, below the header row.
 * Nothing is drawn until a sub-category is chosen.
 */
@Composable
fun SpecialNumbersView(
    selectedSubCategory: SubLotteryCategory?,
    selectedLottery: LDMD5LotteryDetail?,
    selectedNumbers: List<Int>,
    doubleOdds: List<DoubleOdd>,
    onAddNumber: (Int) -> Unit,
    onClearNumber: (Int) -> Unit,
    onSelectDoubleOdd: (DoubleOdd) -> Unit,
    onClearAllSpecial: (Int) -> Unit,
    onBlurBackground: (Boolean) -> Unit,
) {
    // A null sub-category draws nothing. The top padding comes before the side padding in the
    // chain. The callbacks reach PickSpecialView as received, so every change of selection is
    // handled by the caller.
    selectedSubCategory?.let { category ->
        PickSpecialView(
            modifier = Modifier
                .padding(top = 66.dp)
                .padding(horizontal = 12.dp),
            subCategory = category,
            selectedNumbers = selectedNumbers,
            specialDoubleOdds = doubleOdds,
            onAddNumber = onAddNumber,
            onRemoveNumber = onClearNumber,
            onSelectDoubleOdd = onSelectDoubleOdd,
            onSelectSpecial = onClearAllSpecial,
            onBlurBackground = onBlurBackground,
        )
    }
}
