/*
 * Groups a named category's lottery details with its subcategories; @Keep keeps it from being
 * renamed or stripped when the code is shrunk.
 */
package com.component.lodemd5.presenter.ui.home.model

import androidx.annotation.Keep

@Keep
data class LotteryCategory(
    val name: String,
    val lotteries: List<LDMD5LotteryDetail>,
    val subCategories: List<SubLotteryCategory>
)
