/*
 * A serializable chip entry whose selection and lock flags are changed in place.
 */
package com.component.common.ui.setting

import kotlinx.serialization.Serializable

@Serializable
data class SelectableChip(
    val chipType: ChipType,
    val imageResId: String,
    var isSelected: Boolean = false,
    var isLocked: Boolean = false
)
