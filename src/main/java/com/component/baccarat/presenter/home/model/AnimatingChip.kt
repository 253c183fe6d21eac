/*
 * Holds one animating chip's id, icon resource string, bet type and dx and dy floats.
 */
package com.component.baccarat.presenter.home.model

import com.component.baccarat.data.model.BeType

data class AnimatingChip(
    val id: Long,
    val iconRes: String,
    val beType: BeType,
    val dx: Float,
    val dy: Float
)
