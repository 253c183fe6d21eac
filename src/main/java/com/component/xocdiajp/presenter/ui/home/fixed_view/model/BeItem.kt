/*
 * Pairs a bet type with an amount held as a string, not a number.
 */
package com.component.xocdiajp.presenter.ui.home.fixed_view.model

import com.component.xocdiajp.data.model.BeType

data class BeItem(
    val beType: BeType,
    val amount: String
)
