/*
 * Immutable splash data: a start timestamp and game, lottery and sub-category lists, all empty by
 * default.
 */
package com.component.lodemd5.presenter.ui.splash

import com.component.lodemd5.data.model.GameType
import com.component.lodemd5.presenter.ui.home.model.LDMD5LotteryDetail
import com.component.lodemd5.presenter.ui.home.model.SubLotteryCategory

/**
 * startTime is taken from the wall clock when an instance is built, and copy() keeps that value.
 */
data class SplashScreenState(
    val startTime: Long = System.currentTimeMillis(),
    val games: List<GameType> = emptyList(),
    val lotteries: List<LDMD5LotteryDetail> = emptyList(),
    val subCategories: List<SubLotteryCategory> = emptyList()
)
