package com.component.ldst.presenter.ui.home.model

import androidx.annotation.Keep

/**
 * Lottery category with sub-categories and lottery details
 */
@Keep
data class LotteryCategory(
    val name: String,
    val lotteries: List<LotteryDetail>,
    val subCategories: List<SubLotteryCategory>
)
