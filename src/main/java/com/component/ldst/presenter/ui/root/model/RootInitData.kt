/*
 * Bundles games, lotteries and sub categories for decodeInitData; every list defaults to empty, so
 * Kotlin also generates a no-argument constructor.
 */
package com.component.ldst.presenter.ui.root.model

import androidx.annotation.Keep
import com.component.ldst.data.model.GameType
import com.component.ldst.presenter.ui.home.model.LotteryDetail
import com.component.ldst.presenter.ui.home.model.SubLotteryCategory

@Keep
data class RootInitData(
    val games : List<GameType> = emptyList(),
    val lotteries :  List<LotteryDetail> = emptyList(),
    val subCategories : List<SubLotteryCategory> = emptyList()
)
