/*
 * Defines a closed set of three number-type options, each carrying a string resource id for its
 * display label.
 */
package android.component.lode3m.presenter.ui.result.model

import android.component.lode3m.R
import androidx.annotation.StringRes

sealed class NumberType(@StringRes val nameRes: Int) {
    object Full: NumberType(R.string.number_type_full)
    object ThreeNumber: NumberType(R.string.number_type_three)
    object TwoNumber: NumberType(R.string.number_type_two)
}
