/*
 * Picks a result drawable: the b icon when all values are equal, otherwise big when the sum
 * exceeds 10, otherwise small.
 */
package com.component.taixiujp.presenter.widget

import androidx.annotation.DrawableRes

import com.component.taixiujp.R

@DrawableRes
internal fun getImageFromResult(result: List<Int>): Int {
    val isBacBa = result.distinct().size == 1
    if (isBacBa) return R.drawable.ic_txjp_widget_b
    // For example, [3,4,4] sums to 11 and gives big. An empty list sums to 0 and gives small.
    val isBig = result.sum() > 10
    if (isBig) return R.drawable.ic_txjp_widget_big
    return R.drawable.ic_txjp_widget_small
}
