/*
 * Groups a list of lottery details under one category name and type.
 */
package android.component.lode3m.presenter.ui.home.model

import androidx.annotation.Keep

@Keep
data class LotteryCategory(
    val name: String,
    val type: String,
    val lotteries: List<LD3MLotteryDetail>
)
