/*
 * Bundles a snapshot of the home selection state with its callbacks and, when invoked as a
 * composable, draws one of two picker panels. The caller passes isSpecial on each call: true draws
 * the special-mode view built from the selected subcategory, false draws the common-mode view
 * built from the selected lottery. Callbacks are handed on unchanged, so all state changes happen
 * wherever they were defined.
 */
package com.component.lodemd5.presenter.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.component.lodemd5.presenter.ui.home.components.PickCommonView
import com.component.lodemd5.presenter.ui.home.components.PickSpecialView
import com.component.lodemd5.presenter.ui.home.model.DoubleOdd
import com.component.lodemd5.presenter.ui.home.model.InputNumberType
import com.component.lodemd5.presenter.ui.home.model.LDMD5LotteryDetail
import com.component.lodemd5.presenter.ui.home.model.SubLotteryCategory

/**
 * Selection values are fixed when the instance is built; every callback is passed straight through
 * to the child view that needs it.
 */
class HomeScreenContentLambda(
    private val selectedSubCategory: SubLotteryCategory?,
    private val selectedLottery: LDMD5LotteryDetail?,
    private val selectedNumbers: List<Int>,
    private val specialDoubleOdds: List<DoubleOdd>,

    //订单
    private val onAddNumber: (String) -> Unit,
    private val onRemoveNumber: (String) -> Unit,
    private val onSelectDoubleOdd: (String) -> Unit,
    private val onClearAllSpecial: (String) -> Unit,
    private val onBlurBackground: (String) -> Unit,

    //输入
    private val selectedInput: InputNumberType,
    private val quickFilterNumbers: List<Int>,

    private val onRandom: () -> Unit, // 随机选择
    private val onClearAll: () -> Unit, // 清空选择
    private val onAddNumbers: (String) -> Unit, // 添加号码
    private val onRemoveAllNumbers: () -> Unit, // 盘注删除数字
    private val onSelectQuickNumber: (String) -> Unit, // 快速选号添加号码
    private val onSelectInput: (String) -> Unit, // 盘注输入号码
) {
    // 实现invoke方法，相当于Lambda表达式的函数体
    @Composable
    operator fun invoke(scope: AnimatedContentScope, isSpecial: Boolean) {
        // The mode comes from the call rather than a field, so the same instance can draw either
        // panel.
        if (isSpecial) {
            // With no subcategory selected, special mode draws nothing; this view gets the
            // selected numbers and double odds but none of the input-type or quick-filter state.
            selectedSubCategory?.let {
                PickSpecialView(
                    modifier = Modifier.padding(top = 114.dp)
                        .padding(horizontal = 12.dp),
                    category = it,
                    selectedNumbers = selectedNumbers,
                    specialDoubleOdds = specialDoubleOdds,
                    onAddNumber = onAddNumber,
                    onRemoveNumber = onRemoveNumber,
                    onSelectDoubleOdd = onSelectDoubleOdd,
                    onClearAllSpecial = onClearAllSpecial,
                    onBlurBackground = onBlurBackground
                )
            }
        } else {
            // With no lottery selected, nothing is drawn; only the common view receives the input
            // type, quick-filter numbers and the random, clear and bulk-number callbacks.
            selectedLottery?.let {
                PickCommonView(
                    padding = 114.dp,
                    selectedLottery = it,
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
}
