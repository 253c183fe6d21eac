/*
 * Fixed set of number types, each carrying a string resource id for the label shown to the user.
 */
package com.component.ldst.presenter.ui.result.model

import androidx.annotation.StringRes
import com.component.ldst.R

sealed class NumberType(@StringRes val nameRes: Int) {
    object Full: NumberType(R.string.number_type_full)
    object TwoNumber: NumberType(R.string.number_type_two)
    object ThreeNumber: NumberType(R.string.number_type_three)
}
