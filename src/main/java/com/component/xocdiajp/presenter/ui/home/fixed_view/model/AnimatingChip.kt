/*
 * Immutable value holding an id, an icon resource string, a bet type and two integer offsets.
 */
package com.component.xocdiajp.presenter.ui.home.fixed_view.model

import com.component.xocdiajp.data.model.BeType

data class AnimatingChip(
    val id: Long,
    val iconRes: String,
    val beType: BeType,
    val dx: Int,
    val dy: Int
)
