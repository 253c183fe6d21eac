/*
 * Defines a closed set of nine prize kinds, each tied to a string resource id for its label.
 */
package android.component.lode3m.presenter.ui.result.model

import android.component.lode3m.R
import androidx.annotation.StringRes

/**
 * Special is declared between Fourth and Fifth. A sealed class has no ordinal, so this order gives
 * no ranking by itself.
 */
sealed class PrizeType(@StringRes val nameRes: Int) {
    object First: PrizeType(R.string.first_prize)
    object Second: PrizeType(R.string.second_prize)
    object Third: PrizeType(R.string.third_prize)
    object Fourth: PrizeType(R.string.fourth_prize)
    object Special: PrizeType(R.string.special_prize)
    object Fifth: PrizeType(R.string.fifth_prize)
    object Sixth: PrizeType(R.string.sixth_prize)
    object Seventh: PrizeType(R.string.seventh_prize)
    object Eighth: PrizeType(R.string.eighth_prize)
}
