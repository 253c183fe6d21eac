/*
 * Immutable snapshot of the home screen's UI state. Its fields line up with the values
 * HomeScreenContentLambda takes, and selectedNumbers feeds both the special and common pickers.
 */
package com.component.ldst.presenter.ui.home

import com.component.ldst.data.model.PlayMode
import com.component.ldst.presenter.ui.home.model.DoubleOdd
import com.component.ldst.presenter.ui.home.model.InputNumberType
import com.component.ldst.presenter.ui.home.model.LotteryDetail
import com.component.ldst.presenter.ui.home.model.SubLotteryCategory

/**
 * Defaults start with isSpecial false, Common flagged true and Special false, timeRelease 0, and
 * every selection empty or null. When beDate is not supplied, it is set to the current clock time.
 */
data class HomeScreenState(
    val isSpecial: Boolean = false,
    val beDate: Long = System.currentTimeMillis(),
    val timeRelease: Long = 0,
    val selectedLottery: LotteryDetail? = null,
    val selectedSubCategory: SubLotteryCategory? = null,
    val selectedInput: InputNumberType = InputNumberType.Select,
    val playModes: List<PlayMode> = listOf(PlayMode.Common(true), PlayMode.Special(false)),
    val lotteries: List<LotteryDetail> = emptyList(),
    val subCategories: List<SubLotteryCategory> = emptyList(),
    val selectedNumbers: List<Int> = emptyList(),
    val quickFilterNumbers: List<Int> = emptyList(),
    val specialDoubleOdds: List<DoubleOdd> = emptyList(),
)
