/*
 * Describes one lottery option with its rate, amount bounds, ticket limit and selection limit;
 * @Keep protects it from shrinking.
 */
package com.component.mega645.presenter.ui.home.model

import androidx.annotation.Keep

@Keep
data class LotteryDetail(
    val id: Int,
    val categoryId: Int,
    val gameId: Int,
    val name: String,
    val guide: String,
    val rate: Float,
    val payNumber: Int, //尾数派彩
    val minAmount: Long,
    val maxAmount: Long,
    val maxNumber: Int, // 最大可购买注数 0 为不控制 默认最大10
    val maxSelection: Int, // 最大选号数量
    val values: List<String> = emptyList()
) {
    /**
     * Only zero is replaced, so 5 stays 5 and a negative value passes through unchanged.
     */
    val maxTickets: Int
        get() = if (maxNumber == 0) 10 else this.maxNumber
}
