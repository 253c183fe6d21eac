/*
 * Groups lotteries under a named sub-category identified by its own id.
 */
package com.component.ldst.presenter.ui.home.model

import androidx.annotation.Keep

@Keep
data class SubLotteryCategory(
    val id: Int,
    val name: String,
    val lotteries: List<LotteryDetail>
)
