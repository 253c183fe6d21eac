/*
 * Bundles the game types, lottery details and sub-categories into one value, with every list empty
 * by default.
 */
package com.component.lodemd5.presenter.ui.root.model

import androidx.annotation.Keep
import com.component.lodemd5.data.model.GameType
import com.component.lodemd5.presenter.ui.home.model.LDMD5LotteryDetail
import com.component.lodemd5.presenter.ui.home.model.SubLotteryCategory

@Keep
data class RootInitData(
    val games: List<GameType> = emptyList(),
    val lotteries: List<LDMD5LotteryDetail> = emptyList(),
    val subCategories: List<SubLotteryCategory> = emptyList()
)
