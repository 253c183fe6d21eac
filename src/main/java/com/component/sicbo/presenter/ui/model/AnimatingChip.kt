/*
 * Holds one chip's id, icon string, BeType and integer dx, dy values.
 */
package com.component.sicbo.presenter.ui.model

import com.component.sicbo.data.model.BeType

/**
 * As a data class, equality and hashing cover all five fields.
 */
data class AnimatingChip(
    val id: Long,
    val iconRes: String,
    val beType: BeType,
    val dx: Int,
    val dy: Int,
)
