/*
 * Draws the home screen's number-picking area in one of two modes. The special mode is built from
 * a sub-category and double-odd choices; the common mode is built from a lottery detail, an input
 * type and quick filter numbers. All data comes in through the constructor and every user action
 * goes out through callbacks, so the class keeps no state of its own.
 */
package com.component.ldst.presenter.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.component.ldst.presenter.ui.home.components.PickCommonView
import com.component.ldst.presenter.ui.home.components.PickSpecialView
import com.component.ldst.presenter.ui.home.model.DoubleOdd
import com.component.ldst.presenter.ui.home.model.InputNumberType
import com.component.ldst.presenter.ui.home.model.LotteryDetail
import com.component.ldst.presenter.ui.home.model.SubLotteryCategory

/**
 * Implements the composable function type with an AnimatedContentScope receiver and a Boolean
 * argument, the shape AnimatedContent takes as content. An instance can stand in for a lambda, and
 * the Boolean picks the view.
 */
class HomeScreenContentLambda(
    private val selectedSubCategory: SubLotteryCategory?,
    private val selectedLottery: LotteryDetail?,
    private val selectedNumbers: List<Int>,
    private val specialDoubleOdds: List<DoubleOdd>,
    private val onAddNumber: (Int) -> Unit,
    private val onRemoveNumber: (Int) -> Unit,
    private val onSelectDoubleOdd: (DoubleOdd) -> Unit,
    private val onClearAllSpecial: (SubLotteryCategory) -> Unit,
    private val onBlurBackground: (Boolean) -> Unit,
    private val selectedInput: InputNumberType,
    private val quickFilterNumbers: List<Int>,
    private val onRandom: () -> Unit,
    private val onClearAll: () -> Unit,
    private val onAddNumbers: (List<Int>) -> Unit,
    private val onRemoveAllNumbers: () -> Unit,
    private val onSelectQuickNumber: (Int) -> Unit,
    private val onSelectInput: (InputNumberType) -> Unit,
) : @Composable AnimatedContentScope.(Boolean) -> Unit {

    /**
     * The scope receiver arrives as the first parameter and goes unused. Both branches apply the
     * same 66 dp top inset, through a modifier in one view and a paddingTop argument in the other.
     */
    @Composable
    override fun invoke(animatedContent: AnimatedContentScope, showSpecial: Boolean) {
        // Each branch draws nothing when its selection is null. For example, showSpecial true with
        // no sub-category leaves the area empty even if a lottery is selected.
        if (showSpecial) {
            // onClearAllSpecial goes to the special view as onClearAll and receives the category,
            // while the common view gets the parameterless onClearAll.
            selectedSubCategory?.let { category ->
                PickSpecialView(
                    modifier = Modifier
                        .padding(top = 66.dp)
                        .padding(horizontal = 12.dp),
                    selectedSubCategory = category,
                    selectedNumbers = selectedNumbers,
                    specialDoubleOdds = specialDoubleOdds,
                    onAddNumber = onAddNumber,
                    onRemoveNumber = onRemoveNumber,
                    onSelectDoubleOdd = onSelectDoubleOdd,
                    onClearAll = onClearAllSpecial,
                    onBlurBackground = onBlurBackground,
                )
            }
        } else selectedLottery?.let { detail ->
            PickCommonView(
                paddingTop = 66.dp,
                selectedLottery = detail,
                selectedInput = selectedInput,
                selectedNumbers = selectedNumbers,
                quickFilterNumbers = quickFilterNumbers,
                onRemoveNumber = onRemoveNumber,
                onRandom = onRandom,
                onClearAll = onClearAll,
                onAddNumber = onAddNumber,
                onAddNumbers = onAddNumbers,
                onRemoveAllNumbers = onRemoveAllNumbers,
                onSelectQuickNumber = onSelectQuickNumber,
                onSelectInput = onSelectInput,
                onBlurBackground = onBlurBackground,
            )
        }
    }
}
