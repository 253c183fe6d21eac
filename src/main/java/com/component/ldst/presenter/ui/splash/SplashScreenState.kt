/*
 * Holds splash data as an immutable value: the lists start empty, and startTime is read from the
 * clock when no value is passed.
 */
package com.component.ldst.presenter.ui.splash

import com.component.ldst.data.model.GameType
import com.component.ldst.presenter.ui.home.model.LotteryDetail
import com.component.ldst.presenter.ui.home.model.SubLotteryCategory

data class SplashScreenState(
    val startTime: Long = System.currentTimeMillis(),
    val games: List<GameType> = emptyList(),
    val lotteries: List<LotteryDetail> = emptyList(),
    val subCategories: List<SubLotteryCategory> = emptyList(),
)
