/*
 * Holds one lottery's settings and derives a ticket cap from maxNumber.
 */
package com.component.mega655.presenter.ui.home.model

import androidx.annotation.Keep

@Keep
data class LotteryDetail(
    val id: Int,
    val categoryId: Int,
    val gameId: Int,
    val name: String,
    val guide: String,
    val rate: Float,
    val payNumber: Int,
    val minAmount: Long,
    val maxAmount: Long,
    val maxNumber: Int,
    val maxSelection: Int,
    val values: List<String> = emptyList()
) {
    /**
     * A maxNumber of 0 gives 10; any other value, such as 6, is returned unchanged.
     */
    val maxTickets: Int get() = if (maxNumber == 0) 10 else maxNumber
}
