/*
 * Pairs one bet type with its amount, held as a String.
 */
package com.component.xocdia.presenter.ui.home.fixed_view.model

import com.component.xocdia.data.model.BeType

data class BeItem(
    val beType: BeType,
    val amount: String,
)
