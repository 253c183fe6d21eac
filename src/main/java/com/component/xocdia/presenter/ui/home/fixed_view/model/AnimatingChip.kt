/*
 * Holds one animated chip: an id, an icon, a bet type and dx/dy offsets.
 */
package com.component.xocdia.presenter.ui.home.fixed_view.model

import com.component.xocdia.data.model.BeType

internal data class AnimatingChip(
    val id: Long,
    val iconRes: String,
    val beType: BeType,
    val dx: Int,
    val dy: Int,
)
