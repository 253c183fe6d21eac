/*
 * Groups lottery details under a numeric id and a name.
 */
package com.component.lodemd5.presenter.ui.home.model

import androidx.annotation.Keep

@Keep
data class SubLotteryCategory(
    val id: Int,
    val name: String,
    val lotteries: List<LDMD5LotteryDetail>
)
