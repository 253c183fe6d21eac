/*
 * Value holding one chip's id, icon string, bet type and integer dx/dy offsets.
 */
package com.component.taixiujp.presenter.home.model

import com.component.taixiujp.data.model.BeType

data class AnimatingChip(
    val id: Long,
    val iconRes: String,
    val beType: BeType,
    val dx: Int,
    val dy: Int
)
