/*
 * Defines nine singleton prize types, from Special down to Eighth, each holding the string
 * resource id for its label. Because the class is sealed, a `when` over PrizeType can cover every
 * case without an else branch.
 */
package com.component.lodemd5.presenter.ui.result.model

import androidx.annotation.StringRes
import com.component.lodemd5.R

sealed class PrizeType(@StringRes val nameRes: Int) {
    object Special : PrizeType(R.string.special_prize)
    object First : PrizeType(R.string.first_prize)
    object Second : PrizeType(R.string.second_prize)
    object Third : PrizeType(R.string.third_prize)
    object Fourth : PrizeType(R.string.fourth_prize)
    object Fifth : PrizeType(R.string.fifth_prize)
    object Sixth : PrizeType(R.string.sixth_prize)
    object Seventh : PrizeType(R.string.seventh_prize)
    object Eighth : PrizeType(R.string.eighth_prize)
}
