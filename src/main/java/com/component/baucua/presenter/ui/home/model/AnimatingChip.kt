/*
 * Immutable value for one animating chip: an id, an icon string, a BeType and dx/dy offsets.
 */
package com.component.baucua.presenter.ui.home.model

import com.component.baucua.data.model.BeType

data class AnimatingChip(
    val id: Long,
    val iconRes: String,
    val beType: BeType,
    val dx: Float,
    val dy: Float,
)
