/*
 * Immutable snapshot of the home screen: mode flag, countdown and balance values, the chosen
 * lottery, subcategory and input type, and the lists behind the pickers. The defaults start in
 * common mode with Select input, nothing chosen and every list empty.
 */
package com.component.lodemd5.presenter.ui.home

import com.component.lodemd5.data.model.PlayMode
import com.component.lodemd5.presenter.ui.home.model.DoubleOdd
import com.component.lodemd5.presenter.ui.home.model.InputNumberType
import com.component.lodemd5.presenter.ui.home.model.LDMD5LotteryDetail
import com.component.lodemd5.presenter.ui.home.model.SubLotteryCategory

/**
 * beDate's default reads the system clock each time a state is built without it, not once for all
 * instances.
 */
data class HomeScreenState(
    val isSpecial: Boolean = false,
    val timeLeft: Int = 0,
    val beDate: Long = System.currentTimeMillis(),

    val balance: Long = 0L,
    val timeRelease: Long = 0L,  //封盘时间

    val selectedLottery: LDMD5LotteryDetail? = null,
    val selectedSubCategory: SubLotteryCategory? = null,
    val selectedInput: InputNumberType = InputNumberType.Select,
    val playModes: List<PlayMode> = listOf(PlayMode.Common(true), PlayMode.Special(false)),
    val lotteries: List<LDMD5LotteryDetail> = emptyList(),
    val subCategories: List<SubLotteryCategory> = emptyList(),
    val selectedNumbers: List<Int> = emptyList(),  //选择的号码
    val quickFilterNumbers: List<Int> = emptyList(), //快速过滤的号码
    val specialDoubleOdds:List<DoubleOdd> = emptyList() //特殊赔率
)
