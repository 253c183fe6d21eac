/*
 * Fixed set of prize tiers, from the special prize down to the eighth, each tied to a string
 * resource id for its label.
 */
package com.component.ldst.presenter.ui.result.model

import androidx.annotation.StringRes
import com.component.ldst.R

/**
 * All subtypes are objects of this sealed class, so a when over PrizeType can cover every case
 * without an else branch.
 */
sealed class PrizeType(@StringRes val nameRes: Int) {
    object Special: PrizeType(R.string.special_prize)
    object First: PrizeType(R.string.first_prize)
    object Second: PrizeType(R.string.second_prize)
    object Third: PrizeType(R.string.third_prize)
    object Fourth: PrizeType(R.string.fourth_prize)
    object Fifth: PrizeType(R.string.fifth_prize)
    object Sixth: PrizeType(R.string.sixth_prize)
    object Seventh: PrizeType(R.string.seventh_prize)
    object Eighth: PrizeType(R.string.eighth_prize)
}
