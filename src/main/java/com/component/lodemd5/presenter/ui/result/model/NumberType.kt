/*
 * Defines three singleton number types, each carrying a string resource id for its display label.
 */
package com.component.lodemd5.presenter.ui.result.model

import androidx.annotation.StringRes
import com.component.lodemd5.R

sealed class NumberType(@StringRes val nameRes: Int) {
    object Full : NumberType(R.string.number_type_full)
    object ThreeNumber : NumberType(R.string.number_type_three)
    object TwoNumber : NumberType(R.string.number_type_two)
}
