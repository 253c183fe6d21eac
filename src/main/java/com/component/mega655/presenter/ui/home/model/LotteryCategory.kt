/*
 * A named, typed group of lottery details; @Keep protects it from code shrinking.
 */
package com.component.mega655.presenter.ui.home.model

import androidx.annotation.Keep

@Keep
data class LotteryCategory(val name: String, val type: String, val lotteries: List<LotteryDetail>)
